/*
 * Declares the typed view holder for a change-password layout: final references to its
 * description, header, info container, progress include, scroll container, send-email button and
 * title, plus a bindable view model. The static inflate and bind methods are the entry points.
 * Each one resolves the layout resource and returns the result cast to this type, and the
 * overloads without a component pass the default binding component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel;

public abstract class FragmentChangePasswordNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final LinearLayout myInfoContainer;

  /**
   * This is the only view field marked nullable; the others are marked non-null.
   */
  @Nullable
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView sendEmailButton;

  @NonNull
  public final TextView title;

  /**
   * getViewModel only reads this field, so it returns whatever the implementing subclass last
   * stored here.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected FragmentChangePasswordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, HeaderLayout headerLayout,
      LinearLayout myInfoContainer, LayoutSmallProgressBinding progressInclude,
      ScrollView scrollContainer, TextView sendEmailButton, TextView title) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headerLayout = headerLayout;
    this.myInfoContainer = myInfoContainer;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
    this.sendEmailButton = sendEmailButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the inflated
    // view is also added to the root.
    return ViewDataBinding.<FragmentChangePasswordNewBinding>inflateInternal(inflater, R.layout.fragment_change_password_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and is not added anywhere.
    return ViewDataBinding.<FragmentChangePasswordNewBinding>inflateInternal(inflater, R.layout.fragment_change_password_new, null, false, component);
  }

  public static FragmentChangePasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on that view having come from
    // this layout resource.
    return (FragmentChangePasswordNewBinding)bind(component, view, R.layout.fragment_change_password_new);
  }
}
