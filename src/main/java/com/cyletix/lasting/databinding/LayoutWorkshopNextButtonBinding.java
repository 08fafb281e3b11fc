/*
 * Gives typed access to the workshop footer's join button and holds two bindable values: the
 * button's text and whether the footer is shown. Subclasses implement setButtonText and setShow to
 * store the value and schedule a rebind. The getters return the last stored value; mButtonText
 * starts null and mShow false. The inflate overloads build the tree from
 * R.layout.layout_workshop_next_button, and bind wraps an existing one, forwarding
 * DataBindingUtil's default component when none is given.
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

public abstract class LayoutWorkshopNextButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinButton;

  /**
   * Null is allowed and is passed on to the join button as it is.
   */
  @Bindable
  protected String mButtonText;

  /**
   * A primitive, so it cannot be null and reads false until setShow runs.
   */
  @Bindable
  protected boolean mShow;

  protected LayoutWorkshopNextButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView joinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static LayoutWorkshopNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkshopNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the footer only takes layout params from root until the caller
    // attaches it.
    return ViewDataBinding.<LayoutWorkshopNextButtonBinding>inflateInternal(inflater, R.layout.layout_workshop_next_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkshopNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkshopNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the footer without parent layout params.
    return ViewDataBinding.<LayoutWorkshopNextButtonBinding>inflateInternal(inflater, R.layout.layout_workshop_next_button, null, false, component);
  }

  public static LayoutWorkshopNextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkshopNextButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a layout_workshop_next_button tree.
    return (LayoutWorkshopNextButtonBinding)bind(component, view, R.layout.layout_workshop_next_button);
  }
}
