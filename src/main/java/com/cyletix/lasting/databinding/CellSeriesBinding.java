/*
 * Binds the cell_series layout to a SeriesCell. It exposes the image, the RelativeLayout named
 * seriesCell, the series title and the session-count TextViews, and keeps the current cell for the
 * subclass to bind. The inflate and bind factories end in ViewDataBinding.inflateInternal or bind
 * with R.layout.cell_series, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setCell to mark the cell
 * dirty; getCell returns the last stored value.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.library.cells.SeriesCell;

public abstract class CellSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout seriesCell;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final TextView sessionCountText;

  /**
   * Last cell from setCell. The subclass reads its series for the title and the session count, and
   * treats null as an empty series.
   */
  @Bindable
  protected SeriesCell mCell;

  /**
   * The views arrive in this order from the subclass's slot mapping (image 4, seriesCell 3, title
   * 1, count 2), so reordering the parameters would swap them.
   */
  protected CellSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, RelativeLayout seriesCell, TextView seriesTitle,
      TextView sessionCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.seriesCell = seriesCell;
    this.seriesTitle = seriesTitle;
    this.sessionCountText = sessionCountText;
  }

  public abstract void setCell(@Nullable SeriesCell cell);

  @Nullable
  public SeriesCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters.
    return ViewDataBinding.<CellSeriesBinding>inflateInternal(inflater, R.layout.cell_series, root, attachToRoot, component);
  }

  @NonNull
  public static CellSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters come from no container.
    return ViewDataBinding.<CellSeriesBinding>inflateInternal(inflater, R.layout.cell_series, null, false, component);
  }

  @NonNull
  public static CellSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view should be the root of a cell_series
    // hierarchy for the cast to hold.
    return (CellSeriesBinding)bind(component, view, R.layout.cell_series);
  }
}
