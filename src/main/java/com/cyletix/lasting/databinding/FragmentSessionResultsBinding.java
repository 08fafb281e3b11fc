/*
 * Declares typed references for the session results layout (two containers, the included
 * next-button binding and a title) plus one bindable page. Subclasses implement setPage to store
 * the value and rebind, and getPage returns the stored field. The inflate overloads create the
 * layout, optionally attached to a parent, and bind wraps an existing view; variants without a
 * component use DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Page;

public abstract class FragmentSessionResultsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The included layout is exposed as its own binding, so its values are set through it.
   */
  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final EmojiAppCompatTextView title;

  @Bindable
  protected Page mPage;

  /**
   * Fields are assigned in a fixed order that subclass constructors must supply.
   */
  protected FragmentSessionResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentContainer, LinearLayout contentLayout,
      SessionNextButtonBinding nextButtonLayout, EmojiAppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.nextButtonLayout = nextButtonLayout;
    this.title = title;
  }

  public abstract void setPage(Page page);

  public Page getPage() {
    // Returns the stored page without triggering a rebind.
    return mPage;
  }

  @NonNull
  public static FragmentSessionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentSessionResultsBinding>inflateInternal(inflater, R.layout.fragment_session_results, null, false, component);
  }

  public static FragmentSessionResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentSessionResultsBinding)bind(component, view, R.layout.fragment_session_results);
  }
}
