/*
 * Declares the views of the workshop event cell layout and a bindable WorkshopEventCell, with
 * static factories that inflate or bind R.layout.cell_workshop_event. The constructor only stores
 * the ten view references it is given; a subclass supplies setCell and decides how the cell fills
 * them. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopEventCell;

public abstract class CellWorkshopEventBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView chooseButton;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout hostContainer;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView newIndicator;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ConstraintLayout workshopContainer;

  /**
   * getCell returns this; subclasses assign it in setCell.
   */
  @Bindable
  protected WorkshopEventCell mCell;

  /**
   * The views arrive in declaration order after the three values forwarded to ViewDataBinding. A
   * caller that swapped two views of the same type, such as dateLabel and timeLabel, would still
   * compile but would wire the wrong view.
   */
  protected CellWorkshopEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView chooseButton, AppCompatImageView dateIcon, TextView dateLabel,
      View divider, LinearLayout hostContainer, LinearLayout indicatorContainer,
      TextView newIndicator, TextView timeLabel, ConstraintLayout workshopContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chooseButton = chooseButton;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.divider = divider;
    this.hostContainer = hostContainer;
    this.indicatorContainer = indicatorContainer;
    this.newIndicator = newIndicator;
    this.timeLabel = timeLabel;
    this.workshopContainer = workshopContainer;
  }

  public abstract void setCell(@Nullable WorkshopEventCell Cell);

  @Nullable
  public WorkshopEventCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<CellWorkshopEventBinding>inflateInternal(inflater, R.layout.cell_workshop_event, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopEventBinding>inflateInternal(inflater, R.layout.cell_workshop_event, null, false, component);
  }

  public static CellWorkshopEventBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for cell_workshop_event to this class.
    return (CellWorkshopEventBinding)bind(component, view, R.layout.cell_workshop_event);
  }
}
