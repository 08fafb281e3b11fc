/*
 * Declares the typed view handles for the fragment_subscription_new layout and one bindable
 * SubscriptionViewModel. The handles include a custom header view and the included small progress
 * layout, which is exposed as its own binding. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the binding returned there
 * fills the final fields through the protected constructor. Setting the view model is abstract so
 * the implementation can mark its bindings dirty; the getter returns the stored reference, which
 * may be null.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;

public abstract class FragmentSubscriptionNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeSubscription;

  @NonNull
  public final View divider;

  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * A nested binding, not a view: its own variables, such as the show flag set by the implementing
   * class, are reached through it.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout subscriptionOptionsContainer;

  @NonNull
  public final LinearLayout subscriptionsContainer;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called. The implementation checks it for null before asking it for
   * user data.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementing class
   * tracks; each view argument is assigned once to its final field.
   */
  protected FragmentSubscriptionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeSubscription, View divider, HeaderLayout headerLayout,
      LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer,
      LinearLayout subscriptionOptionsContainer, LinearLayout subscriptionsContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSubscription = changeSubscription;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
    this.subscriptionOptionsContainer = subscriptionOptionsContainer;
    this.subscriptionsContainer = subscriptionsContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionNewBinding>inflateInternal(inflater, R.layout.fragment_subscription_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentSubscriptionNewBinding>inflateInternal(inflater, R.layout.fragment_subscription_new, null, false, component);
  }

  public static FragmentSubscriptionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_subscription_new; the base bind result is
    // downcast to this type.
    return (FragmentSubscriptionNewBinding)bind(component, view, R.layout.fragment_subscription_new);
  }
}
