/*
 * Holds the views of a bottom-sheet time picker: daily, weekly and monthly tabs, a day picker,
 * hour, minute and time-format pickers, and a done button. The static inflate methods create it
 * from the dialog_time_picker_bottom_sheet layout through DataBindingUtil. Subclasses take a
 * Cadence through the two abstract setters, while the views themselves stay fixed from
 * construction.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker;

import app.enums.Cadence;

public abstract class NumberPickersBinding extends ViewDataBinding {
    public Cadence mCadence;
  public static final int DEFAULT_VALUE;

  public Cadence mViewModel;

  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final LinearLayout tabsContainer;

  /** Flips between the picker pages; set by the subclass from the layout's view_flipper. */
  public ViewFlipper viewFlipper;

  /** The day of the week or of the month (weekly and monthly reminders). */
  @NonNull
  public final CustomNumberPicker dayPicker;

  @NonNull
  public final CustomNumberPicker timeFormatPicker;

  @NonNull
  public final CustomNumberPicker timeHourPicker;

  @NonNull
  public final CustomNumberPicker timeMinutePicker;

  @NonNull
  public final TextView tabDaily;

  @NonNull
  public final TextView tabMonthly;

  @NonNull
  public final TextView tabWeekly;

  static {
    DEFAULT_VALUE = 0;
  }

  public NumberPickersBinding(Object _bindingComponent, View _root,
      TextView buttonDone, CustomNumberPicker dayPicker, TextView tabDaily,
      TextView tabMonthly, TextView tabWeekly, LinearLayout tabsContainer,
      CustomNumberPicker timeFormatPicker, CustomNumberPicker timeHourPicker, CustomNumberPicker timeMinutePicker) {
    // Passing 0 reserves no observable local field slots, so nothing is watched through them.
    super(_bindingComponent, _root, 0);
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

  public abstract void setNumberPickerViewModel(@Nullable Cadence viewModel);

    public abstract void setCadence(Cadence Cadence);

    public static NumberPickersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns the binding for its root. attachToParent
        // decides whether that root is added to parent.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.dialog_time_picker_bottom_sheet, parent, attachToParent);
    }

    public static NumberPickersBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and detached, so the caller must place getRoot() itself, for
        // example as a dialog's content view.
        return inflate(inflater, null, false);
    }
}
