/*
 * Declares the binding for the series_button_layout layout, with four bindable inputs (added,
 * button text, premium-banner flag, started-already) and four views, one of which is the included
 * premium banner's own binding. The abstract setters leave storage and rebinding to a subclass,
 * while the getters read the protected fields directly. All inflate and bind overloads pass this
 * layout id to ViewDataBinding, filling in the default component when none is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class SeriesButtonLayoutBinding extends ViewDataBinding {

  /**
   * These four fields are written by subclass setters and drive the labels, icon and banner
   * visibility computed in the concrete binding.
   */
  @Bindable
  protected boolean mAdded;
  @Bindable
  protected String mButtonText;
  @Bindable
  protected boolean mShowPremiumBanner;
  @Bindable
  protected boolean mStartedAlready;
  @NonNull
  public final LinearLayout addToHomeButton;
  @NonNull
  public final TextView beginButton;
  @NonNull
  public final View groupDivider;
  /**
   * Held as a nested binding rather than as a view, so the banner's own variables and rebinds are
   * driven through it.
   */
  @NonNull
  public final PremiumBlockerBannerBinding premiumBlockerBanner;

  /**
   * The views are passed in already located and are stored as final fields, so they never change
   * for the life of the binding.
   */
  protected SeriesButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToHomeButton, TextView beginButton, View groupDivider,
      PremiumBlockerBannerBinding premiumBlockerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToHomeButton = addToHomeButton;
    this.beginButton = beginButton;
    this.groupDivider = groupDivider;
    this.premiumBlockerBanner = premiumBlockerBanner;
  }

  /**
   * A subclass must store the value and mark it dirty; calling this alone does not update any
   * view.
   */
  public abstract void setAdded(boolean added);

  public boolean getAdded() {
    return mAdded;
  }

  public abstract void setButtonText(String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShowPremiumBanner(boolean showPremiumBanner);

  public boolean getShowPremiumBanner() {
    return mShowPremiumBanner;
  }

  public abstract void setStartedAlready(boolean startedAlready);

  public boolean getStartedAlready() {
    return mStartedAlready;
  }

  /**
   * The three-argument overload fills in DataBindingUtil.getDefaultComponent() and delegates to
   * the four-argument form below.
   */
  @NonNull
  public static SeriesButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<SeriesButtonLayoutBinding>inflateInternal(inflater, R.layout.series_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached view tree.
    return ViewDataBinding.<SeriesButtonLayoutBinding>inflateInternal(inflater, R.layout.series_button_layout, null, false, component);
  }

  @NonNull
  public static SeriesButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of series_button_layout for the cast to hold.
    return (SeriesButtonLayoutBinding)bind(component, view, R.layout.series_button_layout);
  }
}
