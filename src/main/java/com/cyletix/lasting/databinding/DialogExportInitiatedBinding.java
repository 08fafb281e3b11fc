/*
 * Gives typed access to the done button of the dialog_export_initiated layout, plus one bindable
 * string, the e-mail address, that the layout's text depends on. Callers create the binding
 * through the inflate overloads, which fill in the default binding component when none is given,
 * or through bind on an existing view. They then call setEmail so the description can be rebuilt.
 * The setter is abstract: a subclass stores the value in mEmail and schedules the rebind, and
 * getEmail reads the field back.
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

public abstract class DialogExportInitiatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  /**
   * Null until a setter assigns it.
   */
  @Bindable
  protected String mEmail;

  protected DialogExportInitiatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  public abstract void setEmail(@Nullable String Email);

  @Nullable
  public String getEmail() {
    // Reads the field directly, so a value that has been set but not yet bound is already visible
    // here.
    return mEmail;
  }

  @NonNull
  public static DialogExportInitiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportInitiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportInitiatedBinding>inflateInternal(inflater, R.layout.dialog_export_initiated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportInitiatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportInitiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogExportInitiatedBinding>inflateInternal(inflater, R.layout.dialog_export_initiated, null, false, component);
  }

  public static DialogExportInitiatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportInitiatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_export_initiated for this cast to hold.
    return (DialogExportInitiatedBinding)bind(component, view, R.layout.dialog_export_initiated);
  }
}
