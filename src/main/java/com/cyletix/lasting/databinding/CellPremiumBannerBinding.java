/*
 * Declares the binding contract for the premium banner layout. It exposes the select-plan button
 * and the shadow image and holds the bindable cell. Its static factories either inflate
 * R.layout.cell_premium_banner or bind a view that is already inflated. The subclass implements
 * setCell, which is the only way to change the bound cell, and getCell returns whatever was last
 * set. Factories without a component delegate to the deprecated overloads, passing
 * DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.main.cells.PremiumBannerCell;

public abstract class CellPremiumBannerBinding extends ViewDataBinding {
  /**
   * The field is protected so the implementing subclass can read it while binding, and it is null
   * until setCell is called.
   */
  @Bindable
  protected PremiumBannerCell mCell;

  public final TextView selectPlanButton;

  public final AppCompatImageView shadow;

  protected CellPremiumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectPlanButton, AppCompatImageView shadow) {
    // The view fields arrive already looked up and cast by the subclass and stay final after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPlanButton = selectPlanButton;
    this.shadow = shadow;
  }

  public abstract void setCell(@Nullable PremiumBannerCell cell);

  @Nullable
  public PremiumBannerCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    // attachToRoot follows LayoutInflater's usual rules for root.
    return ViewDataBinding.<CellPremiumBannerBinding>inflateInternal(inflater, R.layout.cell_premium_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout parameters from a parent are not applied to the
    // inflated root.
    return ViewDataBinding.<CellPremiumBannerBinding>inflateInternal(inflater, R.layout.cell_premium_banner, null, false, component);
  }

  @NonNull
  public static CellPremiumBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPremiumBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from cell_premium_banner, since bind resolves the
    // binding by that layout id.
    return (CellPremiumBannerBinding)bind(component, view, R.layout.cell_premium_banner);
  }
}
