/*
 * Holds typed, non-null references to the views of the notifications settings layout, plus the
 * NotificationViewModel they display, for a fragment to read and drive. The static inflate and
 * bind methods create an instance either by inflating R.layout.fragment_notifications_new or by
 * wrapping a view already inflated from it. The overloads without a component argument all forward
 * the library's default component. A concrete subclass supplies setViewModel, and the view fields
 * are assigned once in the constructor and never change afterwards.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel;

public abstract class FragmentNotificationsNewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final SwitchCompat messagesToggle;

  @NonNull
  public final LinearLayout myPartnerContainer;

  @NonNull
  public final LinearLayout notificationsContainer;

  @NonNull
  public final SwitchCompat partnerToggle;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The included progress layout is exposed as its own nested binding rather than as a plain view,
   * so its bindings are driven by this binding.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observables this binding may watch; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentNotificationsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderLayout headerLayout, SwitchCompat messagesToggle,
      LinearLayout myPartnerContainer, LinearLayout notificationsContainer,
      SwitchCompat partnerToggle, LayoutSmallProgressBinding progressInclude,
      ScrollView scrollContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.messagesToggle = messagesToggle;
    this.myPartnerContainer = myPartnerContainer;
    this.notificationsContainer = notificationsContainer;
    this.partnerToggle = partnerToggle;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  public abstract void setViewModel(@NonNull NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; with attachToRoot false, root only lends
    // layout params and the returned root view has no parent.
    return ViewDataBinding.<FragmentNotificationsNewBinding>inflateInternal(inflater, R.layout.fragment_notifications_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view gets no layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentNotificationsNewBinding>inflateInternal(inflater, R.layout.fragment_notifications_new, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_notifications_new layout; the cast relies
    // on the binding the library returns for that layout id.
    return (FragmentNotificationsNewBinding)bind(component, view, R.layout.fragment_notifications_new);
  }
}
