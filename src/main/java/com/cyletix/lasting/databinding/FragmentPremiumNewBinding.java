/*
 * Holds typed references to the views of the fragment_premium_new layout, among them two
 * PremiumSubscriptionButton views, a BottomCropImage banner and two included bindings. It also
 * holds three bindable variables: the selected PremiumSubscriptionCell, a PremiumViewModel and an
 * OnboardingPairedViewModel. Each variable has a plain getter here and an abstract setter, so a
 * subclass decides how a new value reaches the views. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to deprecated twins that pass
 * R.layout.fragment_premium_new to the library.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.cyletix.lasting.views.BottomCropImage;

public abstract class FragmentPremiumNewBinding extends ViewDataBinding {

  @NonNull
  public final BottomCropImage bannerImage;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScrollContainer;

  @NonNull
  public final PremiumSubscriptionButton leftButton;

  @NonNull
  public final PremiumSubscriptionButton middleButton;

  @NonNull
  public final TextView middleSavingsLabel;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final PremiumFooterButtonBinding startTrialButtonButtonLayout;

  @NonNull
  public final TextView subscribeNowTitle;

  @NonNull
  public final TextView subscriptionTerms;

  /**
   * Null until setSelectedSubscription runs; getSelectedSubscription returns it as it is.
   */
  @Bindable
  protected PremiumSubscriptionCell mSelectedSubscription;

  /**
   * Written only through setViewModel; getViewModel may return null.
   */
  @Bindable
  protected PremiumViewModel mViewModel;

  /**
   * Independent of mViewModel: both, either or neither may be set, and each getter may return
   * null.
   */
  @Bindable
  protected OnboardingPairedViewModel mOnboardingViewModel;

  /**
   * Twelve references, two of them included bindings, are assigned once in parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPremiumNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCropImage bannerImage, ConstraintLayout buttonContainer, AppCompatImageView closeButton,
      LinearLayout contentContainer, ScrollView contentScrollContainer,
      PremiumSubscriptionButton leftButton, PremiumSubscriptionButton middleButton,
      TextView middleSavingsLabel, LayoutSmallProgressBinding progressInclude,
      PremiumFooterButtonBinding startTrialButtonButtonLayout, TextView subscribeNowTitle,
      TextView subscriptionTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.contentScrollContainer = contentScrollContainer;
    this.leftButton = leftButton;
    this.middleButton = middleButton;
    this.middleSavingsLabel = middleSavingsLabel;
    this.progressInclude = progressInclude;
    this.startTrialButtonButtonLayout = startTrialButtonButtonLayout;
    this.subscribeNowTitle = subscribeNowTitle;
    this.subscriptionTerms = subscriptionTerms;
  }

  /**
   * Abstract like the other two setters, so the subclass both stores the value and schedules the
   * rebind.
   */
  public abstract void setSelectedSubscription(@Nullable PremiumSubscriptionCell selectedSubscription);

  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

  public abstract void setOnboardingViewModel(@Nullable OnboardingPairedViewModel onboardingViewModel);

  @Nullable
  public PremiumSubscriptionCell getSelectedSubscription() {
    return mSelectedSubscription;
  }

  @Nullable
  public PremiumViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OnboardingPairedViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  @NonNull
  public static FragmentPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form with the default component; the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater only honours attachToRoot when root is non-null; with a null root the view
    // comes back unattached.
    return ViewDataBinding.<FragmentPremiumNewBinding>inflateInternal(inflater, R.layout.fragment_premium_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentPremiumNewBinding>inflateInternal(inflater, R.layout.fragment_premium_new, null, false, component);
  }

  public static FragmentPremiumNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type for the given layout id; the bind overload without a
    // component forwards here.
    return (FragmentPremiumNewBinding)bind(component, view, R.layout.fragment_premium_new);
  }
}
