/*
 * Declares the binding for the series_cell layout: one bindable SeriesCell input and four views,
 * namely an image, the cell container, a title and a session-count text. setCell is abstract, so a
 * subclass stores the cell and schedules the rebind, and getCell returns the stored field. The
 * inflate and bind overloads pass the series_cell layout id to ViewDataBinding, filling in the
 * default component when none is given.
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
import com.cyletix.lasting.legacy.adapters.data.SeriesCell;

public abstract class SeriesCellBinding extends ViewDataBinding {

  /**
   * May be null; the concrete binding then shows no title and a count of zero.
   */
  @Bindable
  protected SeriesCell mCell;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final RelativeLayout seriesCell;
  @NonNull
  public final TextView seriesTitle;
  @NonNull
  public final TextView sessionCountText;

  /**
   * The four views arrive already located and are kept as final fields for the life of the
   * binding.
   */
  protected SeriesCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() filled in.
   */
  @NonNull
  public static SeriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated cell is added to root.
    return ViewDataBinding.<SeriesCellBinding>inflateInternal(inflater, R.layout.series_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached view tree.
    return ViewDataBinding.<SeriesCellBinding>inflateInternal(inflater, R.layout.series_cell, null, false, component);
  }

  @NonNull
  public static SeriesCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of series_cell for the cast to hold.
    return (SeriesCellBinding)bind(component, view, R.layout.series_cell);
  }
}
