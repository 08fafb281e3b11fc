/*
 * Declares the handles to the cell_workshop_info layout's eleven views, plus a WorkshopInfoCell
 * variable, and static factories that inflate that layout or attach to a view of it. Each inflate
 * or bind overload without a component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin then calls the ViewDataBinding helpers with
 * R.layout.cell_workshop_info. The implementing subclass supplies setCell, and getCell returns
 * whatever is held in mCell.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopInfoCell;

/**
 * The eleven view fields are final and set once in the constructor, so callers can keep references
 * to them for the binding's lifetime.
 */
public abstract class CellWorkshopInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCalButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView cancelReservationButton;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ConstraintLayout datesContainer;

  @NonNull
  public final TextView playOnDemandButton;

  @NonNull
  public final TextView reserveButton;

  @NonNull
  public final TextView saveWorkshopButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Protected, so setCell in a subclass can store the cell here for getCell to return.
   */
  @Bindable
  protected WorkshopInfoCell mCell;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in the field of the same name.
   */
  protected CellWorkshopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCalButton, LinearLayout buttonContainer, TextView cancelReservationButton,
      TextView cardTitle, AppCompatImageView dateIcon, TextView dateLabel,
      ConstraintLayout datesContainer, TextView playOnDemandButton, TextView reserveButton,
      TextView saveWorkshopButton, TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalButton = addToCalButton;
    this.buttonContainer = buttonContainer;
    this.cancelReservationButton = cancelReservationButton;
    this.cardTitle = cardTitle;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.datesContainer = datesContainer;
    this.playOnDemandButton = playOnDemandButton;
    this.reserveButton = reserveButton;
    this.saveWorkshopButton = saveWorkshopButton;
    this.shareButton = shareButton;
  }

  public abstract void setCell(@Nullable WorkshopInfoCell Cell);

  @Nullable
  public WorkshopInfoCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() for the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the new view is also added to root.
    return ViewDataBinding.<CellWorkshopInfoBinding>inflateInternal(inflater, R.layout.cell_workshop_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<CellWorkshopInfoBinding>inflateInternal(inflater, R.layout.cell_workshop_info, null, false, bindingComponent);
  }

  public static CellWorkshopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWorkshopInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to the cell_workshop_info layout, whose id is passed so
    // the matching binding is produced.
    return (CellWorkshopInfoBinding)bind(bindingComponent, view, R.layout.cell_workshop_info);
  }
}
