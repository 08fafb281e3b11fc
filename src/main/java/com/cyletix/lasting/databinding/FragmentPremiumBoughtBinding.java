/*
 * Holds typed references to the views and included bindings of the fragment_premium_bought layout,
 * together with one bindable PremiumViewModel, and offers static inflate and bind entry points
 * that return an instance of it. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin hands
 * R.layout.fragment_premium_bought to the library. The view fields are final and filled once by
 * the constructor. The view model is written only through the abstract setViewModel, so a subclass
 * decides how a new model reaches the views.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class FragmentPremiumBoughtBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final SessionNextButtonBinding invitePartnerInclude;

  @NonNull
  public final LinearLayout partnerCodeLayout;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView text;

  /**
   * Backing store read by getViewModel; it stays null until setViewModel runs, so callers of the
   * getter must handle null.
   */
  @Bindable
  protected PremiumViewModel mViewModel;

  /**
   * Receives views that are already located; _localFieldCount goes straight to ViewDataBinding and
   * sets how many observable local fields the subclass can track.
   */
  protected FragmentPremiumBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TextView inviteCode, SessionNextButtonBinding invitePartnerInclude,
      LinearLayout partnerCodeLayout, LayoutSmallProgressBinding progressInclude,
      ScrollView scrollContainer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.inviteCode = inviteCode;
    this.invitePartnerInclude = invitePartnerInclude;
    this.partnerCodeLayout = partnerCodeLayout;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
    this.text = text;
  }

  /**
   * Abstract so that the subclass both stores the model and schedules the views to be updated from
   * it.
   */
  public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

  @Nullable
  public PremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of both three-argument inflate paths; LayoutInflater only honours attachToRoot
    // when root is non-null.
    return ViewDataBinding.<FragmentPremiumBoughtBinding>inflateInternal(inflater, R.layout.fragment_premium_bought, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentPremiumBoughtBinding>inflateInternal(inflater, R.layout.fragment_premium_bought, null, false, component);
  }

  public static FragmentPremiumBoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBoughtBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, relying on the layout id to select this binding.
    return (FragmentPremiumBoughtBinding)bind(component, view, R.layout.fragment_premium_bought);
  }
}
