/*
 * Declares the binding for the session intro layout. It exposes the header, the text container and
 * its text, the start-assessment and take-later text views, and an included small-progress
 * binding. It also holds a @Bindable SessionIntroViewModel for a subclass to bind. Static inflate
 * and bind factories load or wrap R.layout.fragment_session_intro, with the short overloads
 * passing DataBindingUtil's default component to the deprecated ones.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel;

/**
 * Setting the view model and running bindings are left to a subclass; this class keeps the view
 * references and the model field.
 */
public abstract class FragmentSessionIntroBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * progressInclude is a child binding, not a view, so its own binding object applies its values.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView startAssessmentButton;

  @NonNull
  public final TextView takeLaterButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * getViewModel returns this field as it stands, which is null before setViewModel runs.
   */
  @Bindable
  protected SessionIntroViewModel mViewModel;

  protected FragmentSessionIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, LayoutSmallProgressBinding progressInclude,
      TextView startAssessmentButton, TextView takeLaterButton, TextView text,
      LinearLayout textContainer) {
    // _localFieldCount sizes the observed-field table that the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressInclude = progressInclude;
    this.startAssessmentButton = startAssessmentButton;
    this.takeLaterButton = takeLaterButton;
    this.text = text;
    this.textContainer = textContainer;
  }

  public abstract void setViewModel(@Nullable SessionIntroViewModel viewModel);

  @Nullable
  public SessionIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentSessionIntroBinding>inflateInternal(inflater, R.layout.fragment_session_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<FragmentSessionIntroBinding>inflateInternal(inflater, R.layout.fragment_session_intro, null, false, component);
  }

  @NonNull
  public static FragmentSessionIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which must have been inflated from the intro layout.
    return (FragmentSessionIntroBinding)bind(component, view, R.layout.fragment_session_intro);
  }
}
