/*
 * Declares the typed view holder for the cell_workshop_view_category layout: a public cardTitle
 * TextView, the bound WorkshopViewCategoryCell and static factories. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout id, and bind casts the library result for a
 * view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default. The concrete subclass implements setCell and turns the cell's workshop count into the
 * card title.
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
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell;

public abstract class CellWorkshopViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  /**
   * Null until setCell runs. getCell returns it as it is.
   */
  @Bindable
  protected WorkshopViewCategoryCell mCell;

  protected CellWorkshopViewCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
  }

  /**
   * The subclass stores the cell and requests a rebind.
   */
  public abstract void setCell(@Nullable WorkshopViewCategoryCell cell);

  @Nullable
  public WorkshopViewCategoryCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<CellWorkshopViewCategoryBinding>inflateInternal(inflater, R.layout.cell_workshop_view_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopViewCategoryBinding>inflateInternal(inflater, R.layout.cell_workshop_view_category, null, false, component);
  }

  public static CellWorkshopViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopViewCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_workshop_view_category.
    return (CellWorkshopViewCategoryBinding)bind(component, view, R.layout.cell_workshop_view_category);
  }
}
