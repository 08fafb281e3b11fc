/*
 * Binds the fragment_my_data_new layout to typed view references and a MyDataViewModel variable.
 * Callers get an instance from one of the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type. The constructor only stores the views it is handed. The view model sits in mViewModel, and
 * getViewModel returns null until a subclass's setViewModel has stored one.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel;

public abstract class FragmentMyDataNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMyDataDescription;

  @NonNull
  public final TextView deleteMyDataDescription;

  @NonNull
  public final TextView exportMyDataDescription;

  @NonNull
  public final TextView generateExportButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Backing field for the bindable view model; getViewModel reads it directly, so it reflects only
   * what the concrete setViewModel last stored.
   */
  @Bindable
  protected MyDataViewModel mViewModel;

  /**
   * Receives views the library has already located in the inflated layout; _localFieldCount tells
   * the base class how many observable local fields the concrete binding tracks, and nothing here
   * looks views up again.
   */
  protected FragmentMyDataNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMyDataDescription, TextView deleteMyDataDescription,
      TextView exportMyDataDescription, TextView generateExportButton, HeaderLayout headerLayout,
      LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMyDataDescription = aboutMyDataDescription;
    this.deleteMyDataDescription = deleteMyDataDescription;
    this.exportMyDataDescription = exportMyDataDescription;
    this.generateExportButton = generateExportButton;
    this.headerLayout = headerLayout;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

  @Nullable
  public MyDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataNewBinding>inflateInternal(inflater, R.layout.fragment_my_data_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view is neither attached nor given a
    // container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataNewBinding>inflateInternal(inflater, R.layout.fragment_my_data_new, null, false, component);
  }

  @NonNull
  public static FragmentMyDataNewBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_my_data_new hierarchy, because bind resolves the
    // binding by that layout id before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDataNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDataNewBinding)bind(component, view, R.layout.fragment_my_data_new);
  }
}
