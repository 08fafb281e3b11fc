/*
 * Holds typed references to the subscription screen's views, including two nested bindings: a
 * header and a small progress indicator. It also declares two variables, showProgress and user.
 * Each variable has a stored field with a getter and an abstract setter; the concrete subclass
 * decides what a write triggers. The static factories resolve the layout resource
 * fragment_subscription, either by inflating it or by binding an existing view.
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
import com.cyletix.lasting.data.user.User;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeSubscriptionDowngrade;

  @NonNull
  public final TextView changeSubscriptionUpgrade;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerButtons;

  /**
   * A nested binding rather than a view, so its own variables and rebinding are reached through
   * this object.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final LinearLayout subscriptionOptionsContainer;

  @NonNull
  public final LinearLayout subscriptionsContainer;

  @NonNull
  public final TextView title;

  @Bindable
  protected boolean mShowProgress;

  @Bindable
  protected User mUser;

  /**
   * Receives every view and nested binding already resolved from the layout; this constructor only
   * stores them.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeSubscriptionDowngrade, TextView changeSubscriptionUpgrade, View divider,
      View dividerButtons, HeaderBinding headerLayout,
      LayoutSmallProgressBinding progressInclude, LinearLayout subscriptionOptionsContainer,
      LinearLayout subscriptionsContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSubscriptionDowngrade = changeSubscriptionDowngrade;
    this.changeSubscriptionUpgrade = changeSubscriptionUpgrade;
    this.divider = divider;
    this.dividerButtons = dividerButtons;
    this.headerLayout = headerLayout;
    this.progressInclude = progressInclude;
    this.subscriptionOptionsContainer = subscriptionOptionsContainer;
    this.subscriptionsContainer = subscriptionsContainer;
    this.title = title;
  }

  /**
   * Implementations decide whether a change schedules a rebind; the getter just reads back the
   * stored field.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * Stores the user variable through the subclass; getUser returns the field as last written.
   */
  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_subscription; root is only used for layout params unless attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_subscription hierarchy for the cast to succeed.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
