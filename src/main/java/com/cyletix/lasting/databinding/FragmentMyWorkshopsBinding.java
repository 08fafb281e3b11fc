/*
 * Exposes the fragment_my_workshops layout through a binding that holds a single RecyclerView
 * reference and no bindable variables. The static factories either inflate that layout or bind an
 * existing view. Each factory resolves the binding by the layout id and casts it to this type, so
 * each caller receives the concrete subclass chosen for the layout.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;

public abstract class FragmentMyWorkshopsBinding extends ViewDataBinding {
  /**
   * Only view reference kept; any adapter or layout manager has to be set on it by the caller.
   */
  @NonNull
  public final RecyclerView workshopList;

  /**
   * Stores the list handed over by the library; the base constructor receives the binding
   * component, root view and observable-field count unchanged.
   */
  protected FragmentMyWorkshopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView workshopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workshopList = workshopList;
  }

  @NonNull
  public static FragmentMyWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkshopsBinding>inflateInternal(inflater, R.layout.fragment_my_workshops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWorkshopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // container-derived layout parameters.
    return ViewDataBinding.<FragmentMyWorkshopsBinding>inflateInternal(inflater, R.layout.fragment_my_workshops, null, false, component);
  }

  @NonNull
  public static FragmentMyWorkshopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkshopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException only if bind yields a binding of another type, which cannot
    // happen when the view was inflated from fragment_my_workshops.
    return (FragmentMyWorkshopsBinding)bind(component, view, R.layout.fragment_my_workshops);
  }
}
