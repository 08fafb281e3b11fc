/*
 * Declares the typed view fields for the message input layout and the static ways to get a binding
 * for it. A binding is made either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the matching overload that takes one, and a subclass supplies the binding logic.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class LayoutMessageInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonSend;

  @NonNull
  public final LinearLayout chatInnerContainer;

  @NonNull
  public final AppCompatEditText messageText;

  @NonNull
  public final ConstraintLayout noteButtonContainer;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already located and are only stored here.
   */
  protected LayoutMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonSend, LinearLayout chatInnerContainer,
      AppCompatEditText messageText, ConstraintLayout noteButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.chatInnerContainer = chatInnerContainer;
    this.messageText = messageText;
    this.noteButtonContainer = noteButtonContainer;
  }

  @NonNull
  public static LayoutMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageInputBinding>inflateInternal(inflater, R.layout.layout_message_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view stays detached until the caller adds it.
    return ViewDataBinding.<LayoutMessageInputBinding>inflateInternal(inflater, R.layout.layout_message_input, null, false, component);
  }

  public static LayoutMessageInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_message_input; the cast relies on the binding made for that
    // layout being of this type.
    return (LayoutMessageInputBinding)bind(component, view, R.layout.layout_message_input);
  }
}
