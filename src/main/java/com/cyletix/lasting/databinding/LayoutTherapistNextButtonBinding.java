/*
 * Gives typed access to the therapist next-button layout, exposing its info text and its continue
 * button. It holds no bindable data, so callers set text and click handlers on the two TextViews
 * themselves. The inflate overloads create the tree from R.layout.layout_therapist_next_button,
 * and bind wraps a tree that is already inflated; overloads without a component forward
 * DataBindingUtil's default one.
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

public abstract class LayoutTherapistNextButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonInfo;

  @NonNull
  public final TextView continueButton;

  protected LayoutTherapistNextButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonInfo, TextView continueButton) {
    // Passes on the number of observed local fields, which the base class uses to size its
    // observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInfo = buttonInfo;
    this.continueButton = continueButton;
  }

  @NonNull
  public static LayoutTherapistNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTherapistNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library, so the returned object is the binding tied to this layout id.
    return ViewDataBinding.<LayoutTherapistNextButtonBinding>inflateInternal(inflater, R.layout.layout_therapist_next_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTherapistNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTherapistNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the root gets no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<LayoutTherapistNextButtonBinding>inflateInternal(inflater, R.layout.layout_therapist_next_button, null, false, component);
  }

  public static LayoutTherapistNextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTherapistNextButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on bind returning the binding
    // registered for layout_therapist_next_button.
    return (LayoutTherapistNextButtonBinding)bind(component, view, R.layout.layout_therapist_next_button);
  }
}
