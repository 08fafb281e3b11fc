/*
 * Declares the typed view holder for the dialog_account_deleted layout, exposing only its
 * doneButton TextView and no bound variables. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the library result for a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class DialogAccountDeletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  protected DialogAccountDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  @NonNull
  public static DialogAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogAccountDeletedBinding>inflateInternal(inflater, R.layout.dialog_account_deleted, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned binding's root view itself.
    return ViewDataBinding.<DialogAccountDeletedBinding>inflateInternal(inflater, R.layout.dialog_account_deleted, null, false, component);
  }

  public static DialogAccountDeletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountDeletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_account_deleted.
    return (DialogAccountDeletedBinding)bind(component, view, R.layout.dialog_account_deleted);
  }
}
