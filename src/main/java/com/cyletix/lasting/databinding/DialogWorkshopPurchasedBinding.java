/*
 * Exposes the single view-reservation button of the dialog_workshop_purchased layout and provides
 * factories to create the binding. Inflate overloads without a component argument pass the default
 * binding component to the forms that call inflateInternal with this layout id. bind wraps an
 * existing view of that layout. No bindable variables are declared, so the button field is the
 * whole surface callers use.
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

public abstract class DialogWorkshopPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewReservationButton;

  /**
   * The button reference is final and fixed here. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected DialogWorkshopPurchasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView viewReservationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewReservationButton = viewReservationButton;
  }

  @NonNull
  public static DialogWorkshopPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not the root was attached to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkshopPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkshopPurchasedBinding>inflateInternal(inflater, R.layout.dialog_workshop_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkshopPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkshopPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<DialogWorkshopPurchasedBinding>inflateInternal(inflater, R.layout.dialog_workshop_purchased, null, false, component);
  }

  public static DialogWorkshopPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkshopPurchasedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_workshop_purchased.
    return (DialogWorkshopPurchasedBinding)bind(component, view, R.layout.dialog_workshop_purchased);
  }
}
