/*
 * Click handler for a reminder time sheet's repeat choice: type 0 switches the sheet to a monthly
 * cadence, and any other type switches it to weekly. Each branch records the cadence on the sheet
 * and in its binding, rebuilds the shared day picker with that cadence's range and labels, shows
 * it, and then positions it on a saved or default day. The weekly branch turns a stored day name
 * back into a picker index, the inverse of the label-to-name conversion done when the time is
 * confirmed.
 */
package app.reminder;

import android.view.View;

import com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker;
import com.garvovel.core.domain.model.UserReminder;

import app.databinding.NumberPickersBinding;

import app.enums.Cadence;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ReminderDayClickListener implements View.OnClickListener {
    public final TimePickerBottomSheet fragment;
    public final int type;

    public ReminderDayClickListener(TimePickerBottomSheet fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TimePickerBottomSheet sheet = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Cadence cadence = Cadence.MONTHLY;
                sheet.repeatType = cadence;
                NumberPickersBinding binding = sheet.getMBinding();
                // The binding getter returns null before the view is bound; the Kotlin intrinsic
                // then throws, so the throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.setNumberPickerViewModel(cadence);
                binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomNumberPicker dayPicker = binding.dayPicker;
                // Labels are cleared before the range changes so that the previous cadence's
                // labels, such as the seven weekday names, are not applied to the new range.
                dayPicker.setDisplayedValues(null);
                Calendar calendar = Calendar.getInstance();
                String[] dayLabels = {"1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th", "9th", "10th", "11th", "12th", "13th", "14th", "15th", "16th", "17th", "18th", "19th", "20th", "21st", "22nd", "23rd", "24th", "25th", "26th", "27th", "28th", "29th", "30th", "31st"};
                // The range starts at 1, so picker value n shows dayLabels[n - 1]; for a 28-day
                // February the maximum is 28 and the wheel ends at 28th.
                dayPicker.setMinValue(1);
                // 5 is Calendar.DAY_OF_MONTH: limit the picker to the days of the current month
                dayPicker.setMaxValue(31 - (31 - calendar.getActualMaximum(5)));
                dayPicker.setDisplayedValues(dayLabels);
                dayPicker.setWrapSelectorWheel(true);
                dayPicker.setVisibility(View.VISIBLE);
                UserReminder userReminder = sheet.reminder.getUserReminder();
                // A saved day number replaces the default only when the reminder is active.
                Number dayNumber = sheet.defaultDayNumber;
                if (userReminder != null && userReminder.getDayNumber() != null && userReminder.getActive()) {
                    dayNumber = userReminder.getDayNumber();
                }
                // With neither a saved nor a default day, the picker keeps its current value; for
                // example, a default of 15 with an active reminder on day 3 selects 3rd.
                if (dayNumber != null) {
                    dayPicker.setValue(dayNumber.intValue());
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Cadence cadence = Cadence.WEEKLY;
                sheet.repeatType = cadence;
                NumberPickersBinding binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.setNumberPickerViewModel(cadence);
                binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomNumberPicker dayPicker = binding.dayPicker;
                // Labels are cleared before the range is changed, as in the monthly branch.
                dayPicker.setDisplayedValues(null);
                dayPicker.setMinValue(0);
                // Picker values 0..6 map to Mon..Sun in label order.
                String[] dayLabels = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
                dayPicker.setMaxValue(6);
                dayPicker.setDisplayedValues(dayLabels);
                dayPicker.setWrapSelectorWheel(true);
                dayPicker.setVisibility(View.VISIBLE);
                UserReminder userReminder = sheet.reminder.getUserReminder();
                String day = sheet.defaultDay;
                // The picker is positioned on the default day; the user reminder's own day, if set,
                // takes precedence.
                if (day != null) {
                    if (userReminder != null && userReminder.getDay() != null) {
                        day = userReminder.getDay();
                    }
                    if (!(day == null || StringsKt.isBlank(day))) {
                        try {
                            // Pattern E parses short or full English names, so a stored
                            // "wednesday" gives a date whose EEE form is Wed, found at index 2.
                            Date dateTime = new SimpleDateFormat("E", Locale.ENGLISH).parse(day);
                            String dayName = dateTime != null ? new SimpleDateFormat("EEE", Locale.ENGLISH).format(dateTime) : null;
                            // copyOf makes a seven-entry copy of the labels, so the index found
                            // equals the picker value for that day.
                            dayPicker.setValue(Arrays.asList(Arrays.copyOf(dayLabels, 7)).indexOf(dayName));
                        } catch (Exception e) { // a day that does not parse leaves the picker as it is
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
