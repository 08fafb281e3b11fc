/*
 * Click handler for the same reminder time sheet: type 0 confirms the selection, and any other
 * type switches the sheet to a daily cadence. Confirming reads the hour, minute and time format
 * pickers into an "h:mm a" string. When the sheet is editable, it also derives a weekday name or a
 * day-of-month number from the day picker according to the sheet's cadence. It then parses the
 * time, reports everything to the sheet's listener and closes the sheet. The daily branch updates
 * the cadence on the sheet and binding and hides the day picker; confirm reads no day value for a
 * daily cadence.
 */
package app.reminder;

import android.view.View;


import app.databinding.NumberPickersBinding;

import app.enums.Cadence;

import app.format.TimeParser;

import kotlinx.datetime.LocalDateTime;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTimeClickListener implements View.OnClickListener {
    public final TimePickerBottomSheet fragment;
    public final int type;

    public ReminderTimeClickListener(TimePickerBottomSheet fragment, int type) {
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
                // Each binding lookup throws through the Kotlin intrinsic if the view is not
                // bound, so confirming needs a bound view.
                NumberPickersBinding binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The hour is taken as the raw picker value, while the minute and format come from
                // displayed labels, so those two pickers need displayed values set or the array
                // lookup fails.
                int value = binding.timeHourPicker.getValue();
                binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String[] minuteValues = binding.timeMinutePicker.getDisplayedValues();
                binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String minute = minuteValues[binding.timeMinutePicker.getValue()];
                // Kotlin's not-null check throws if the chosen minute label is null.
                Intrinsics.checkNotNullExpressionValue(minute, "mBinding.timeMinutePicke\u2026g.timeMinutePicker.value]");
                binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String[] formatValues = binding.timeFormatPicker.getDisplayedValues();
                binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String format = formatValues[binding.timeFormatPicker.getValue()];
                Intrinsics.checkNotNullExpressionValue(format, "mBinding.timeFormatPicke\u2026g.timeFormatPicker.value]");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String upperCase = format.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                // The format label is uppercased for the a pattern; for example, hour 9, minute
                // label "05" and format "pm" give "9:05 PM".
                String time = value + ":" + minute + " " + upperCase;
                String day;
                Integer dayNumber;
                // A read-only sheet reports neither day value, whatever the cadence.
                if (sheet.editable) {
                    Cadence cadence = sheet.repeatType;
                    if (cadence == Cadence.WEEKLY) {
                        try {
                            binding = sheet.getMBinding();
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // Reads the labels the day listener installed for the weekly cadence,
                            // Mon..Sun, indexed by picker value 0..6.
                            String[] dayValues = binding.dayPicker.getDisplayedValues();
                            binding = sheet.getMBinding();
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // The weekly label is expanded to a lowercase full name, for example
                            // "Wed" to "wednesday" in an English default locale, the form the day
                            // listener parses back into an index.
                            String shortDay = dayValues[binding.dayPicker.getValue()];
                            Intrinsics.checkNotNullExpressionValue(shortDay, "mBinding.dayPicker.displ\u2026mBinding.dayPicker.value]");
                            Date date = new SimpleDateFormat("E", Locale.ENGLISH).parse(shortDay);
                            String dayName;
                            // The parsed date is used only for its weekday; EEEE formatting gives
                            // the full English name.
                            if (date != null && (dayName = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date)) != null) {
                                Locale dayLocale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(dayLocale, "getDefault()");
                                day = dayName.toLowerCase(dayLocale);
                                Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String).toLowerCase(locale)");
                            } else {
                                day = null;
                            }
                            dayNumber = null;
                        } catch (Exception e) { // a label that does not parse gives a null day
                            e.printStackTrace();
                            day = null;
                            dayNumber = null;
                        }
                    } else if (cadence == Cadence.MONTHLY) {
                        binding = sheet.getMBinding();
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // A monthly cadence reports the picked day of the month, for example 15,
                        // and leaves the day name null.
                        dayNumber = Integer.valueOf(binding.dayPicker.getValue());
                        day = null;
                    } else {
                        // A daily or any other cadence reports neither day value.
                        day = null;
                        dayNumber = null;
                    }
                } else {
                    day = null;
                    dayNumber = null;
                }
                // Nothing is reported if parsing throws or returns null, or if no listener is set.
                // dismiss() still runs afterwards in every case.
                try {
                    // At most one of day and dayNumber is non-null when the listener is called.
                    LocalDateTime parsedTime = TimeParser.parseTime(time, "h:mm a");
                    if (parsedTime != null) {
                        TimePickerBottomSheet.OnReminderSelectedListener onReminderSelectedListener = sheet.listener;
                        if (onReminderSelectedListener != null) {
                            onReminderSelectedListener.onReminderSelected(sheet.reminder, parsedTime, day, dayNumber, sheet.repeatType);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                sheet.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The cadence is set before the binding update so that the sheet's repeatType and
                // the view model stay in step, and confirm later reads repeatType.
                sheet.repeatType = Cadence.DAILY;
                NumberPickersBinding binding = sheet.getMBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.setNumberPickerViewModel(sheet.repeatType);
                binding = sheet.getMBinding();
                if (binding != null) {
                    // Gone, so the hidden day picker takes no layout space.
                    binding.dayPicker.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }
}
