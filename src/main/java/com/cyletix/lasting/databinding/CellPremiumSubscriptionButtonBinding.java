/*
 * Declares the binding contract for a subscription button layout. It exposes five views: the
 * clickable card, the most-popular badge, and the length, price and period texts. It also holds
 * the bindable subscription cell. Its static factories either inflate
 * R.layout.cell_premium_subscription_button or bind an existing view. The subclass supplies the
 * views through the protected constructor and implements setCell, and getCell returns whatever was
 * last set, which may be null. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell;

public abstract class CellPremiumSubscriptionButtonBinding extends ViewDataBinding {
  @Bindable
  protected PremiumSubscriptionCell mCell;

  public final CardView buttonContainer;

  public final TextView mostPopular;

  public final TextView subscriptionLengthText;

  public final TextView subscriptionPriceText;

  public final TextView subscriptionTypeText;

  protected CellPremiumSubscriptionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView buttonContainer, TextView mostPopular,
      TextView subscriptionLengthText, TextView subscriptionPriceText,
      TextView subscriptionTypeText) {
    // Every view arrives already cast, and each final field is written exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.mostPopular = mostPopular;
    this.subscriptionLengthText = subscriptionLengthText;
    this.subscriptionPriceText = subscriptionPriceText;
    this.subscriptionTypeText = subscriptionTypeText;
  }

  public abstract void setCell(@Nullable PremiumSubscriptionCell cell);

  @Nullable
  public PremiumSubscriptionCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding bound to it.
    return ViewDataBinding.<CellPremiumSubscriptionButtonBinding>inflateInternal(inflater, R.layout.cell_premium_subscription_button, root, attachToRoot, component);
  }

  @NonNull
  public static CellPremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPremiumSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated without parent layout
    // parameters.
    return ViewDataBinding.<CellPremiumSubscriptionButtonBinding>inflateInternal(inflater, R.layout.cell_premium_subscription_button, null, false, component);
  }

  @NonNull
  public static CellPremiumSubscriptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPremiumSubscriptionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from cell_premium_subscription_button.
    return (CellPremiumSubscriptionButtonBinding)bind(component, view, R.layout.cell_premium_subscription_button);
  }
}
