/*
 * Declares the typed fields for the moments list layout: a RecyclerView and an included small
 * progress layout. It also holds a bindable MomentsListViewModel, which the concrete binding
 * records through setViewModel and getViewModel reads back. Static factories inflate
 * fragment_moments_list or bind to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.library.vm.MomentsListViewModel;

public abstract class FragmentMomentsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView momentsList;

  /**
   * Included layout exposed as its own binding; its variables are set through progressInclude and
   * not through this binding.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @Bindable
  protected MomentsListViewModel mViewModel;

  protected FragmentMomentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView momentsList, LayoutSmallProgressBinding progressInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentsList = momentsList;
    this.progressInclude = progressInclude;
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MomentsListViewModel viewModel);

  @Nullable
  public MomentsListViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMomentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_moments_list layout id; the new root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMomentsListBinding>inflateInternal(inflater, R.layout.fragment_moments_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMomentsListBinding>inflateInternal(inflater, R.layout.fragment_moments_list, null, false, component);
  }

  public static FragmentMomentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from the fragment_moments_list layout.
    return (FragmentMomentsListBinding)bind(component, view, R.layout.fragment_moments_list);
  }
}
