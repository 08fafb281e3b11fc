/*
 * Exposes the views of the login start assessment screen as typed, non-null fields: a close
 * button, a small progress container, start and take-later buttons, two labels and a text
 * container. Static factories either inflate fragment_login_start_assessment or bind to a view
 * already inflated from it. The overloads without a component get DataBindingUtil's default
 * component and hand it to the deprecated overloads, which call into ViewDataBinding. No bindable
 * variables are declared, so the binding only locates views.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentLoginStartAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Held as a RelativeLayout rather than as a progress widget, so only layout methods are
   * available on it without a cast.
   */
  @NonNull
  public final RelativeLayout smallProgressSpinner;

  @NonNull
  public final TextView startAssessmentButton;

  @NonNull
  public final TextView takeLaterButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView timeText;

  /**
   * The views arrive by position after the local field count. Several are TextViews, so swapping
   * two of them would still compile but wire the wrong views.
   */
  protected FragmentLoginStartAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, RelativeLayout smallProgressSpinner,
      TextView startAssessmentButton, TextView takeLaterButton, TextView text,
      LinearLayout textContainer, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.smallProgressSpinner = smallProgressSpinner;
    this.startAssessmentButton = startAssessmentButton;
    this.takeLaterButton = takeLaterButton;
    this.text = text;
    this.textContainer = textContainer;
    this.timeText = timeText;
  }

  @NonNull
  public static FragmentLoginStartAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginStartAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with the fragment_login_start_assessment layout id; the new root is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginStartAssessmentBinding>inflateInternal(inflater, R.layout.fragment_login_start_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginStartAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginStartAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLoginStartAssessmentBinding>inflateInternal(inflater, R.layout.fragment_login_start_assessment, null, false, component);
  }

  public static FragmentLoginStartAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginStartAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast expects that view to have been inflated from the
    // fragment_login_start_assessment layout.
    return (FragmentLoginStartAssessmentBinding)bind(component, view, R.layout.fragment_login_start_assessment);
  }
}
