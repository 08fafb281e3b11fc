/*
 * Exposes the views of the fragment_create_account layout as typed final fields, and holds the
 * create-account view model for the layout's expressions. A caller gets an instance through one of
 * the static inflate or bind methods, all of which resolve to the same layout resource, and then
 * calls setViewModel, which a subclass implements. getViewModel reads back the stored reference.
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
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueEmail;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  /**
   * The included small-progress layout is exposed as its own binding object rather than as a plain
   * view, so its variables are set through that nested binding.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView terms;

  /**
   * Null until a value is stored here, so getViewModel returns null before setViewModel has run.
   * The Bindable marker lets observers of the view model be notified when it changes.
   */
  @Bindable
  protected CreateAccountViewModel mViewModel;

  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueEmail, AppCompatEditText emailEditText, HeaderLayout headerLayout,
      AppCompatEditText passwordEditText, LayoutSmallProgressBinding progressInclude,
      TextView terms) {
    // The local field count tells the base class how many observable values this binding may
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueEmail = continueEmail;
    this.emailEditText = emailEditText;
    this.headerLayout = headerLayout;
    this.passwordEditText = passwordEditText;
    this.progressInclude = progressInclude;
    this.terms = terms;
  }

  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_create_account.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
