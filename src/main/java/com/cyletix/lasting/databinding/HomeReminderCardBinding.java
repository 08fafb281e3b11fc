/*
 * Gives typed access to the progress view and the time and title texts of the home_reminder_card
 * layout. Static factories either inflate that layout or attach to an already inflated view, and
 * return the binding for it. No bindable variables are declared, so callers set these views
 * directly.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class HomeReminderCardBinding extends ViewDataBinding {
  @NonNull
  public final View progress;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes the views in this order after finding them in the inflated tree; the fields
   * are final and set only here.
   */
  protected HomeReminderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progress, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static HomeReminderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass on DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeReminderCardBinding>inflateInternal(inflater, R.layout.home_reminder_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomeReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HomeReminderCardBinding>inflateInternal(inflater, R.layout.home_reminder_card, null, false, component);
  }

  public static HomeReminderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeReminderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_reminder_card, since bind resolves
    // the binding by that layout id.
    return (HomeReminderCardBinding)bind(component, view, R.layout.home_reminder_card);
  }
}
