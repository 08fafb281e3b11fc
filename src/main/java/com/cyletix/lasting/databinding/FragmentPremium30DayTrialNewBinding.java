/*
 * Declares the views of the new 30-day trial layout and two bindable view models, an onboarding
 * one and a premium one, that a concrete subclass turns into screen state. The static inflate and
 * bind methods all end in the library's inflateInternal or bind with the
 * fragment_premium_30_day_trial_new layout, which yields the concrete binding. The overloads
 * without a component argument fill in DataBindingUtil's default component. Reading a view model
 * through its getter returns only what was last stored by the subclass's setter.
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
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

/**
 * Callers hold this abstract type, and the concrete subclass supplies the setters and the binding
 * logic.
 */
public abstract class FragmentPremium30DayTrialNewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LayoutTherapistNextButtonBinding continueButtonLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView premiumTerms;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @Bindable
  protected OnboardingPairedViewModel mOnboardingViewModel;

  @Bindable
  protected PremiumViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order, so adding or reordering a parameter
   * means changing its casts as well.
   */
  protected FragmentPremium30DayTrialNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton,
      LayoutTherapistNextButtonBinding continueButtonLayout, TextView description,
      TextView premiumTerms, LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueButtonLayout = continueButtonLayout;
    this.description = description;
    this.premiumTerms = premiumTerms;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
  }

  /**
   * The implementation also marks the binding dirty, so the close button and the loading state are
   * recomputed.
   */
  public abstract void setOnboardingViewModel(@Nullable OnboardingPairedViewModel onboardingViewModel);

  @Nullable
  public OnboardingPairedViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

  @Nullable
  public PremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremium30DayTrialNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremium30DayTrialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated stand-alone; the component
    // may be null.
    return ViewDataBinding.<FragmentPremium30DayTrialNewBinding>inflateInternal(inflater, R.layout.fragment_premium_30_day_trial_new, null, false, component);
  }

  @NonNull
  public static FragmentPremium30DayTrialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremium30DayTrialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremium30DayTrialNewBinding>inflateInternal(inflater, R.layout.fragment_premium_30_day_trial_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremium30DayTrialNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremium30DayTrialNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_premium_30_day_trial_new.
    return (FragmentPremium30DayTrialNewBinding)bind(component, view, R.layout.fragment_premium_30_day_trial_new);
  }
}
