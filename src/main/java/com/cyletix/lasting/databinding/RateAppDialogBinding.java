/*
 * Gives typed access to the "not really", "yes" and close controls of the rate_app_dialog layout;
 * the layout binds no variables. All inflate and bind paths go through ViewDataBinding with
 * R.layout.rate_app_dialog. The three view references are final and set only in the constructor.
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

public abstract class RateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNotReally;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The _localFieldCount is passed through unchanged; this class declares no observed fields of
   * its own.
   */
  protected RateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonNotReally, TextView buttonYes, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotReally = buttonNotReally;
    this.buttonYes = buttonYes;
    this.closeButton = closeButton;
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the dialog view is added to root; otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<RateAppDialogBinding>inflateInternal(inflater, R.layout.rate_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout parameters.
    return ViewDataBinding.<RateAppDialogBinding>inflateInternal(inflater, R.layout.rate_app_dialog, null, false, component);
  }

  public static RateAppDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id and casts it to this type.
    return (RateAppDialogBinding)bind(component, view, R.layout.rate_app_dialog);
  }
}
