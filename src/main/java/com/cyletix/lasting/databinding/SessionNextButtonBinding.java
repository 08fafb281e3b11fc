/*
 * Abstract data binding for the session next button layout, holding the single nextButton
 * TextView. It also holds three bindable values: the button text and two nullable Boolean flags
 * named show and enabled. The setters are abstract for a subclass to implement, and the getters
 * return the stored fields. Every static inflate and bind factory targets
 * R.layout.session_next_button, supplying the default binding component when the caller omits one.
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

public abstract class SessionNextButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @Bindable
  protected String mButtonText;

  /**
   * A boxed Boolean, so null is a possible value distinct from false, and code reading it has to
   * handle null.
   */
  @Bindable
  protected Boolean mShow;

  @Bindable
  protected Boolean mEnabled;

  /**
   * Stores the one located view, which the subclass passes in.
   */
  protected SessionNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShow(@Nullable Boolean Show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setEnabled(@Nullable Boolean Enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Inflates with the default binding component; the parent and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  public static SessionNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionNextButtonBinding>inflateInternal(inflater, R.layout.session_next_button, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root view.
   */
  @NonNull
  public static SessionNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SessionNextButtonBinding>inflateInternal(inflater, R.layout.session_next_button, null, false, component);
  }

  /**
   * Binds a view already inflated from session_next_button rather than inflating a new one.
   */
  public static SessionNextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionNextButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (SessionNextButtonBinding)bind(component, view, R.layout.session_next_button);
  }
}
