/*
 * Binds the cell_results_section layout to a ResultsSectionCell. It exposes the description and
 * title TextViews and the current cell, plus static factories that either inflate the layout or
 * attach to an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_results_section, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setCell is abstract, so a concrete subclass must store
 * the cell and schedule the rebind; getCell only returns what was last stored.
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
import com.cyletix.lasting.session.cells.ResultsSectionCell;

public abstract class CellResultsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @Bindable
  protected ResultsSectionCell mCell;

  /**
   * Receives views the subclass has already located, so the argument order must match the order in
   * which the subclass passes its mapped views.
   */
  protected CellResultsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setCell(@Nullable ResultsSectionCell cell);

  @Nullable
  public ResultsSectionCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellResultsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellResultsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<CellResultsSectionBinding>inflateInternal(inflater, R.layout.cell_results_section, root, attachToRoot, component);
  }

  @NonNull
  public static CellResultsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellResultsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellResultsSectionBinding>inflateInternal(inflater, R.layout.cell_results_section, null, false, component);
  }

  @NonNull
  public static CellResultsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellResultsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view, so view should be the root of a
    // cell_results_section hierarchy for the cast to hold.
    return (CellResultsSectionBinding)bind(component, view, R.layout.cell_results_section);
  }
}
