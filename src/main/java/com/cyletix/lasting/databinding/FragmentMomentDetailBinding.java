/*
 * Declares the typed view fields and the bindable Session variable for the fragment_moment_detail
 * layout. That layout nests three included layouts, a header, a tab banner and a button layout,
 * each exposed as its own binding. The concrete binding's setSingle stores the Session in mSingle,
 * marks it dirty and requests a rebind so the views pick up the new values. getSingle only returns
 * that stored field. The static inflate and bind overloads resolve the fragment_moment_detail
 * layout, and the ones without a component pass DataBindingUtil's default component on.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Session;

public abstract class FragmentMomentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  /**
   * Included layouts are exposed as their own binding objects, so their variables are set through
   * those bindings and not through this one.
   */
  @NonNull
  public final TabBannerLayoutBinding banner;

  @NonNull
  public final MomentButtonLayoutBinding beginButtonLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmojiAppCompatTextView description;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final HeaderBinding singleHeader;

  @Bindable
  protected Session mSingle;

  protected FragmentMomentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView about, TabBannerLayoutBinding banner,
      MomentButtonLayoutBinding beginButtonLayout, CoordinatorLayout coordinatorLayout,
      EmojiAppCompatTextView description, NestedScrollView scrollContainer,
      HeaderBinding singleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.banner = banner;
    this.beginButtonLayout = beginButtonLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.scrollContainer = scrollContainer;
    this.singleHeader = singleHeader;
  }

  /**
   * Abstract so the concrete binding can record the variable as dirty and schedule a rebind
   * whenever it changes.
   */
  public abstract void setSingle(@Nullable Session single);

  @Nullable
  public Session getSingle() {
    // Returns the last value given to setSingle, or null if none has been set.
    return mSingle;
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, null, false, component);
  }

  public static FragmentMomentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of looking up the view against the fragment_moment_detail layout.
    return (FragmentMomentDetailBinding)bind(component, view, R.layout.fragment_moment_detail);
  }
}
