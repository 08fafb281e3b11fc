/*
 * Declares the typed view holder for the cell_workshop_timer layout: three public view fields, the
 * bound WorkshopTimerBanner and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the cell_workshop_timer id, and bind casts the library
 * result for a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component. setCell is left abstract so that the concrete subclass
 * decides how a new banner is stored and redrawn.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import banner.WorkshopTimerBanner;

public abstract class CellWorkshopTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView timer;

  /**
   * Last banner passed to setCell, or null until then. getCell returns it, and the subclass reads
   * it when it redraws or handles a click.
   */
  @Bindable
  protected WorkshopTimerBanner mCell;

  /**
   * The views arrive already looked up, and each is stored once in a final field.
   */
  protected CellWorkshopTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle, AppCompatImageView closeButton, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.closeButton = closeButton;
    this.timer = timer;
  }

  /**
   * Implemented by the subclass, which stores the banner and schedules a rebind.
   */
  public abstract void setCell(@Nullable WorkshopTimerBanner cell);

  @Nullable
  public WorkshopTimerBanner getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<CellWorkshopTimerBinding>inflateInternal(inflater, R.layout.cell_workshop_timer, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopTimerBinding>inflateInternal(inflater, R.layout.cell_workshop_timer, null, false, component);
  }

  public static CellWorkshopTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_workshop_timer.
    return (CellWorkshopTimerBinding)bind(component, view, R.layout.cell_workshop_timer);
  }
}
