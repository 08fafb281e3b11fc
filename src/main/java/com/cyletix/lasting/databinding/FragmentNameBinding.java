/*
 * Declares the typed binding for the fragment_name layout: eight view references, two nested
 * include bindings among them, plus three bindable variables (mShowProgress, mPartnerUpdate,
 * mUser). Getters read the protected fields directly. The matching setters are abstract, so the
 * concrete subclass decides which changes mark views dirty and schedule a rebind. The static
 * factories inflate or bind using R.layout.fragment_name and cast the result to this type.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

public abstract class FragmentNameBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a plain view, so its own variables and
   * pending bindings are reached through this object.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final LinearLayout namesContainer;

  /**
   * Nested binding of the small progress include; the concrete subclass drives its show flag from
   * mShowProgress.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView title;

  /**
   * Both booleans default to false until their setters run, so a fresh binding starts without
   * progress and without the partner-update state.
   */
  @Bindable
  protected boolean mShowProgress;

  @Bindable
  protected boolean mPartnerUpdate;

  @Bindable
  protected User mUser;

  /**
   * Argument order must match the slots the concrete subclass reads from its bindings array,
   * because a swap would compile but store the wrong view in a field of the same type.
   */
  protected FragmentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding headerLayout, AppCompatEditText lastNameInput, AppCompatEditText nameInput,
      LinearLayout namesContainer, LayoutSmallProgressBinding progressInclude,
      TextView saveButton, ScrollView scrollContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.lastNameInput = lastNameInput;
    this.nameInput = nameInput;
    this.namesContainer = namesContainer;
    this.progressInclude = progressInclude;
    this.saveButton = saveButton;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  /**
   * Abstract so that the implementing class can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setPartnerUpdate(boolean partnerUpdate);

  public boolean getPartnerUpdate() {
    return mPartnerUpdate;
  }

  /**
   * Null is accepted; getUser then returns null.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, null, false, component);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_name, since bind resolves the binding class from that
    // layout id.
    return (FragmentNameBinding)bind(component, view, R.layout.fragment_name);
  }
}
