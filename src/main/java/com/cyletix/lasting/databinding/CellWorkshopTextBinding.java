/*
 * Declares the title view handle and the WorkshopTextCell variable for the cell_workshop_text
 * layout, with static inflate and bind factories. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin calls
 * ViewDataBinding with R.layout.cell_workshop_text. The subclass supplies setCell, and getCell
 * returns mCell.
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
import com.cyletix.lasting.workshops.cells.WorkshopTextCell;

public abstract class CellWorkshopTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Protected, so the subclass's setCell can store the cell for getCell.
   */
  @Bindable
  protected WorkshopTextCell mCell;

  /**
   * The view is stored unchanged; the local field count goes to ViewDataBinding.
   */
  protected CellWorkshopTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCell(@Nullable WorkshopTextCell Cell);

  @Nullable
  public WorkshopTextCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout parameters; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<CellWorkshopTextBinding>inflateInternal(inflater, R.layout.cell_workshop_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellWorkshopTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false create a detached view.
    return ViewDataBinding.<CellWorkshopTextBinding>inflateInternal(inflater, R.layout.cell_workshop_text, null, false, bindingComponent);
  }

  public static CellWorkshopTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to cell_workshop_text.
    return (CellWorkshopTextBinding)bind(bindingComponent, view, R.layout.cell_workshop_text);
  }
}
