/*
 * Declares typed handles for the fragment_view_research layout: two text views and an included
 * header exposed as its own HeaderBinding, with no bindable variables. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * binding returned there fills the final fields through the protected constructor.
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

public abstract class FragmentViewResearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView bibliographyBody;

  /**
   * Nested binding for the included header; the header's views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final HeaderBinding sessionHeader;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementing class
   * tracks; each view argument is assigned once.
   */
  protected FragmentViewResearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bibliographyBody, HeaderBinding sessionHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bibliographyBody = bibliographyBody;
    this.sessionHeader = sessionHeader;
    this.title = title;
  }

  @NonNull
  public static FragmentViewResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewResearchBinding>inflateInternal(inflater, R.layout.fragment_view_research, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentViewResearchBinding>inflateInternal(inflater, R.layout.fragment_view_research, null, false, component);
  }

  public static FragmentViewResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewResearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_view_research; the base bind result is
    // downcast to this type.
    return (FragmentViewResearchBinding)bind(component, view, R.layout.fragment_view_research);
  }
}
