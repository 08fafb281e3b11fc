/*
 * Declares the views of the cell_workshop_category layout (a badge container with two badge text
 * views, a title, a type label and a description) plus its bindable WorkshopCategoryCell. The
 * inflate and bind factories only choose the layout and hand creation to the ViewDataBinding base
 * class. How the cell's values reach these views is decided by the concrete subclass behind
 * setCell; this class only holds the references.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.views.BadgeTextView;
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell;

public abstract class CellWorkshopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * BadgeTextView is this project's view type. Both badges sit in the container exposed as
   * badgeContainer.
   */
  @NonNull
  public final BadgeTextView bookedBadge;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final BadgeTextView startingBadge;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView workshopDescription;

  @Bindable
  protected WorkshopCategoryCell mCell;

  /**
   * The subclass locates each view and passes it in. The fields are final, so a binding never
   * switches to another view tree.
   */
  protected CellWorkshopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainer, BadgeTextView bookedBadge, TextView cardTitle,
      BadgeTextView startingBadge, TextView type, TextView workshopDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.bookedBadge = bookedBadge;
    this.cardTitle = cardTitle;
    this.startingBadge = startingBadge;
    this.type = type;
    this.workshopDescription = workshopDescription;
  }

  /**
   * Implementations store the cell and request a rebind rather than writing views directly.
   */
  public abstract void setCell(@Nullable WorkshopCategoryCell cell);

  @Nullable
  public WorkshopCategoryCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<CellWorkshopCategoryBinding>inflateInternal(inflater, R.layout.cell_workshop_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add its root to a parent.
    return ViewDataBinding.<CellWorkshopCategoryBinding>inflateInternal(inflater, R.layout.cell_workshop_category, null, false, component);
  }

  public static CellWorkshopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_workshop_category for the cast to hold.
    return (CellWorkshopCategoryBinding)bind(component, view, R.layout.cell_workshop_category);
  }
}
