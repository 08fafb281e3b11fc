/*
 * Declares the view references and the bindable WorkshopCell for the cell_workshop card layout,
 * along with the inflate and bind factories that create a binding for it. The factories only
 * choose the layout and hand creation to the ViewDataBinding base class, which returns the
 * concrete subclass. The public final fields give callers direct access to the card's title, date
 * row, description, buttons and stripes image. The subclass applies text, visibility and enabled
 * state from the cell after setCell.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopCell;

public abstract class CellWorkshopBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final TextView dateLabel;

  /**
   * The subclass binds no cell value to this view; callers reach it only through this field.
   */
  @NonNull
  public final ConstraintLayout datesContainer;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final CardView reservedButtonContainer;

  /**
   * Like datesContainer, no cell value is bound to this image.
   */
  @NonNull
  public final AppCompatImageView stripes;

  @NonNull
  public final TextView unlockButton;

  @NonNull
  public final TextView workshopDescription;

  /**
   * Assigned only through setCell, and null before that.
   */
  @Bindable
  protected WorkshopCell mCell;

  /**
   * The views arrive already located by the subclass. Because the fields are final, a binding
   * stays tied to one inflated view tree.
   */
  protected CellWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle, AppCompatImageView dateIcon, TextView dateLabel,
      ConstraintLayout datesContainer, TextView detailsButton, CardView reservedButtonContainer,
      AppCompatImageView stripes, TextView unlockButton, TextView workshopDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.datesContainer = datesContainer;
    this.detailsButton = detailsButton;
    this.reservedButtonContainer = reservedButtonContainer;
    this.stripes = stripes;
    this.unlockButton = unlockButton;
    this.workshopDescription = workshopDescription;
  }

  /**
   * Implementations store the cell and schedule a rebind; no view changes until that rebind runs.
   */
  public abstract void setCell(@Nullable WorkshopCell cell);

  @Nullable
  public WorkshopCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<CellWorkshopBinding>inflateInternal(inflater, R.layout.cell_workshop, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<CellWorkshopBinding>inflateInternal(inflater, R.layout.cell_workshop, null, false, component);
  }

  public static CellWorkshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_workshop.
    return (CellWorkshopBinding)bind(component, view, R.layout.cell_workshop);
  }
}
