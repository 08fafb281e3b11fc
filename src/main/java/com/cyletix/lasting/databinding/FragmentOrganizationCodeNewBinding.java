/*
 * Holds typed references to the views of the organization code layout and a bindable
 * OrganisationCodeViewModel that a subclass stores through setViewModel. Callers get an instance
 * from the inflate overloads, which build the tree from R.layout.fragment_organization_code_new,
 * or from bind, which attaches to a tree already inflated from that layout. Each factory without a
 * component argument forwards to its component-taking twin, passing DataBindingUtil's default
 * component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;

public abstract class FragmentOrganizationCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView nextButton;

  /**
   * Binding of the included small progress layout rather than a plain view, so that layout's own
   * variables are reached through this object.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns whatever value was last stored here.
   */
  @Bindable
  protected OrganisationCodeViewModel mViewModel;

  /**
   * Only subclasses call this, passing the views they located in the inflated tree;
   * _localFieldCount is the number of observable slots the base class tracks for them.
   */
  protected FragmentOrganizationCodeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText code, HeaderLayout headerLayout, TextView nextButton,
      LayoutSmallProgressBinding progressInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.progressInclude = progressInclude;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OrganisationCodeViewModel viewModel);

  @Nullable
  public OrganisationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrganizationCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationCodeNewBinding>inflateInternal(inflater, R.layout.fragment_organization_code_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container and the caller decides where it goes.
   */
  @NonNull
  public static FragmentOrganizationCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationCodeNewBinding>inflateInternal(inflater, R.layout.fragment_organization_code_new, null, false, component);
  }

  /**
   * Uses the default component and inflates nothing; the view is expected to be the root of
   * fragment_organization_code_new, and the general lookup result is cast to this type.
   */
  public static FragmentOrganizationCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationCodeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrganizationCodeNewBinding)bind(component, view, R.layout.fragment_organization_code_new);
  }
}
