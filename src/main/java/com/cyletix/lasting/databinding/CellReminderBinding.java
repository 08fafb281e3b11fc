/*
 * Declares the binding contract for the reminder cell layout. It exposes the title and description
 * texts, the reminder container and the toggle switch, and holds the bindable ReminderCell. Its
 * static factories either inflate R.layout.cell_reminder or bind an existing view. The subclass
 * supplies the views through the protected constructor and implements setCell, and getCell returns
 * the last cell set, which may be null.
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
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCell;

public abstract class CellReminderBinding extends ViewDataBinding {
  @Bindable
  protected ReminderCell mCell;

  public final TextView description;

  public final LinearLayout reminderContainer;

  public final TextView title;

  public final SwitchCompat toggleReminder;

  protected CellReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout reminderContainer, TextView title,
      SwitchCompat toggleReminder) {
    // The views are passed in already looked up and cast, and each final field is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.reminderContainer = reminderContainer;
    this.title = title;
    this.toggleReminder = toggleReminder;
  }

  public abstract void setCell(@Nullable ReminderCell cell);

  @Nullable
  public ReminderCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component, so it takes the same path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cell_reminder into root according to attachToRoot and returns the
    // binding attached to it.
    return ViewDataBinding.<CellReminderBinding>inflateInternal(inflater, R.layout.cell_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static CellReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is inflated without parent layout parameters.
    return ViewDataBinding.<CellReminderBinding>inflateInternal(inflater, R.layout.cell_reminder, null, false, component);
  }

  @NonNull
  public static CellReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from cell_reminder, since bind resolves the
    // binding by that layout id.
    return (CellReminderBinding)bind(component, view, R.layout.cell_reminder);
  }
}
