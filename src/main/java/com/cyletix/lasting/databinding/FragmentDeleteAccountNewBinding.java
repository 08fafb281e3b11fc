/*
 * Declares the typed view fields and two bindable variables, enableButton and the delete-account
 * view model, for the fragment_delete_account_new layout. FragmentDeleteAccountNewBindingImpl
 * supplies the setters and the logic that turns these variables into view state. This class offers
 * the static inflate and bind entry points, all of which resolve to the same layout resource.
 * Callers inflate or bind first and then set the variables; the getters return the last stored
 * values.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final TextView deleteAccountDescription;

  @NonNull
  public final AppCompatEditText deleteVerifyInput;

  @NonNull
  public final TextView googlePlaySubscriptionButton;

  /**
   * The header is a custom view rather than an included binding, so it is reached directly as a
   * view.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView itunesSubscriptionButton;

  @NonNull
  public final TextView lastingWebSubscriptionButton;

  /**
   * Exposed as a binding whose show value the subclass drives from the view model's deletion
   * status.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Defaults to false, so the first bind disables the delete button until setEnableButton stores
   * true.
   */
  @Bindable
  protected boolean mEnableButton;

  /**
   * Null until set; while it is null no deletion status can be read, so the progress indicator
   * stays hidden.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  protected FragmentDeleteAccountNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteAccountButton, TextView deleteAccountDescription,
      AppCompatEditText deleteVerifyInput, TextView googlePlaySubscriptionButton,
      HeaderLayout headerLayout, TextView itunesSubscriptionButton,
      TextView lastingWebSubscriptionButton, LayoutSmallProgressBinding progressInclude,
      ScrollView scrollContainer) {
    // The local field count is supplied by the subclass, which registers two observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteVerifyInput = deleteVerifyInput;
    this.googlePlaySubscriptionButton = googlePlaySubscriptionButton;
    this.headerLayout = headerLayout;
    this.itunesSubscriptionButton = itunesSubscriptionButton;
    this.lastingWebSubscriptionButton = lastingWebSubscriptionButton;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setEnableButton(boolean enableButton);

  public boolean getEnableButton() {
    return mEnableButton;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the variants that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountNewBinding>inflateInternal(inflater, R.layout.fragment_delete_account_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentDeleteAccountNewBinding>inflateInternal(inflater, R.layout.fragment_delete_account_new, null, false, component);
  }

  public static FragmentDeleteAccountNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view of this layout and casts the result to this type.
    return (FragmentDeleteAccountNewBinding)bind(component, view, R.layout.fragment_delete_account_new);
  }
}
