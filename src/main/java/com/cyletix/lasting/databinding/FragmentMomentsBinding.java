/*
 * Holds the moments screen's RecyclerView and its no-internet views as typed fields. Static
 * factories either inflate the fragment_moments layout or bind to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which delegate to ViewDataBinding. No bindable variables are declared, so this binding
 * only locates views.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;

public abstract class FragmentMomentsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noInternetCell;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final RecyclerView singlesRecyclerView;

  /**
   * The three views follow the local field count in a fixed order; noInternetCell is typed View,
   * so any view would be accepted in that position.
   */
  protected FragmentMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noInternetCell, LinearLayout noInternetLayout, RecyclerView singlesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetCell = noInternetCell;
    this.noInternetLayout = noInternetLayout;
    this.singlesRecyclerView = singlesRecyclerView;
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_moments layout id; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMomentsBinding>inflateInternal(inflater, R.layout.fragment_moments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentMomentsBinding>inflateInternal(inflater, R.layout.fragment_moments, null, false, component);
  }

  public static FragmentMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the fragment_moments layout and casts the result.
    return (FragmentMomentsBinding)bind(component, view, R.layout.fragment_moments);
  }
}
