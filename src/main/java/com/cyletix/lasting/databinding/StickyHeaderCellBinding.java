/*
 * Typed handle for the sticky header cell layout, exposing its title view and a bindable
 * StickyHeaderCell. The static inflate and bind factories all route to the library with
 * R.layout.sticky_header_cell, and a subclass implements setCell so the cell's title reaches the
 * view.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell;

public abstract class StickyHeaderCellBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's view array, and its text is replaced on each binding pass
   * that applies the cell.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the last cell passed to setCell, possibly null; getCell returns it as stored.
   */
  @Bindable
  protected StickyHeaderCell mCell;

  protected StickyHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCell(@Nullable StickyHeaderCell Cell);

  @Nullable
  public StickyHeaderCell getCell() {
    return mCell;
  }

  /**
   * attachToRoot true adds the inflated view to root immediately; false only uses root to resolve
   * the layout params.
   */
  @NonNull
  public static StickyHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickyHeaderCellBinding>inflateInternal(inflater, R.layout.sticky_header_cell, root, attachToRoot, component);
  }

  /**
   * Without a parent the view is returned detached.
   */
  @NonNull
  public static StickyHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickyHeaderCellBinding>inflateInternal(inflater, R.layout.sticky_header_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from sticky_header_cell, using the default binding component.
   */
  public static StickyHeaderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickyHeaderCellBinding)bind(component, view, R.layout.sticky_header_cell);
  }
}
