/*
 * Declares the binding for the premium review item layout, holding one bindable PremiumReview
 * value that a concrete subclass renders. No views are exposed as fields, so callers reach the
 * layout only through the root view and the review setter. Every static inflate and bind overload
 * resolves R.layout.premium_review_item, and the short forms supply the default component.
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

public abstract class PremiumReviewItemBinding extends ViewDataBinding {
  /**
   * Null until a review is set; getPremiumReview returns this field directly.
   */
  @Bindable
  protected PremiumPagerVew.PremiumReview mPremiumReview;

  /**
   * Only _localFieldCount is forwarded, and no view references are passed because this binding
   * exposes none.
   */
  protected PremiumReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPremiumReview(@Nullable PremiumPagerVew.PremiumReview premiumReview);

  @Nullable
  public PremiumPagerVew.PremiumReview getPremiumReview() {
    return mPremiumReview;
  }

  @NonNull
  public static PremiumReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumReviewItemBinding>inflateInternal(inflater, R.layout.premium_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumReviewItemBinding>inflateInternal(inflater, R.layout.premium_review_item, null, false, component);
  }

  public static PremiumReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from premium_review_item, the layout id passed to bind.
    return (PremiumReviewItemBinding)bind(component, view, R.layout.premium_review_item);
  }
}
