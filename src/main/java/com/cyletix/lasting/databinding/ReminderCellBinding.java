/*
 * Declares typed access to one reminder row from reminder_cell: a title, a description, a
 * container and a toggle switch. It also holds four bindable values: the reminder cell and three
 * flags for the title, the divider and category use. A subclass implements each setter and applies
 * the values to the views on its binding pass, and the getters return what was last set. Inflation
 * and binding go through ViewDataBinding with R.layout.reminder_cell.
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
import com.cyletix.lasting.legacy.ui.reminders.LegacyReminderCell;

public abstract class ReminderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout reminderContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggleReminder;

  /**
   * Cell data for this row; it stays null until setCell is called.
   */
  @Bindable
  protected LegacyReminderCell mCell;

  /**
   * The three boolean values start as false until their setters run.
   */
  @Bindable
  protected boolean mShowTitle;

  @Bindable
  protected boolean mShowDivider;

  @Bindable
  protected boolean mUseCategory;

  protected ReminderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout reminderContainer, TextView title,
      SwitchCompat toggleReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.reminderContainer = reminderContainer;
    this.title = title;
    this.toggleReminder = toggleReminder;
  }

  /**
   * Each setter is abstract so the implementation can flag the value dirty and request a rebind.
   */
  public abstract void setCell(@Nullable LegacyReminderCell cell);

  @Nullable
  public LegacyReminderCell getCell() {
    return mCell;
  }

  public abstract void setShowTitle(boolean showTitle);

  /**
   * Returns the stored value; it does not reread anything from the views.
   */
  public boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setUseCategory(boolean useCategory);

  public boolean getUseCategory() {
    return mUseCategory;
  }

  @NonNull
  public static ReminderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the common way to create a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Rows created with attachToRoot false are not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ReminderCellBinding>inflateInternal(inflater, R.layout.reminder_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied.
    return ViewDataBinding.<ReminderCellBinding>inflateInternal(inflater, R.layout.reminder_cell, null, false, component);
  }

  public static ReminderCellBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated, without creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ReminderCellBinding)bind(component, view, R.layout.reminder_cell);
  }
}
