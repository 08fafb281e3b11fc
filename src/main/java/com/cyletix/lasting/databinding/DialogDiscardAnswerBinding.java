/*
 * Declares the typed view holder for the dialog_discard_answer layout, exposing its closeButton,
 * dialogDescription and okButton views with no bound variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the library result for a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default.
 * Nothing here sets text or listeners on those views.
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

public abstract class DialogDiscardAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView okButton;

  /**
   * A subclass must pass the views in this order: closeButton, dialogDescription, okButton. Each
   * is stored once in a final field.
   */
  protected DialogDiscardAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TextView dialogDescription, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogDescription = dialogDescription;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogDiscardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogDiscardAnswerBinding>inflateInternal(inflater, R.layout.dialog_discard_answer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, so the caller must place the binding's root view itself.
    return ViewDataBinding.<DialogDiscardAnswerBinding>inflateInternal(inflater, R.layout.dialog_discard_answer, null, false, component);
  }

  public static DialogDiscardAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscardAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the dialog_discard_answer layout for the cast to hold.
    return (DialogDiscardAnswerBinding)bind(component, view, R.layout.dialog_discard_answer);
  }
}
