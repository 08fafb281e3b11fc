/*
 * Holds typed references to the views and two included bindings of the fragment_premium_discount
 * layout, plus one bindable boolean, mShowProgress, and supplies static inflate and bind entry
 * points. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins that pass
 * R.layout.fragment_premium_discount to the library. The boolean is written only through the
 * abstract setShowProgress, so the subclass both stores it and schedules the view update.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentPremiumDiscountBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ScrollView contentScrollContainer;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final AppCompatImageView hourGlass;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final app.databinding.PremiumFooterButtonBinding purchaseButtonLayout;

  @NonNull
  public final TextView subscriptionTerms;

  @NonNull
  public final TextView timer;

  /**
   * Primitive, so it is false before any setShowProgress call and getShowProgress never returns
   * null.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * Views arrive already located; _localFieldCount tells ViewDataBinding how many observable local
   * fields the subclass tracks.
   */
  protected FragmentPremiumDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, ScrollView contentScrollContainer, TextView discountPrice,
      AppCompatImageView hourGlass, LayoutSmallProgressBinding progressInclude,
      app.databinding.PremiumFooterButtonBinding purchaseButtonLayout, TextView subscriptionTerms, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentScrollContainer = contentScrollContainer;
    this.discountPrice = discountPrice;
    this.hourGlass = hourGlass;
    this.progressInclude = progressInclude;
    this.purchaseButtonLayout = purchaseButtonLayout;
    this.subscriptionTerms = subscriptionTerms;
    this.timer = timer;
  }

  /**
   * The subclass stores the flag and queues a rebind that forwards it to progressInclude.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentPremiumDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of both three-argument inflate paths; LayoutInflater only honours attachToRoot
    // when root is non-null.
    return ViewDataBinding.<FragmentPremiumDiscountBinding>inflateInternal(inflater, R.layout.fragment_premium_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentPremiumDiscountBinding>inflateInternal(inflater, R.layout.fragment_premium_discount, null, false, component);
  }

  public static FragmentPremiumDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, relying on the layout id to select this binding.
    return (FragmentPremiumDiscountBinding)bind(component, view, R.layout.fragment_premium_discount);
  }
}
