/*
 * Declares the binding for the series journey layout. It exposes the background image, header
 * include, menu button and list as fields, holds the series and a version-menu flag as bindable
 * variables, and provides static inflate and bind factories. The setters are abstract, so a
 * subclass decides how changes to these variables reach the views.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Series;

public abstract class FragmentSeriesJourneyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Series mSeries;

  @Bindable
  protected boolean mShowVersionMenu;

  /**
   * The view fields are assigned once here from views that the subclass has already located;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentSeriesJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, HeaderBinding header, AppCompatImageView menuButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.header = header;
    this.menuButton = menuButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setSeries(@Nullable Series series);

  @Nullable
  public Series getSeries() {
    return mSeries;
  }

  public abstract void setShowVersionMenu(boolean showVersionMenu);

  public boolean getShowVersionMenu() {
    return mShowVersionMenu;
  }

  /**
   * The non-deprecated inflate overloads delegate to the deprecated ones, supplying the default
   * component from DataBindingUtil.
   */
  @NonNull
  public static FragmentSeriesJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_series_journey into root and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentSeriesJourneyBinding>inflateInternal(inflater, R.layout.fragment_series_journey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentSeriesJourneyBinding>inflateInternal(inflater, R.layout.fragment_series_journey, null, false, component);
  }

  public static FragmentSeriesJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view was inflated from this same
    // layout.
    return (FragmentSeriesJourneyBinding)bind(component, view, R.layout.fragment_series_journey);
  }
}
