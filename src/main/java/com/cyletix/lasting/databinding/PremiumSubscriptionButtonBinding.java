/*
 * Holds direct references to the seven id-bearing views of the subscription button layout. These
 * are a CardView, two LinearLayouts and four text views, among them a most-popular label and the
 * length, price and type texts. No bindable variables are declared, so callers fill and style
 * these views themselves through the public fields. Every static inflate and bind overload
 * resolves R.layout.premium_subscription_button, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class PremiumSubscriptionButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView mostPopular;

  @NonNull
  public final LinearLayout selectedView;

  @NonNull
  public final TextView subscriptionLengthText;

  @NonNull
  public final TextView subscriptionPriceText;

  @NonNull
  public final TextView subscriptionTypeText;

  /**
   * The views arrive already located in the inflated layout. Each is stored once in a final field,
   * so the references stay fixed for the binding's lifetime.
   */
  protected PremiumSubscriptionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView buttonContainer, LinearLayout contentContainer,
      TextView mostPopular, LinearLayout selectedView, TextView subscriptionLengthText,
      TextView subscriptionPriceText, TextView subscriptionTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.mostPopular = mostPopular;
    this.selectedView = selectedView;
    this.subscriptionLengthText = subscriptionLengthText;
    this.subscriptionPriceText = subscriptionPriceText;
    this.subscriptionTypeText = subscriptionTypeText;
  }

  @NonNull
  public static PremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflateInternal unchanged, along with the layout
    // id.
    return ViewDataBinding.<PremiumSubscriptionButtonBinding>inflateInternal(inflater, R.layout.premium_subscription_button, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<PremiumSubscriptionButtonBinding>inflateInternal(inflater, R.layout.premium_subscription_button, null, false, component);
  }

  public static PremiumSubscriptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumSubscriptionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // premium_subscription_button.
    return (PremiumSubscriptionButtonBinding)bind(component, view, R.layout.premium_subscription_button);
  }
}
