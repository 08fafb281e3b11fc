/*
 * Holds one bindable PremiumPagerVew.PremiumFeature for the premium_feature_item layout, which
 * exposes no view fields; the setter is left abstract for a subclass. The static inflate and bind
 * overloads all resolve to R.layout.premium_feature_item. They use
 * DataBindingUtil.getDefaultComponent() when no component is given, and the overloads taking a
 * component are deprecated.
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

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew;

public abstract class PremiumFeatureItemBinding extends ViewDataBinding {
  /**
   * Null until set; getPremiumFeature returns it unchanged, so readers must allow for null.
   */
  @Bindable
  protected PremiumPagerVew.PremiumFeature mPremiumFeature;

  /**
   * No view references are taken, so only the component, root and field count reach the base
   * class.
   */
  protected PremiumFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPremiumFeature(@Nullable PremiumPagerVew.PremiumFeature premiumFeature);

  @Nullable
  public PremiumPagerVew.PremiumFeature getPremiumFeature() {
    return mPremiumFeature;
  }

  @NonNull
  public static PremiumFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<PremiumFeatureItemBinding>inflateInternal(inflater, R.layout.premium_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<PremiumFeatureItemBinding>inflateInternal(inflater, R.layout.premium_feature_item, null, false, component);
  }

  @NonNull
  public static PremiumFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from premium_feature_item.
    return (PremiumFeatureItemBinding)bind(component, view, R.layout.premium_feature_item);
  }
}
