/*
 * Declares handles to the cell_workshop_review layout's location label and reviewer name views,
 * plus the WorkshopReviewCell variable and static inflate and bind factories. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin calls ViewDataBinding with R.layout.cell_workshop_review. The subclass implements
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
import com.cyletix.lasting.workshops.cells.WorkshopReviewCell;

public abstract class CellWorkshopReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView reviewName;

  /**
   * Protected, so the subclass's setCell can store the cell here.
   */
  @Bindable
  protected WorkshopReviewCell mCell;

  /**
   * Arguments are stored unchanged in the fields of the same name; the count goes to
   * ViewDataBinding.
   */
  protected CellWorkshopReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationLabel, TextView reviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLabel = locationLabel;
    this.reviewName = reviewName;
  }

  public abstract void setCell(@Nullable WorkshopReviewCell Cell);

  @Nullable
  public WorkshopReviewCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root gives layout parameters; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<CellWorkshopReviewBinding>inflateInternal(inflater, R.layout.cell_workshop_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellWorkshopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false create a detached view.
    return ViewDataBinding.<CellWorkshopReviewBinding>inflateInternal(inflater, R.layout.cell_workshop_review, null, false, bindingComponent);
  }

  public static CellWorkshopReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to cell_workshop_review.
    return (CellWorkshopReviewBinding)bind(bindingComponent, view, R.layout.cell_workshop_review);
  }
}
