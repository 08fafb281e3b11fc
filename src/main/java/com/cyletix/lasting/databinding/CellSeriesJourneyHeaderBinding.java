/*
 * Binds the cell_series_journey_header layout to a SeriesJourneyHeaderCell. It exposes the
 * version, subtitle and title TextViews and holds the current cell. The inflate and bind factories
 * end in ViewDataBinding.inflateInternal or bind with R.layout.cell_series_journey_header, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setCell and copies the cell's fields into the views; getCell returns the last stored
 * cell.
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
import com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell;

public abstract class CellSeriesJourneyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView version;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Cell last given to setCell. The subclass treats null as "no title, subtitle or version".
   */
  @Bindable
  protected SeriesJourneyHeaderCell mCell;

  /**
   * The subclass supplies version, subtitle and title from its slots 1, 3 and 2; keeping this
   * parameter order keeps each TextView on its field.
   */
  protected CellSeriesJourneyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView version, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.version = version;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setCell(@Nullable SeriesJourneyHeaderCell cell);

  @Nullable
  public SeriesJourneyHeaderCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellSeriesJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CellSeriesJourneyHeaderBinding>inflateInternal(inflater, R.layout.cell_series_journey_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellSeriesJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container shapes the root's layout parameters.
    return ViewDataBinding.<CellSeriesJourneyHeaderBinding>inflateInternal(inflater, R.layout.cell_series_journey_header, null, false, component);
  }

  @NonNull
  public static CellSeriesJourneyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesJourneyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, so view should be the root of a
    // cell_series_journey_header hierarchy.
    return (CellSeriesJourneyHeaderBinding)bind(component, view, R.layout.cell_series_journey_header);
  }
}
