/*
 * Holds typed references to the close icon and the exit-session and keep-going buttons of the
 * exit_session_dialog layout, and supplies ways to create that holder. The inflate overloads that
 * take no component pass the default binding component on, and the component-taking forms call
 * inflateInternal with this layout id. bind attaches to a view already inflated from that layout.
 * The class declares no bindable variables, so callers wire behaviour through the three fields.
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

public abstract class ExitSessionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView exitSession;

  @NonNull
  public final TextView keepGoing;

  /**
   * All three references are final and set once. The two TextView parameters, exitSession and
   * keepGoing, would compile if swapped, so their order matters.
   */
  protected ExitSessionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TextView exitSession, TextView keepGoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.exitSession = exitSession;
    this.keepGoing = keepGoing;
  }

  @NonNull
  public static ExitSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not attachToRoot added the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitSessionDialogBinding>inflateInternal(inflater, R.layout.exit_session_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExitSessionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ExitSessionDialogBinding>inflateInternal(inflater, R.layout.exit_session_dialog, null, false, component);
  }

  public static ExitSessionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitSessionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from exit_session_dialog for this cast to hold.
    return (ExitSessionDialogBinding)bind(component, view, R.layout.exit_session_dialog);
  }
}
