/*
 * Base binding for fragment_series, a layout with no binding variables. It only offers typed
 * references to the series RecyclerView, the no-internet LinearLayout and a NoInternetCell. The
 * static inflate and bind methods create a binding for the layout or attach one to an existing
 * view. When no component is passed, they use DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.ui.program.NoInternetCell;

public abstract class FragmentSeriesBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetCell noInternetCell;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  /**
   * There is no variable or bindable field here, so nothing needs observing; the concrete class
   * passes 0 as the local field count.
   */
  protected FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetCell noInternetCell, LinearLayout noInternetLayout,
      RecyclerView seriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetCell = noInternetCell;
    this.noInternetLayout = noInternetLayout;
    this.seriesRecyclerView = seriesRecyclerView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesBinding>inflateInternal(inflater, R.layout.fragment_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesBinding>inflateInternal(inflater, R.layout.fragment_series, null, false, component);
  }

  /**
   * Gets a binding for a view that was already inflated from fragment_series instead of inflating
   * a new one.
   */
  public static FragmentSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesBinding)bind(component, view, R.layout.fragment_series);
  }
}
