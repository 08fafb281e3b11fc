/*
 * Binds R.layout.header_cell, exposing its title TextView and holding a bindable legacy HeaderCell
 * whose setter a subclass supplies. The inflate and bind overloads work like those of the other
 * bindings. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones pass the layout id to ViewDataBinding.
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
import com.cyletix.lasting.legacy.adapters.data.HeaderCell;

public abstract class HeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setCell runs; getCell returns it as it was stored.
   */
  @Bindable
  protected HeaderCell mCell;

  protected HeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * HeaderCellBindingImpl just stores the reference here and schedules no rebind.
   */
  public abstract void setCell(@Nullable HeaderCell cell);

  @Nullable
  public HeaderCell getCell() {
    return mCell;
  }

  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCellBinding>inflateInternal(inflater, R.layout.header_cell, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and the
    // caller must add it.
    return ViewDataBinding.<HeaderCellBinding>inflateInternal(inflater, R.layout.header_cell, null, false, component);
  }

  public static HeaderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.header_cell; the layout id selects the binding class
    // before the cast.
    return (HeaderCellBinding)bind(component, view, R.layout.header_cell);
  }
}
