/*
 * Declares the views, two included bindings and one bindable progress flag for the thirty-day
 * premium trial screen. It also provides the static factories for
 * R.layout.fragment_premium_30_day_trial. The inflate overloads inflate that layout, either into
 * an optional parent or with no parent, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * setShowProgress is abstract, and getShowProgress reads back the field that setter writes.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentPremium30DayTrialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ScrollView contentContainer;

  /**
   * Holds the binding of the included therapist next-button layout, so the continue button is
   * reached through that binding rather than as a single view.
   */
  @NonNull
  public final LayoutTherapistNextButtonBinding continueButtonLayout;

  @NonNull
  public final TextView description;

  /**
   * Holds the included small progress layout's binding. The progress flag is expected to reach
   * that binding once the concrete setter runs.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView subscriptionTerms;

  /**
   * false until setShowProgress is called. Only that abstract setter assigns it.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields. The
   * views and nested bindings are already located and are only stored.
   */
  protected FragmentPremium30DayTrialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, ScrollView contentContainer,
      LayoutTherapistNextButtonBinding continueButtonLayout, TextView description,
      LayoutSmallProgressBinding progressInclude, TextView subscriptionTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.continueButtonLayout = continueButtonLayout;
    this.description = description;
    this.progressInclude = progressInclude;
    this.subscriptionTerms = subscriptionTerms;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentPremium30DayTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPremium30DayTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for the new root,
    // cast to this type.
    return ViewDataBinding.<FragmentPremium30DayTrialBinding>inflateInternal(inflater, R.layout.fragment_premium_30_day_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremium30DayTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPremium30DayTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPremium30DayTrialBinding>inflateInternal(inflater, R.layout.fragment_premium_30_day_trial, null, false, component);
  }

  @NonNull
  public static FragmentPremium30DayTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPremium30DayTrialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to create for the given
    // view.
    return (FragmentPremium30DayTrialBinding)bind(component, view, R.layout.fragment_premium_30_day_trial);
  }
}
