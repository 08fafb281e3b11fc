/*
 * Declares the views of the cell_workshop_category_section layout, a title and a nested
 * RecyclerView, plus the bindable WorkshopCategorySectionCell. inflate builds the layout, and bind
 * wraps an existing view of it; both delegate to ViewDataBinding. Nothing here configures the
 * recycler view, so callers set its adapter and layout through the public field. Writing cell
 * values into the title is left to the subclass behind setCell.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell;

public abstract class CellWorkshopCategorySectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  /**
   * Exposed directly because the cell is bound only through setCell, and list contents must be
   * supplied by whoever owns this binding.
   */
  @NonNull
  public final RecyclerView workshopCategoryRecyclerView;

  /**
   * Null until setCell is called; getCell returns it unchanged.
   */
  @Bindable
  protected WorkshopCategorySectionCell mCell;

  /**
   * Both views are located by the subclass before this runs and stay fixed for the binding's life.
   */
  protected CellWorkshopCategorySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryTitle, RecyclerView workshopCategoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.workshopCategoryRecyclerView = workshopCategoryRecyclerView;
  }

  /**
   * Implementations store the cell and schedule a rebind; the title updates on that later pass.
   */
  public abstract void setCell(@Nullable WorkshopCategorySectionCell cell);

  @Nullable
  public WorkshopCategorySectionCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopCategorySectionBinding>inflateInternal(inflater, R.layout.cell_workshop_category_section, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be placed by the caller.
    return ViewDataBinding.<CellWorkshopCategorySectionBinding>inflateInternal(inflater, R.layout.cell_workshop_category_section, null, false, component);
  }

  public static CellWorkshopCategorySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopCategorySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of cell_workshop_category_section.
    return (CellWorkshopCategorySectionBinding)bind(component, view, R.layout.cell_workshop_category_section);
  }
}
