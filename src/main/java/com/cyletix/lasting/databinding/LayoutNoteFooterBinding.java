/*
 * Declares the binding type for the note footer layout. It holds typed fields for the cancel
 * button, the note button and their container, a bindable show flag, and static inflate and bind
 * methods for layout_note_footer. The flag is written only through the abstract setShow, which a
 * subclass implements, and read back through getShow. It is false until set.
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

public abstract class LayoutNoteFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView noteButton;

  @NonNull
  public final ConstraintLayout noteButtonContainer;

  @Bindable
  protected boolean mShow;

  /**
   * The three views arrive already located and are only stored. _localFieldCount is passed on to
   * the base class unchanged.
   */
  protected LayoutNoteFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView noteButton, ConstraintLayout noteButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.noteButton = noteButton;
    this.noteButtonContainer = noteButtonContainer;
  }

  /**
   * The subclass stores the flag and schedules the view update; this class only holds the value.
   */
  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static LayoutNoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoteFooterBinding>inflateInternal(inflater, R.layout.layout_note_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<LayoutNoteFooterBinding>inflateInternal(inflater, R.layout.layout_note_footer, null, false, component);
  }

  public static LayoutNoteFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoteFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_note_footer for the cast to this type to succeed.
    return (LayoutNoteFooterBinding)bind(component, view, R.layout.layout_note_footer);
  }
}
