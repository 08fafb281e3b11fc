/*
 * Declares the binding type for the fragment_premium_single_new layout. It holds final references
 * to that layout's views and its progress include, plus two @Bindable view-model fields that are
 * read through getters. The setters are abstract, so storing and reacting to a view model is left
 * to a subclass. Every static inflate and bind overload resolves to inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_premium_single_new. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.cyletix.lasting.views.BottomCropImage;

/**
 * The constructor fills every view field once, and the fields are final, so they cannot be
 * reassigned.
 */
public abstract class FragmentPremiumSingleNewBinding extends ViewDataBinding {
  @NonNull
  public final BottomCropImage bannerImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScrollContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView startTrialButton;

  @NonNull
  public final RelativeLayout startTrialButtonButtonLayout;

  @NonNull
  public final TextView subscribeNowTitle;

  @NonNull
  public final TextView subscriptionTerms;

  /**
   * Only subclass code writes this field; getViewModel simply returns it.
   */
  @Bindable
  protected PremiumViewModel mViewModel;

  @Bindable
  protected OnboardingPairedViewModel mOnboardingViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected FragmentPremiumSingleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCropImage bannerImage, AppCompatImageView closeButton, LinearLayout contentContainer,
      ScrollView contentScrollContainer, TextView description, TextView infoText, TextView priceText,
      LayoutSmallProgressBinding progressInclude, TextView startTrialButton,
      RelativeLayout startTrialButtonButtonLayout, TextView subscribeNowTitle, TextView subscriptionTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.contentScrollContainer = contentScrollContainer;
    this.description = description;
    this.infoText = infoText;
    this.priceText = priceText;
    this.progressInclude = progressInclude;
    this.startTrialButton = startTrialButton;
    this.startTrialButtonButtonLayout = startTrialButtonButtonLayout;
    this.subscribeNowTitle = subscribeNowTitle;
    this.subscriptionTerms = subscriptionTerms;
  }

  /**
   * A null view model is accepted, as the annotation marks.
   */
  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

  @Nullable
  public PremiumViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnboardingViewModel(@Nullable OnboardingPairedViewModel onboardingViewModel);

  @Nullable
  public OnboardingPairedViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  @NonNull
  public static FragmentPremiumSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // view takes layout params from root but is not added to it.
    return ViewDataBinding.<FragmentPremiumSingleNewBinding>inflateInternal(inflater, R.layout.fragment_premium_single_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumSingleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is unattached and gets no parent layout params.
    return ViewDataBinding.<FragmentPremiumSingleNewBinding>inflateInternal(inflater, R.layout.fragment_premium_single_new, null, false, component);
  }

  public static FragmentPremiumSingleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumSingleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of this layout.
    return (FragmentPremiumSingleNewBinding)bind(component, view, R.layout.fragment_premium_single_new);
  }
}
