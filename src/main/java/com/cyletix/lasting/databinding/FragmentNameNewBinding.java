package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel;

public abstract class FragmentNameNewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final LinearLayout namesContainer;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @Bindable
  protected NameViewModel mViewModel;

  protected FragmentNameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, AppCompatEditText lastNameInput, AppCompatEditText nameInput,
      LinearLayout namesContainer, LayoutSmallProgressBinding progressInclude,
      TextView saveButton, ScrollView scrollContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.lastNameInput = lastNameInput;
    this.nameInput = nameInput;
    this.namesContainer = namesContainer;
    this.progressInclude = progressInclude;
    this.saveButton = saveButton;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NameViewModel viewModel);

  @Nullable
  public NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameNewBinding>inflateInternal(inflater, R.layout.fragment_name_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNameNewBinding>inflateInternal(inflater, R.layout.fragment_name_new, null, false, component);
  }

  @NonNull
  public static FragmentNameNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNameNewBinding)bind(component, view, R.layout.fragment_name_new);
  }
}
