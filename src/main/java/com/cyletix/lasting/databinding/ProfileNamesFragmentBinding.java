/*
 * Declares typed access to the profile_names_fragment views: the included header binding, the two
 * name fields and the update button, all final and set once in the constructor, plus a bindable
 * User. Every static inflate and bind entry point resolves R.layout.profile_names_fragment through
 * ViewDataBinding, and the data-binding runtime supplies the concrete subclass. That subclass
 * implements setUser and writes the user's data into the views on its next binding pass.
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
import com.cyletix.lasting.data.user.User;

public abstract class ProfileNamesFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout. The subclass registers it as a contained binding, so
   * the header's pending work runs inside this binding's pass.
   */
  @NonNull
  public final HeaderBinding headerInclude;

  @NonNull
  public final AppCompatEditText partnerNameEditText;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final AppCompatEditText yourNameEditText;

  /**
   * Backing value for getUser. It stays null until setUser is called, and only the subclass setter
   * writes it.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 1, the one
   * observed slot used for the header.
   */
  protected ProfileNamesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding headerInclude, AppCompatEditText partnerNameEditText, TextView updateButton,
      AppCompatEditText yourNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.partnerNameEditText = partnerNameEditText;
    this.updateButton = updateButton;
    this.yourNameEditText = yourNameEditText;
  }

  /**
   * Left abstract so the implementation can set a dirty flag and request a rebind, not only store
   * the value.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ProfileNamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers without a custom component need only this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileNamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ProfileNamesFragmentBinding>inflateInternal(inflater, R.layout.profile_names_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileNamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileNamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // returned root.
    return ViewDataBinding.<ProfileNamesFragmentBinding>inflateInternal(inflater, R.layout.profile_names_fragment, null, false, component);
  }

  public static ProfileNamesFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileNamesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (ProfileNamesFragmentBinding)bind(component, view, R.layout.profile_names_fragment);
  }
}
