/*
 * Declares the single title view handle and the WorkshopLargeTitleCell variable for the
 * cell_workshop_large_title layout, with static inflate and bind factories. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * twin calls ViewDataBinding with R.layout.cell_workshop_large_title. The subclass supplies
 * setCell, and getCell returns mCell.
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
import com.cyletix.lasting.workshops.cells.WorkshopLargeTitleCell;

public abstract class CellWorkshopLargeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Protected, so the subclass's setCell can store the cell for getCell.
   */
  @Bindable
  protected WorkshopLargeTitleCell mCell;

  /**
   * The view is stored unchanged; the local field count goes to ViewDataBinding.
   */
  protected CellWorkshopLargeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCell(@Nullable WorkshopLargeTitleCell Cell);

  @Nullable
  public WorkshopLargeTitleCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopLargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopLargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout parameters; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<CellWorkshopLargeTitleBinding>inflateInternal(inflater, R.layout.cell_workshop_large_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellWorkshopLargeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopLargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<CellWorkshopLargeTitleBinding>inflateInternal(inflater, R.layout.cell_workshop_large_title, null, false, bindingComponent);
  }

  public static CellWorkshopLargeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopLargeTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to cell_workshop_large_title.
    return (CellWorkshopLargeTitleBinding)bind(bindingComponent, view, R.layout.cell_workshop_large_title);
  }
}
