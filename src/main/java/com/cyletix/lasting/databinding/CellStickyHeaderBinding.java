/*
 * Gives typed access to the title TextView of the cell_sticky_header layout and holds one bindable
 * StickyHeaderCell that a concrete subclass renders. A caller gets an instance either from the
 * inflate overloads, which build the layout, or from bind, which wraps an existing view. The
 * overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class CellStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setCell is called; getCell returns the last value the subclass stored.
   */
  @Bindable
  protected StickyHeaderCell mCell;

  protected CellStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCell(StickyHeaderCell Cell);

  public StickyHeaderCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so every inflate path builds the same header
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStickyHeaderBinding>inflateInternal(inflater, R.layout.cell_sticky_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<CellStickyHeaderBinding>inflateInternal(inflater, R.layout.cell_sticky_header, null, false, component);
  }

  public static CellStickyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStickyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the cell_sticky_header layout id and casts it, so the view is
    // expected to come from that layout.
    return (CellStickyHeaderBinding)bind(component, view, R.layout.cell_sticky_header);
  }
}
