/*
 * Declares typed access to a reminder row in reminder_coach_cell: title, description, a container
 * and a toggle switch. It also holds a bindable Reminder and a bindable flag, allowedToViewCoach.
 * A subclass implements both setters and pushes the values into the views when it rebinds, and the
 * getters return the last values set. Every static factory resolves R.layout.reminder_coach_cell
 * through ViewDataBinding.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Reminder;

public abstract class ReminderCoachCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout reminderContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggleReminder;

  /**
   * Reminder for this row; it stays null until setReminder is called.
   */
  @Bindable
  protected Reminder mReminder;

  /**
   * Defaults to false until setAllowedToViewCoach runs.
   */
  @Bindable
  protected boolean mAllowedToViewCoach;

  protected ReminderCoachCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout reminderContainer, TextView title,
      SwitchCompat toggleReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.reminderContainer = reminderContainer;
    this.title = title;
    this.toggleReminder = toggleReminder;
  }

  /**
   * Left abstract so the implementation can mark the value dirty and schedule a rebind.
   */
  public abstract void setReminder(@Nullable Reminder reminder);

  @Nullable
  public Reminder getReminder() {
    return mReminder;
  }

  public abstract void setAllowedToViewCoach(boolean allowedToViewCoach);

  /**
   * Returns the stored flag, not a value read from any view.
   */
  public boolean getAllowedToViewCoach() {
    return mAllowedToViewCoach;
  }

  @NonNull
  public static ReminderCoachCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderCoachCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, which only gives layout parameters.
    return ViewDataBinding.<ReminderCoachCellBinding>inflateInternal(inflater, R.layout.reminder_coach_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderCoachCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderCoachCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ReminderCoachCellBinding>inflateInternal(inflater, R.layout.reminder_coach_cell, null, false, component);
  }

  public static ReminderCoachCellBinding bind(@NonNull View view) {
    // Binds a row view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderCoachCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for this layout id and casts it.
    return (ReminderCoachCellBinding)bind(component, view, R.layout.reminder_coach_cell);
  }
}
