/*
 * Gives typed access to the fragment_key_concepts layout's RecyclerView and its included small
 * progress layout, and holds the KeyConceptListViewModel that the layout binds to. Callers get an
 * instance from one of the inflate or bind factories. Each factory ends in ViewDataBinding
 * inflateInternal or bind with this layout id, and the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass implements setViewModel and does the
 * rebinding.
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
import com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptListViewModel;

public abstract class FragmentKeyConceptsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView keyConceptList;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected KeyConceptListViewModel mViewModel;

  /**
   * The subclass has already looked up and cast the views and passes them in this order.
   * _localFieldCount is the number of observed slots that the base class tracks.
   */
  protected FragmentKeyConceptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView keyConceptList, LayoutSmallProgressBinding progressInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyConceptList = keyConceptList;
    this.progressInclude = progressInclude;
  }

  public abstract void setViewModel(@Nullable KeyConceptListViewModel viewModel);

  @Nullable
  public KeyConceptListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKeyConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKeyConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends up here.
    return ViewDataBinding.<FragmentKeyConceptsBinding>inflateInternal(inflater, R.layout.fragment_key_concepts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyConceptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKeyConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller has to add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentKeyConceptsBinding>inflateInternal(inflater, R.layout.fragment_key_concepts, null, false, component);
  }

  @NonNull
  public static FragmentKeyConceptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyConceptsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_key_concepts layout.
    return (FragmentKeyConceptsBinding)bind(component, view, R.layout.fragment_key_concepts);
  }
}
