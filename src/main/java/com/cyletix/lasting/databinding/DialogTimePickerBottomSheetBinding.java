/*
 * Gives typed access to the views of the dialog_time_picker_bottom_sheet layout: a done button,
 * three cadence tabs inside a tab container, and four CustomNumberPicker views for day, hour,
 * minute and time format. One bindable value, the selected CadenceType, drives which tab is shown
 * as selected. The abstract setSelection is left to a subclass, which stores the value in
 * mSelection and schedules a rebind. Instances come from the inflate overloads, which pass the
 * default binding component when none is given, or from bind on a view already inflated from that
 * layout.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.reminders.CadenceType;
import com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker;

public abstract class DialogTimePickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final CustomNumberPicker dayPicker;

  @NonNull
  public final TextView tabDaily;

  @NonNull
  public final TextView tabMonthly;

  @NonNull
  public final TextView tabWeekly;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final CustomNumberPicker timeFormatPicker;

  @NonNull
  public final CustomNumberPicker timeHourPicker;

  @NonNull
  public final CustomNumberPicker timeMinutePicker;

  /**
   * Null until a setter assigns it. The subclass's binding pass reads it to decide the tab states.
   */
  @Bindable
  protected CadenceType mSelection;

  /**
   * Parameters follow alphabetical field order. The three tab TextViews and the four pickers share
   * types, so a subclass that passes them in the wrong position still compiles but wires the wrong
   * views.
   */
  protected DialogTimePickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonDone, CustomNumberPicker dayPicker, TextView tabDaily,
      TextView tabMonthly, TextView tabWeekly, LinearLayout tabsContainer,
      CustomNumberPicker timeFormatPicker, CustomNumberPicker timeHourPicker,
      CustomNumberPicker timeMinutePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.dayPicker = dayPicker;
    this.tabDaily = tabDaily;
    this.tabMonthly = tabMonthly;
    this.tabWeekly = tabWeekly;
    this.tabsContainer = tabsContainer;
    this.timeFormatPicker = timeFormatPicker;
    this.timeHourPicker = timeHourPicker;
    this.timeMinutePicker = timeMinutePicker;
  }

  /**
   * Implementations are expected to store the value and request a rebind, as the getter only reads
   * the field.
   */
  public abstract void setSelection(@Nullable CadenceType Selection);

  @Nullable
  public CadenceType getSelection() {
    // Reads the field directly, so it reflects a new selection before executeBindings has updated
    // the tabs.
    return mSelection;
  }

  @NonNull
  public static DialogTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<DialogTimePickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_time_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<DialogTimePickerBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_time_picker_bottom_sheet, null, false, component);
  }

  public static DialogTimePickerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from dialog_time_picker_bottom_sheet.
    return (DialogTimePickerBottomSheetBinding)bind(component, view, R.layout.dialog_time_picker_bottom_sheet);
  }
}
