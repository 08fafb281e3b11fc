/*
 * Declares the premium banner layout's shadow image and its single bindable flag,
 * showPremiumBanner, with the setter left abstract. The concrete subclass turns the flag into the
 * banner root's visibility, and layouts that include this banner push the flag in through
 * setShowPremiumBanner. The static inflate and bind overloads all resolve to
 * R.layout.premium_blocker_banner, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class PremiumBlockerBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shadow;

  /**
   * False until a setter runs; getShowPremiumBanner returns it unchanged.
   */
  @Bindable
  protected boolean mShowPremiumBanner;

  protected PremiumBlockerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadow = shadow;
  }

  /**
   * MomentButtonLayoutBindingImpl calls this from its own executeBindings whenever its copy of the
   * flag is dirty.
   */
  public abstract void setShowPremiumBanner(boolean showPremiumBanner);

  public boolean getShowPremiumBanner() {
    return mShowPremiumBanner;
  }

  @NonNull
  public static PremiumBlockerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumBlockerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still takes layout params from
    // root without adding the view to it.
    return ViewDataBinding.<PremiumBlockerBannerBinding>inflateInternal(inflater, R.layout.premium_blocker_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumBlockerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumBlockerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<PremiumBlockerBannerBinding>inflateInternal(inflater, R.layout.premium_blocker_banner, null, false, component);
  }

  @NonNull
  public static PremiumBlockerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumBlockerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from premium_blocker_banner.
    return (PremiumBlockerBannerBinding)bind(component, view, R.layout.premium_blocker_banner);
  }
}
