/*
 * Declares the views of the premium-activated layout: a close button, an invite code text, an
 * included next-button binding, a partner code container and a text view, with no bindable
 * variables. Its static inflate and bind methods produce the concrete binding for
 * fragment_premium_activated through the library's inflateInternal or bind. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

/**
 * Callers hold this abstract type, and the concrete subclass fills in the views and manages the
 * included binding.
 */
public abstract class FragmentPremiumActivatedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final SessionNextButtonBinding invitePartnerInclude;

  @NonNull
  public final LinearLayout partnerCodeLayout;

  @NonNull
  public final TextView text;

  /**
   * A subclass passes the views in this parameter order, so any change to the list must be
   * mirrored in its call.
   */
  protected FragmentPremiumActivatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, TextView inviteCode,
      SessionNextButtonBinding invitePartnerInclude, LinearLayout partnerCodeLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.inviteCode = inviteCode;
    this.invitePartnerInclude = invitePartnerInclude;
    this.partnerCodeLayout = partnerCodeLayout;
    this.text = text;
  }

  @NonNull
  public static FragmentPremiumActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout stand-alone; the component may be
    // null.
    return ViewDataBinding.<FragmentPremiumActivatedBinding>inflateInternal(inflater, R.layout.fragment_premium_activated, null, false, component);
  }

  @NonNull
  public static FragmentPremiumActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumActivatedBinding>inflateInternal(inflater, R.layout.fragment_premium_activated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumActivatedBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumActivatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_premium_activated.
    return (FragmentPremiumActivatedBinding)bind(component, view, R.layout.fragment_premium_activated);
  }
}
