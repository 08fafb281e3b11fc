/*
 * Exposes the add-to-note button, its info text, the container and a shadow view as final fields,
 * plus one bindable boolean, enableButton. The setter for enableButton is left to the subclass,
 * which marks the change and schedules a rebind. Static inflate and bind overloads create or
 * attach the binding for layout_add_to_note_button, using the default binding component when none
 * is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class LayoutAddToNoteButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToNoteButton;

  @NonNull
  public final TextView buttonInfo;

  @NonNull
  public final ConstraintLayout notesButtonContainer;

  @NonNull
  public final View shadow;

  /**
   * Holds the last value given to setEnableButton; it is false until a value is set.
   */
  @Bindable
  protected boolean mEnableButton;

  /**
   * Subclasses find these views in the inflated tree and pass them in this order.
   */
  protected LayoutAddToNoteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToNoteButton, TextView buttonInfo, ConstraintLayout notesButtonContainer,
      View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToNoteButton = addToNoteButton;
    this.buttonInfo = buttonInfo;
    this.notesButtonContainer = notesButtonContainer;
    this.shadow = shadow;
  }

  /**
   * LayoutAddToNoteButtonBindingImpl stores the value, sets its dirty bit and requests a rebind,
   * so the button changes on the next binding pass rather than during this call.
   */
  public abstract void setEnableButton(boolean enableButton);

  /**
   * Returns the stored value, which can differ from the button's enabled state until the pending
   * rebind has run.
   */
  public boolean getEnableButton() {
    return mEnableButton;
  }

  @NonNull
  public static LayoutAddToNoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToNoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddToNoteButtonBinding>inflateInternal(inflater, R.layout.layout_add_to_note_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddToNoteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToNoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller decides where the root view goes.
    return ViewDataBinding.<LayoutAddToNoteButtonBinding>inflateInternal(inflater, R.layout.layout_add_to_note_button, null, false, component);
  }

  public static LayoutAddToNoteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddToNoteButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_add_to_note_button.
    return (LayoutAddToNoteButtonBinding)bind(component, view, R.layout.layout_add_to_note_button);
  }
}
