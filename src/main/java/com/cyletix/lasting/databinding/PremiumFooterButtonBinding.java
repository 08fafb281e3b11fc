/*
 * Declares the binding contract for the premium footer layout. It holds two text views with ids,
 * four bindable values (info text, button text, and show and enabled flags), and static factories
 * that inflate or attach to R.layout.premium_footer_button. The getters return the stored fields.
 * The setters are abstract, so a concrete subclass decides how each value reaches the views. Every
 * factory funnels into ViewDataBinding.inflateInternal or bind, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class PremiumFooterButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nextButton;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected String mButtonText;

  /**
   * A boxed Boolean, so an unset value reads as null rather than false; callers of getShow and
   * getEnabled must handle null.
   */
  @Bindable
  protected Boolean mShow;

  @Bindable
  protected Boolean mEnabled;

  /**
   * _localFieldCount is forwarded unchanged, so the subclass chooses how many observed fields it
   * tracks.
   */
  protected PremiumFooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.nextButton = nextButton;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static PremiumFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through to inflateInternal with the usual LayoutInflater meaning:
    // attach when true, otherwise root at most supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumFooterButtonBinding>inflateInternal(inflater, R.layout.premium_footer_button, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<PremiumFooterButtonBinding>inflateInternal(inflater, R.layout.premium_footer_button, null, false, component);
  }

  public static PremiumFooterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumFooterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build; the cast assumes the view was inflated from
    // premium_footer_button.
    return (PremiumFooterButtonBinding)bind(component, view, R.layout.premium_footer_button);
  }
}
