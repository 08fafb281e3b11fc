/*
 * Binds the dialog_update_dialog layout to typed fields for its title, description, info text,
 * divider, card container, and the cancel and update buttons. The constructor stores each view
 * once. Callers obtain an instance through the inflate overloads or through bind. The inflate
 * overloads supply the default binding component when none is passed and hand the layout id to
 * inflateInternal, while bind wraps a view that already exists. No bindable variables are declared
 * here, so text and click handling are set by the caller through the fields.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class DialogUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as a ConstraintLayout, so callers can use its constraint-specific API without casting.
   */
  @NonNull
  public final ConstraintLayout pairSuccessCardLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateButton;

  /**
   * Parameters follow alphabetical field order. The five TextView arguments are interchangeable by
   * type, so a misordered call compiles but wires the wrong views.
   */
  protected DialogUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView description, View divider, TextView infoText,
      ConstraintLayout pairSuccessCardLayout, TextView title, TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.description = description;
    this.divider = divider;
    this.infoText = infoText;
    this.pairSuccessCardLayout = pairSuccessCardLayout;
    this.title = title;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not attachToRoot added the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because no parent is given.
    return ViewDataBinding.<DialogUpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_update_dialog, null, false, component);
  }

  public static DialogUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_update_dialog.
    return (DialogUpdateDialogBinding)bind(component, view, R.layout.dialog_update_dialog);
  }
}
