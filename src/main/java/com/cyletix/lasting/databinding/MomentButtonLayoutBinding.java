/*
 * Gives typed access to a moment's button area: the begin button, a divider view, and an included
 * premium blocker banner that has its own binding. It holds two bindable values, whether to show
 * the premium banner and the button's text; subclasses store them in setShowPremiumBanner and
 * setButtonText and then rebind. The getters return the last stored value, false and null before
 * any set. Inflate builds the tree from R.layout.moment_button_layout, and bind wraps an existing
 * one, forwarding DataBindingUtil's default component when none is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class MomentButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginButton;

  @NonNull
  public final View groupDivider;

  /**
   * The included layout has its own binding object, so its views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final PremiumBlockerBannerBinding premiumBlockerBanner;

  /**
   * A primitive, so it reads false until a subclass's setter runs.
   */
  @Bindable
  protected boolean mShowPremiumBanner;

  @Bindable
  protected String mButtonText;

  /**
   * Receives the included banner's binding already built, so that binding exists before this
   * constructor runs.
   */
  protected MomentButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginButton, View groupDivider, PremiumBlockerBannerBinding premiumBlockerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginButton = beginButton;
    this.groupDivider = groupDivider;
    this.premiumBlockerBanner = premiumBlockerBanner;
  }

  public abstract void setShowPremiumBanner(boolean showPremiumBanner);

  public boolean getShowPremiumBanner() {
    return mShowPremiumBanner;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static MomentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the area only takes layout params from root until the caller
    // attaches it.
    return ViewDataBinding.<MomentButtonLayoutBinding>inflateInternal(inflater, R.layout.moment_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MomentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout params until it is added somewhere.
    return ViewDataBinding.<MomentButtonLayoutBinding>inflateInternal(inflater, R.layout.moment_button_layout, null, false, component);
  }

  public static MomentButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a moment_button_layout tree.
    return (MomentButtonLayoutBinding)bind(component, view, R.layout.moment_button_layout);
  }
}
