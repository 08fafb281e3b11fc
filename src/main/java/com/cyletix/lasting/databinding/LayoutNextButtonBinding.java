/*
 * Declares the binding type for the next button layout: one TextView field, a bindable button text
 * value, and static inflate and bind methods for layout_next_button. The subclass's setButtonText
 * stores the text in mButtonText and schedules the view update, and getButtonText reads it back
 * unchanged.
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

public abstract class LayoutNextButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  /**
   * May be null. The subclass falls back to a string resource when this value is null or empty.
   */
  @Bindable
  protected String mButtonText;

  protected LayoutNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static LayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNextButtonBinding>inflateInternal(inflater, R.layout.layout_next_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the root view detached.
    return ViewDataBinding.<LayoutNextButtonBinding>inflateInternal(inflater, R.layout.layout_next_button, null, false, component);
  }

  public static LayoutNextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNextButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNextButtonBinding)bind(component, view, R.layout.layout_next_button);
  }
}
