/*
 * Describes the paired-partner screen binding, with final references to its header, scroll
 * container, label, start button and included progress layout. It also holds three bindable
 * inputs: an OnboardingPairedViewModel, a PartnerPairedViewModel and a showProgress flag. Each
 * input has a concrete getter and an abstract setter left to the subclass, which stores the value
 * and refreshes the views. Instances come from inflate on R.layout.fragment_partner_paired or from
 * bind on an existing tree, and the overloads without a component use DataBindingUtil's default
 * one.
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
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel;

public abstract class FragmentPartnerPairedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLinearLayout;

  @NonNull
  public final TextView getStartedButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView pairedLabel;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * The two view models are independent inputs, and either may stay null while the other is set.
   */
  @Bindable
  protected OnboardingPairedViewModel mOnboardingViewModel;

  @Bindable
  protected PartnerPairedViewModel mViewModel;

  /**
   * A primitive field, so it reads false until setShowProgress is first called.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * Stores the views the subclass located, in the order it passes them; no input is set here, so
   * all three start at their defaults.
   */
  protected FragmentPartnerPairedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLinearLayout, TextView getStartedButton, HeaderLayout headerLayout,
      TextView pairedLabel, LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLinearLayout = baseLinearLayout;
    this.getStartedButton = getStartedButton;
    this.headerLayout = headerLayout;
    this.pairedLabel = pairedLabel;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setOnboardingViewModel(@Nullable OnboardingPairedViewModel onboardingViewModel);

  @Nullable
  public OnboardingPairedViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  public abstract void setViewModel(@Nullable PartnerPairedViewModel viewModel);

  @Nullable
  public PartnerPairedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a primitive boolean; how it combines with the view models' own loading state is left to
   * the subclass.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * Default-component form; root and attachToRoot follow the LayoutInflater.inflate rules.
   */
  @NonNull
  public static FragmentPartnerPairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerPairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerPairedBinding>inflateInternal(inflater, R.layout.fragment_partner_paired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerPairedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerPairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerPairedBinding>inflateInternal(inflater, R.layout.fragment_partner_paired, null, false, component);
  }

  /**
   * Attaches to an already inflated fragment_partner_paired root instead of inflating a new one.
   */
  public static FragmentPartnerPairedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerPairedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnerPairedBinding)bind(component, view, R.layout.fragment_partner_paired);
  }
}
