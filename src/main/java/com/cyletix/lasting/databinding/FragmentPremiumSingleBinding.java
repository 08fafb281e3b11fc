/*
 * Holds typed references to the views of the single-plan premium layout, one of them an included
 * progress binding, plus a bindable showProgress flag whose setter a subclass supplies. Instances
 * come from the static inflate and bind methods, which all resolve the fragment_premium_single
 * layout through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
import com.cyletix.lasting.views.BottomCropImage;

public abstract class FragmentPremiumSingleBinding extends ViewDataBinding {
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

  @Bindable
  protected boolean mShowProgress;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount is the number of
   * observed fields the subclass tracks and is forwarded to ViewDataBinding.
   */
  protected FragmentPremiumSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCropImage bannerImage, AppCompatImageView closeButton, LinearLayout contentContainer,
      ScrollView contentScrollContainer, TextView description, TextView infoText,
      TextView priceText, LayoutSmallProgressBinding progressInclude, TextView startTrialButton,
      RelativeLayout startTrialButtonButtonLayout, TextView subscribeNowTitle,
      TextView subscriptionTerms) {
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

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static FragmentPremiumSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumSingleBinding>inflateInternal(inflater, R.layout.fragment_premium_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and has
   * no parent layout params.
   */
  @NonNull
  public static FragmentPremiumSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumSingleBinding>inflateInternal(inflater, R.layout.fragment_premium_single, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must be the root of
   * fragment_premium_single for the layout lookup to match.
   */
  public static FragmentPremiumSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPremiumSingleBinding)bind(component, view, R.layout.fragment_premium_single);
  }
}
