/*
 * Gives typed access to the done button and the close button of the rate_app_complete_dialog
 * layout, which has no bindable variables. Every static inflate and bind method resolves
 * R.layout.rate_app_complete_dialog through ViewDataBinding. The two view fields are final and are
 * assigned once in the constructor.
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

public abstract class RateAppCompleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Both views are stored here and stay the same for the life of the binding.
   */
  protected RateAppCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDone, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.closeButton = closeButton;
  }

  @NonNull
  public static RateAppCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RateAppCompleteDialogBinding>inflateInternal(inflater, R.layout.rate_app_complete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateAppCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached dialog view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<RateAppCompleteDialogBinding>inflateInternal(inflater, R.layout.rate_app_complete_dialog, null, false, component);
  }

  public static RateAppCompleteDialogBinding bind(@NonNull View view) {
    // Wraps a dialog view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppCompleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result.
    return (RateAppCompleteDialogBinding)bind(component, view, R.layout.rate_app_complete_dialog);
  }
}
