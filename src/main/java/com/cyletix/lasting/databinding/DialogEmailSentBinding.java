/*
 * Exposes the close icon and OK text view of the dialog_email_sent layout as typed fields, and
 * supplies static factories that either inflate that layout or attach to an already inflated view.
 * The inflate overloads without a component argument pass the default binding component on to
 * their counterparts, which call inflateInternal with this layout id. bind does the same for an
 * existing view. The class declares no bindable variables, so callers reach the two views through
 * its fields.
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

public abstract class DialogEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView okButton;

  /**
   * Both view references are final and set once here. The _localFieldCount value goes straight to
   * ViewDataBinding.
   */
  protected DialogEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new root to the given parent, and the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmailSentBinding>inflateInternal(inflater, R.layout.dialog_email_sent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<DialogEmailSentBinding>inflateInternal(inflater, R.layout.dialog_email_sent, null, false, component);
  }

  public static DialogEmailSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_email_sent, whose layout id is passed to
    // the lookup.
    return (DialogEmailSentBinding)bind(component, view, R.layout.dialog_email_sent);
  }
}
