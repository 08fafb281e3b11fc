/*
 * Declares the views and bindable values of the partner prefill screen, plus the static entry
 * points that create the binding. The inflate overloads inflate R.layout.fragment_partner_prefill,
 * and bind wraps a view already inflated from that layout. Each overload that takes no component
 * passes DataBindingUtil.getDefaultComponent() on to its deprecated counterpart. The setters are
 * abstract, so the concrete binding returned by inflation decides which assignments schedule a
 * view update. The getters only read the protected fields that those setters write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentPartnerPrefillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLinearLayout;

  @NonNull
  public final FlexboxLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Holds the binding object of the included small progress layout rather than a plain view, so
   * callers reach the include's own setters through it.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView sendMessageButton;

  @NonNull
  public final TextView skipButton;

  /**
   * These backing fields are assigned only by the abstract setters below. Until a setter runs, the
   * getters return null for the two object values and false for mShowProgress.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected PreFillType mSelectedType;

  @Bindable
  protected boolean mShowProgress;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields it must track. The views
   * arrive already located, so this constructor only stores them.
   */
  protected FragmentPartnerPrefillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLinearLayout, FlexboxLayout buttonsContainer, AppCompatImageView closeButton,
      LayoutSmallProgressBinding progressInclude, TextView sendMessageButton, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLinearLayout = baseLinearLayout;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.progressInclude = progressInclude;
    this.sendMessageButton = sendMessageButton;
    this.skipButton = skipButton;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setSelectedType(@Nullable PreFillType selectedType);

  @Nullable
  public PreFillType getSelectedType() {
    return mSelectedType;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentPartnerPrefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, root
    // only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerPrefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding attached to the
    // new root, cast to this type.
    return ViewDataBinding.<FragmentPartnerPrefillBinding>inflateInternal(inflater, R.layout.fragment_partner_prefill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerPrefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerPrefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here mean the returned root has no parent, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<FragmentPartnerPrefillBinding>inflateInternal(inflater, R.layout.fragment_partner_prefill, null, false, component);
  }

  @NonNull
  public static FragmentPartnerPrefillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerPrefillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to produce for this view.
    return (FragmentPartnerPrefillBinding)bind(component, view, R.layout.fragment_partner_prefill);
  }
}
