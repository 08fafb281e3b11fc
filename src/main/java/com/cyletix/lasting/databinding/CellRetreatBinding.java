/*
 * Binds the cell_retreat layout to a RetreatCell. It exposes the background image view and the
 * root ConstraintLayout, and keeps the current cell for the subclass to read. The inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.cell_retreat, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). setCell is
 * abstract; the concrete subclass decides what a new cell changes. getCell only returns the stored
 * value.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.home.cells.RetreatCell;

public abstract class CellRetreatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout shareLastingFreeCard;

  /**
   * Holds the cell last passed to setCell. The subclass's click handler reads it when a click
   * happens, so the latest cell is used without a rebind.
   */
  @Bindable
  protected RetreatCell mCell;

  /**
   * shareLastingFreeCard is the layout root at slot 0, and backgroundImage is the view located by
   * id at slot 2.
   */
  protected CellRetreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, ConstraintLayout shareLastingFreeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.shareLastingFreeCard = shareLastingFreeCard;
  }

  public abstract void setCell(@Nullable RetreatCell cell);

  @Nullable
  public RetreatCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view
    // itself.
    return ViewDataBinding.<CellRetreatBinding>inflateInternal(inflater, R.layout.cell_retreat, root, attachToRoot, component);
  }

  @NonNull
  public static CellRetreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CellRetreatBinding>inflateInternal(inflater, R.layout.cell_retreat, null, false, component);
  }

  @NonNull
  public static CellRetreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRetreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view should be the root of a cell_retreat
    // hierarchy for the cast to hold.
    return (CellRetreatBinding)bind(component, view, R.layout.cell_retreat);
  }
}
