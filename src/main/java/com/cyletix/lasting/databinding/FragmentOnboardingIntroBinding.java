/*
 * Holds typed, non-null references to the views of the onboarding intro layout, together with the
 * OnboardingIntroViewModel set on it. Those views are a ViewPager2, a CircleIndicator3 and two
 * included sub-layouts exposed as their own bindings. The static inflate and bind methods either
 * inflate R.layout.fragment_onboarding_intro or wrap an existing view of that layout. The
 * overloads without a component forward the library's default component. Fields are fixed in the
 * constructor; only the view model changes later, through setViewModel supplied by a concrete
 * subclass.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentOnboardingIntroBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicator;

  /**
   * Included layouts appear as nested bindings, so callers reach their views through these objects
   * rather than directly.
   */
  @NonNull
  public final LayoutNextButtonBinding nextButtonLayout;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected OnboardingIntroViewModel mViewModel;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentOnboardingIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator3 indicator, LayoutNextButtonBinding nextButtonLayout,
      LayoutSmallProgressBinding progressInclude, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.nextButtonLayout = nextButtonLayout;
    this.progressInclude = progressInclude;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@NonNull OnboardingIntroViewModel viewModel);

  @Nullable
  public OnboardingIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingIntroBinding>inflateInternal(inflater, R.layout.fragment_onboarding_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentOnboardingIntroBinding>inflateInternal(inflater, R.layout.fragment_onboarding_intro, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated fragment_onboarding_intro layout; the cast relies on
    // the binding the library finds for that layout id.
    return (FragmentOnboardingIntroBinding)bind(component, view, R.layout.fragment_onboarding_intro);
  }
}
