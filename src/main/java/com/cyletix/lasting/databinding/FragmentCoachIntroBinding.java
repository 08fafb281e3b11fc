/*
 * Declares the view holder for a coach intro layout: a back button, a content text view and an
 * included next-button binding. It also holds two bindable strings, the content text and the
 * button text, each set through an abstract setter and read through a getter. The static inflate
 * and bind overloads resolve the layout resource and cast the result to this type. They fill in
 * the default binding component when callers pass none.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentCoachIntroBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView content;

  /**
   * The bound string, kept apart from the content field above, which is the TextView it is shown
   * in.
   */
  @Bindable
  protected String mContent;

  /**
   * Text meant for the included next button; only getButtonText reads it here.
   */
  @Bindable
  protected String mButtonText;

  /**
   * The only nullable view field here.
   */
  @Nullable
  public final SessionNextButtonBinding nextButtonInclude;

  protected FragmentCoachIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView content,
      SessionNextButtonBinding nextButtonInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.nextButtonInclude = nextButtonInclude;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static FragmentCoachIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentCoachIntroBinding>inflateInternal(inflater, R.layout.fragment_coach_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<FragmentCoachIntroBinding>inflateInternal(inflater, R.layout.fragment_coach_intro, null, false, component);
  }

  public static FragmentCoachIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view having come from this
    // layout resource.
    return (FragmentCoachIntroBinding)bind(component, view, R.layout.fragment_coach_intro);
  }
}
