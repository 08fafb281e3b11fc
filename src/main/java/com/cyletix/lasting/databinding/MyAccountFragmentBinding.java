/*
 * Declares the typed view references and two bindable variables, a progress flag and a User, for
 * the my_account_fragment layout; the setters are left abstract for a concrete subclass. Every
 * static inflate and bind method ends in inflateInternal or bind with
 * R.layout.my_account_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those that take a component are deprecated.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

/**
 * Each final view field is assigned once in the constructor, and the two included layouts are
 * exposed as their own binding types rather than as plain views.
 */
public abstract class MyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final ConstraintLayout myAccount;

  @NonNull
  public final LinearLayout myInfoContainer;

  @NonNull
  public final LinearLayout myPartnerContainer;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unpairAccount;

  /**
   * Backing value for getShowProgress; the subclass setter stores into it before scheduling a
   * rebind.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * May be null; the subclass treats a null user as unpaired when choosing the button text and the
   * label visibility.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount tells the base class how many observed fields to reserve; the subclass passes
   * 2, one for each included layout.
   */
  protected MyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAccount, HeaderBinding headerLayout, ConstraintLayout myAccount,
      LinearLayout myInfoContainer, LinearLayout myPartnerContainer, TextView notificationLabel,
      LayoutSmallProgressBinding progressInclude, TextView title, TextView unpairAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.headerLayout = headerLayout;
    this.myAccount = myAccount;
    this.myInfoContainer = myInfoContainer;
    this.myPartnerContainer = myPartnerContainer;
    this.notificationLabel = notificationLabel;
    this.progressInclude = progressInclude;
    this.title = title;
    this.unpairAccount = unpairAccount;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, R.layout.my_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, R.layout.my_account_fragment, null, false, component);
  }

  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from my_account_fragment.
    return (MyAccountFragmentBinding)bind(component, view, R.layout.my_account_fragment);
  }
}
