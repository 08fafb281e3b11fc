/*
 * Holds typed references to the views of the settings screen layout, plus three data-binding
 * variables: an update flag, an update text and a settings view model. Static inflate and bind
 * factories return instances; each one resolves the same layout resource, fragment_settings_new.
 * The variable setters are abstract, so writing a variable goes through the concrete subclass,
 * which records the change and schedules a rebind. The getters only return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;

public abstract class FragmentSettingsNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout generalContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final LinearLayout legalContainer;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout supportContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout versionContainer;

  @NonNull
  public final TextView versionLabel;

  @Bindable
  protected boolean mUpdateAvailable;

  @Bindable
  protected String mUpdateText;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed sources. The view
   * arguments arrive already resolved from the inflated hierarchy, so this constructor only stores
   * them.
   */
  protected FragmentSettingsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout generalContainer, HeaderLayout headerLayout, LinearLayout legalContainer,
      TextView logout, LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer,
      LinearLayout supportContainer, TextView title, ConstraintLayout versionContainer,
      TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContainer = generalContainer;
    this.headerLayout = headerLayout;
    this.legalContainer = legalContainer;
    this.logout = logout;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
    this.supportContainer = supportContainer;
    this.title = title;
    this.versionContainer = versionContainer;
    this.versionLabel = versionLabel;
  }

  /**
   * Implementations must store the value and request a rebind; the getter below just reads back
   * whatever was stored.
   */
  public abstract void setUpdateAvailable(boolean updateAvailable);

  public boolean getUpdateAvailable() {
    return mUpdateAvailable;
  }

  public abstract void setUpdateText(String updateText);

  public String getUpdateText() {
    return mUpdateText;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so callers who never set one get the same result as
   * the deprecated overload with null.
   */
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings_new and wraps it in the binding subclass; attachToRoot decides
    // whether the view is added to root or only uses root for layout params.
    return ViewDataBinding.<FragmentSettingsNewBinding>inflateInternal(inflater, R.layout.fragment_settings_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, so the result is never attached and its root has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNewBinding>inflateInternal(inflater, R.layout.fragment_settings_new, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_settings_new hierarchy, otherwise the lookup
   * cannot yield this binding type.
   */
  public static FragmentSettingsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding; the cast narrows it to this layout's
    // binding type.
    return (FragmentSettingsNewBinding)bind(component, view, R.layout.fragment_settings_new);
  }
}
