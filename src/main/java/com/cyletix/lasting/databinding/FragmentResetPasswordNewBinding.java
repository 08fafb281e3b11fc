/*
 * Base binding type for fragment_reset_password_new. It holds final references to the layout's
 * views and its included progress binding, plus a bindable ResetPasswordViewModel that subclasses
 * store through setViewModel. Static inflate and bind methods create a binding for this layout, or
 * attach one to an existing view, and return it typed as this class. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.ResetPasswordViewModel;

public abstract class FragmentResetPasswordNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  /**
   * Typed as the HeaderLayout view component, not as an included binding.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final LinearLayout namesContainer;

  @NonNull
  public final AppCompatEditText passwordInput;

  /**
   * This is the binding of the included small-progress layout, not a View.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView resetPasswordButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views arrive already cast from the subclass's slot array.
   */
  protected FragmentResetPasswordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText confirmPasswordInput, HeaderLayout headerLayout,
      LinearLayout namesContainer, AppCompatEditText passwordInput,
      LayoutSmallProgressBinding progressInclude, TextView resetPasswordButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordInput = confirmPasswordInput;
    this.headerLayout = headerLayout;
    this.namesContainer = namesContainer;
    this.passwordInput = passwordInput;
    this.progressInclude = progressInclude;
    this.resetPasswordButton = resetPasswordButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordNewBinding>inflateInternal(inflater, R.layout.fragment_reset_password_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordNewBinding>inflateInternal(inflater, R.layout.fragment_reset_password_new, null, false, component);
  }

  /**
   * Gets a binding for a view that was already inflated from fragment_reset_password_new instead
   * of inflating a new one.
   */
  public static FragmentResetPasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResetPasswordNewBinding)bind(component, view, R.layout.fragment_reset_password_new);
  }
}
