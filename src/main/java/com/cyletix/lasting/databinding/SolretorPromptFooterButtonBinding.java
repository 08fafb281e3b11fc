/*
 * Typed handle for the solretor prompt footer layout. It holds the two text views that callers
 * touch and stores the showSkip and buttonText values. Its static factories either inflate the
 * layout or wrap an existing view, and every one of them ends in the library's inflateInternal or
 * bind with this layout's resource id. The abstract setters are implemented by a subclass that
 * turns the stored values into view state on a later binding pass.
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

/**
 * Binding for R.layout.solretor_prompt_footer_button. It has the get-matched button, the skip
 * button, and two bindable values, showSkip and buttonText.
 */
public abstract class SolretorPromptFooterButtonBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array the subclass builds, and never reassigned
   * afterwards.
   */
  @NonNull
  public final TextView getMatchedButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Starts as false by Java default and changes only through setShowSkip; getShowSkip returns it
   * as stored.
   */
  @Bindable
  protected boolean mShowSkip;

  @Bindable
  protected String mButtonText;

  protected SolretorPromptFooterButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getMatchedButton, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMatchedButton = getMatchedButton;
    this.skipButton = skipButton;
  }

  /**
   * In SolretorPromptFooterButtonBindingImpl this stores the value and schedules a rebind instead
   * of touching views, so the views change only on the next binding pass.
   */
  public abstract void setShowSkip(boolean ShowSkip);

  public boolean getShowSkip() {
    return mShowSkip;
  }

  /**
   * A null value is allowed; the subclass then shows the default label instead.
   */
  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Delegates to the four-argument form with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static SolretorPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false only uses root to resolve the
   * layout params.
   */
  @NonNull
  @Deprecated
  public static SolretorPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SolretorPromptFooterButtonBinding>inflateInternal(inflater, R.layout.solretor_prompt_footer_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static SolretorPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolretorPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SolretorPromptFooterButtonBinding>inflateInternal(inflater, R.layout.solretor_prompt_footer_button, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * solretor_prompt_footer_button.
   */
  public static SolretorPromptFooterButtonBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolretorPromptFooterButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the library can match the view to this binding class.
    return (SolretorPromptFooterButtonBinding)bind(component, view, R.layout.solretor_prompt_footer_button);
  }
}
