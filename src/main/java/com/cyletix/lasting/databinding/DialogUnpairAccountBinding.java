/*
 * Gives typed access to the cancel button, close icon and unpair button of the
 * dialog_unpair_account layout, with static factories for building the binding. The inflate
 * overloads without a component argument forward to their counterparts with the default binding
 * component, and those call inflateInternal with this layout id. bind attaches to a view already
 * inflated from that layout. No bindable variables are declared, so the three fields are what
 * callers use.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class DialogUnpairAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView unpairButton;

  /**
   * Each view reference is final and set once here. A subclass must pass the views in the order
   * cancel, close, unpair, and the two TextViews would compile if swapped.
   */
  protected DialogUnpairAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, AppCompatImageView closeButton, TextView unpairButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.unpairButton = unpairButton;
  }

  @NonNull
  public static DialogUnpairAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not the new root was attached to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpairAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnpairAccountBinding>inflateInternal(inflater, R.layout.dialog_unpair_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnpairAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, which is what the
    // two-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpairAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the detached root returned here to a view hierarchy.
    return ViewDataBinding.<DialogUnpairAccountBinding>inflateInternal(inflater, R.layout.dialog_unpair_account, null, false, component);
  }

  public static DialogUnpairAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnpairAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_unpair_account for this cast to hold.
    return (DialogUnpairAccountBinding)bind(component, view, R.layout.dialog_unpair_account);
  }
}
