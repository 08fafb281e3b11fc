/*
 * Declares the typed view holder for the cell_workshop_title layout: one public title TextView,
 * the bound WorkshopTitleCell and static factories to inflate or bind it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the cell_workshop_title id, and bind casts the
 * library result for a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default.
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
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell;

public abstract class CellWorkshopTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Cell most recently given to setCell, or null until then. The subclass reads it on each rebind.
   */
  @Bindable
  protected WorkshopTitleCell mCell;

  protected CellWorkshopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Left to the subclass, which stores the cell and schedules a redraw.
   */
  public abstract void setCell(@Nullable WorkshopTitleCell cell);

  @Nullable
  public WorkshopTitleCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopTitleBinding>inflateInternal(inflater, R.layout.cell_workshop_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it somewhere itself.
    return ViewDataBinding.<CellWorkshopTitleBinding>inflateInternal(inflater, R.layout.cell_workshop_title, null, false, component);
  }

  public static CellWorkshopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_workshop_title.
    return (CellWorkshopTitleBinding)bind(component, view, R.layout.cell_workshop_title);
  }
}
