/*
 * Abstract data binding for the series versions bottom dialog layout, exposing its title TextView
 * and a LinearLayout container. It also holds two bindable values, the series and a DialogFragment
 * instance. The setters are abstract and left to a subclass, while the getters return the stored
 * fields. Every static inflate and bind factory targets R.layout.series_versions_bottom_dialog,
 * using the default binding component when none is passed.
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

public abstract class SeriesVersionsBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final LinearLayout seriesVersionsContainer;

  /**
   * The subclass setter only stores this value and schedules no rebind for it, unlike the series.
   */
  @Bindable
  protected androidx.fragment.app.DialogFragment mInstance;

  /**
   * Its title becomes the seriesTitle text; a null series leaves that text null.
   */
  @Bindable
  protected com.cyletix.lasting.legacy.model.Series mSeries;

  /**
   * The view order must match the slot casts in the subclass constructor.
   */
  protected SeriesVersionsBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView seriesTitle, LinearLayout seriesVersionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesTitle = seriesTitle;
    this.seriesVersionsContainer = seriesVersionsContainer;
  }

  public abstract void setInstance(@Nullable androidx.fragment.app.DialogFragment Instance);

  @Nullable
  public androidx.fragment.app.DialogFragment getInstance() {
    return mInstance;
  }

  public abstract void setSeries(@Nullable com.cyletix.lasting.legacy.model.Series Series);

  @Nullable
  public com.cyletix.lasting.legacy.model.Series getSeries() {
    return mSeries;
  }

  /**
   * Inflates with the default binding component; the parent and attachToRoot follow LayoutInflater
   * rules.
   */
  @NonNull
  public static SeriesVersionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesVersionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesVersionsBottomDialogBinding>inflateInternal(inflater, R.layout.series_versions_bottom_dialog, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the caller adds the returned root view itself.
   */
  @NonNull
  public static SeriesVersionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesVersionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesVersionsBottomDialogBinding>inflateInternal(inflater, R.layout.series_versions_bottom_dialog, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from series_versions_bottom_dialog.
   */
  public static SeriesVersionsBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesVersionsBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SeriesVersionsBottomDialogBinding)bind(component, view, R.layout.series_versions_bottom_dialog);
  }
}
