/*
 * Holds typed, non-null references to the views of the premium-bought onboarding layout. It also
 * holds two separately settable view models, an OnboardingPairedViewModel and a PremiumViewModel,
 * which a concrete subclass binds through its two setters. Instances come from the static inflate
 * methods, which inflate R.layout.fragment_onboarding_premium_bought, or from bind, which wraps a
 * view already inflated from it. The overloads without a component forward the library's default
 * one. The view fields are set once in the constructor.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentOnboardingPremiumBoughtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LayoutNextButtonBinding nextButtonLayout;

  /**
   * The two view models are independent: each getter returns null until its own setter has been
   * called, so code reading one must not assume the other is set.
   */
  @Bindable
  protected OnboardingPairedViewModel mOnboardingViewModel;

  @Bindable
  protected PremiumViewModel mViewModel;

  @NonNull
  public final TextView pairButton;

  /**
   * A nested binding for the included progress layout, just as nextButtonLayout is for the button
   * layout.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView text;

  /**
   * Subclasses must pass the views in exactly this order; _localFieldCount is the number of
   * observables a subclass may watch.
   */
  protected FragmentOnboardingPremiumBoughtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, LayoutNextButtonBinding nextButtonLayout,
      TextView pairButton, LayoutSmallProgressBinding progressInclude, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nextButtonLayout = nextButtonLayout;
    this.pairButton = pairButton;
    this.progressInclude = progressInclude;
    this.text = text;
  }

  public abstract void setOnboardingViewModel(@NonNull OnboardingPairedViewModel onboardingViewModel);

  @Nullable
  public OnboardingPairedViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  public abstract void setViewModel(@NonNull PremiumViewModel viewModel);

  @Nullable
  public PremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return ViewDataBinding.<FragmentOnboardingPremiumBoughtBinding>inflateInternal(inflater, R.layout.fragment_onboarding_premium_bought, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until the caller attaches it.
    return ViewDataBinding.<FragmentOnboardingPremiumBoughtBinding>inflateInternal(inflater, R.layout.fragment_onboarding_premium_bought, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingPremiumBoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPremiumBoughtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of that layout; the cast relies on the binding the library finds
    // for the layout id.
    return (FragmentOnboardingPremiumBoughtBinding)bind(component, view, R.layout.fragment_onboarding_premium_bought);
  }
}
