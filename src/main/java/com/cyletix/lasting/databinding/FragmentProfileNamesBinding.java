/*
 * Declares the binding for the profile names layout: public references to the header, the three
 * edit texts, the update text and the included progress binding, plus a bindable view model field
 * that a subclass fills through setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_profile_names layout, using the
 * default binding component unless one is passed to a deprecated overload.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel;

public abstract class FragmentProfileNamesBinding extends ViewDataBinding {

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final AppCompatEditText partnerNameEditText;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final AppCompatEditText weddingEditText;

  @NonNull
  public final AppCompatEditText yourNameEditText;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it, so it returns null until a
   * view model is set.
   */
  @Bindable
  protected ProfileNamesViewModel mViewModel;

  protected FragmentProfileNamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, AppCompatEditText partnerNameEditText,
      LayoutSmallProgressBinding progressInclude, TextView updateButton,
      AppCompatEditText weddingEditText, AppCompatEditText yourNameEditText) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.partnerNameEditText = partnerNameEditText;
    this.progressInclude = progressInclude;
    this.updateButton = updateButton;
    this.weddingEditText = weddingEditText;
    this.yourNameEditText = yourNameEditText;
  }

  public abstract void setViewModel(@Nullable ProfileNamesViewModel viewModel);

  @Nullable
  public ProfileNamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNamesBinding>inflateInternal(inflater, R.layout.fragment_profile_names, null, false, component);
  }

  @NonNull
  public static FragmentProfileNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNamesBinding>inflateInternal(inflater, R.layout.fragment_profile_names, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileNamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNamesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_profile_names layout for bind to build a
    // binding of this type.
    return (FragmentProfileNamesBinding)bind(component, view, R.layout.fragment_profile_names);
  }
}
