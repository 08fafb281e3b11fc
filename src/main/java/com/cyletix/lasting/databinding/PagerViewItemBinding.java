/*
 * Gives typed access to the LinearLayout container of the pager_view_item layout, which has no
 * bindable variables. The static inflate and bind overloads lead into inflateInternal or bind with
 * R.layout.pager_view_item. They use DataBindingUtil.getDefaultComponent() when no component is
 * passed, and the overloads taking a component are deprecated.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class PagerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewContainer;

  /**
   * _localFieldCount is passed on to the base class as the number of observed fields to reserve.
   */
  protected PagerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static PagerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerViewItemBinding>inflateInternal(inflater, R.layout.pager_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<PagerViewItemBinding>inflateInternal(inflater, R.layout.pager_view_item, null, false, component);
  }

  @NonNull
  public static PagerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pager_view_item.
    return (PagerViewItemBinding)bind(component, view, R.layout.pager_view_item);
  }
}
