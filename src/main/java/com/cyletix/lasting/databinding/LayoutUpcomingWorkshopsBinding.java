/*
 * Gives typed access to the upcoming-workshop row: the arrow and workshop images, the series
 * container, the title, and the UpcomingWorkshopCell that drives the row. Callers inflate it from
 * R.layout.layout_upcoming_workshops, or bind an existing tree, and then call setCell. The
 * subclass stores the cell in mCell and schedules a rebind, and getCell returns the last value
 * set, or null before any. Overloads that take no component pass DataBindingUtil's default one on.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell;

public abstract class LayoutUpcomingWorkshopsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout seriesContainer;

  @NonNull
  public final AppCompatImageView workshopImage;

  @NonNull
  public final TextView workshopTitle;

  @Bindable
  protected UpcomingWorkshopCell mCell;

  /**
   * Views arrive in the order the subclass passes them from its mapped array, so this parameter
   * order must match that super call.
   */
  protected LayoutUpcomingWorkshopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, LinearLayout seriesContainer,
      AppCompatImageView workshopImage, TextView workshopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.seriesContainer = seriesContainer;
    this.workshopImage = workshopImage;
    this.workshopTitle = workshopTitle;
  }

  /**
   * Null is accepted; the implementation then writes a null title and start time to the views and
   * ignores clicks.
   */
  public abstract void setCell(@Nullable UpcomingWorkshopCell cell);

  @Nullable
  public UpcomingWorkshopCell getCell() {
    return mCell;
  }

  @NonNull
  public static LayoutUpcomingWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpcomingWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row only takes layout params from root, and the caller attaches
    // it later.
    return ViewDataBinding.<LayoutUpcomingWorkshopsBinding>inflateInternal(inflater, R.layout.layout_upcoming_workshops, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpcomingWorkshopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpcomingWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row without parent layout params until it is added somewhere.
    return ViewDataBinding.<LayoutUpcomingWorkshopsBinding>inflateInternal(inflater, R.layout.layout_upcoming_workshops, null, false, component);
  }

  public static LayoutUpcomingWorkshopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpcomingWorkshopsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a layout_upcoming_workshops tree.
    return (LayoutUpcomingWorkshopsBinding)bind(component, view, R.layout.layout_upcoming_workshops);
  }
}
