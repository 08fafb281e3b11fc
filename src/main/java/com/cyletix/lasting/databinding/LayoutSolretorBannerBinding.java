/*
 * Gives typed access to the banner card layout. The inflate overloads build the view tree from
 * R.layout.layout_solretor_banner and return a binding, and bind wraps a view that already exists.
 * Each overload without a component passes DataBindingUtil's default one to its sibling, so the
 * real work happens in inflateInternal and in bind(component, view, layout). Only a subclass's
 * setCell writes the cell, so getCell returns the last value set, or null before that.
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
import com.cyletix.lasting.main.cells.SolretorBannerCell;

/**
 * Typed binding for layout_solretor_banner. It exposes the image and title views and holds the
 * cell that decides what a click on the card does.
 */
public abstract class LayoutSolretorBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView workshopImage;

  @NonNull
  public final TextView workshopTitle;

  @Bindable
  protected SolretorBannerCell mCell;

  protected LayoutSolretorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView workshopImage, TextView workshopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workshopImage = workshopImage;
    this.workshopTitle = workshopTitle;
  }

  /**
   * Implementations store the cell and schedule a rebind; null is accepted, and a click on the
   * card then does nothing.
   */
  public abstract void setCell(@Nullable SolretorBannerCell cell);

  @Nullable
  public SolretorBannerCell getCell() {
    return mCell;
  }

  @NonNull
  public static LayoutSolretorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSolretorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the card only takes layout params from root, and the caller adds it
    // to the parent later.
    return ViewDataBinding.<LayoutSolretorBannerBinding>inflateInternal(inflater, R.layout.layout_solretor_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSolretorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSolretorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LayoutSolretorBannerBinding>inflateInternal(inflater, R.layout.layout_solretor_banner, null, false, component);
  }

  public static LayoutSolretorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSolretorBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result, so the view passed in must be the root of a
    // layout_solretor_banner tree.
    return (LayoutSolretorBannerBinding)bind(component, view, R.layout.layout_solretor_banner);
  }
}
