/*
 * Declares the binding for the finished-session layout. Public final fields give direct access to
 * its views and to the included next-button binding, and a @Bindable page field is held for a
 * subclass to bind. Static factories either inflate R.layout.fragment_session_finished or wrap an
 * existing view. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take an explicit component.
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
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Page;

/**
 * Setting the page and running bindings are left to a subclass; this class only stores the view
 * references and the page.
 */
public abstract class FragmentSessionFinishedBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateCoach;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView getRecommendations;

  @NonNull
  public final TextView invitePartner;

  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final EmojiAppCompatTextView title;

  /**
   * Protected so the subclass setter can write it; getPage returns it as it stands, which is null
   * until it is set.
   */
  @Bindable
  protected Page mPage;

  protected FragmentSessionFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activateCoach, LinearLayout contentLayout, TextView getRecommendations,
      TextView invitePartner, SessionNextButtonBinding nextButtonLayout,
      EmojiAppCompatTextView title) {
    // _localFieldCount sizes the table of observed fields that the subclass uses for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCoach = activateCoach;
    this.contentLayout = contentLayout;
    this.getRecommendations = getRecommendations;
    this.invitePartner = invitePartner;
    this.nextButtonLayout = nextButtonLayout;
    this.title = title;
  }

  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSessionFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it; when
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentSessionFinishedBinding>inflateInternal(inflater, R.layout.fragment_session_finished, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentSessionFinishedBinding>inflateInternal(inflater, R.layout.fragment_session_finished, null, false, component);
  }

  @NonNull
  public static FragmentSessionFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view was inflated from this
    // layout.
    return (FragmentSessionFinishedBinding)bind(component, view, R.layout.fragment_session_finished);
  }
}
