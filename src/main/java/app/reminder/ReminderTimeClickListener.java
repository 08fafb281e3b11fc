package app.reminder;

import android.view.View;

import com.cyletix.lasting.data.extensions.DateExtensionsKt;

import app.databinding.NumberPickersBinding;

import app.enums.Cadence;

import app.format.TimeParser;

import app.time.DateTime;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import kv.k_2;

/**
 * One listener serves two buttons of the time picker sheet. Type 0 confirms the chosen reminder
 * time, and any other type switches the sheet to daily repeat.
 */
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
                k_2.f("this$0", sheet);
                NumberPickersBinding binding = sheet.binding;
                if (binding == null) {
                    k_2.n("mBinding");
                    throw null;
                }
                // The hour is the raw picker value, but minute and am/pm come from each picker's
                // displayed labels, indexed by its value.
                int value = binding.timeHourPicker.getValue();
                binding = sheet.binding;
                if (binding == null) {
                    k_2.n("mBinding");
                    throw null;
                }
                String[] minuteValues = binding.timeMinutePicker.getDisplayedValues();
                binding = sheet.binding;
                if (binding == null) {
                    k_2.n("mBinding");
                    throw null;
                }
                String minute = minuteValues[binding.timeMinutePicker.getValue()];
                k_2.e("mBinding.timeMinutePicke\u2026g.timeMinutePicker.value]", minute);
                binding = sheet.binding;
                if (binding == null) {
                    k_2.n("mBinding");
                    throw null;
                }
                String[] formatValues = binding.timeFormatPicker.getDisplayedValues();
                binding = sheet.binding;
                if (binding == null) {
                    k_2.n("mBinding");
                    throw null;
                }
                String format = formatValues[binding.timeFormatPicker.getValue()];
                k_2.e("mBinding.timeFormatPicke\u2026g.timeFormatPicker.value]", format);
                Locale locale = Locale.getDefault();
                k_2.e("getDefault()", locale);
                String upperCase = format.toUpperCase(locale);
                k_2.e("this as java.lang.String).toUpperCase(locale)", upperCase);
                // For example, hour 7, minute "05" and format "pm" build "7:05 PM", which is
                // parsed below with "h:mm a".
                String time = value + ":" + minute + " " + upperCase;
                String day;
                Integer dayNumber;
                // Day and dayNumber are filled only when the sheet is editable; otherwise both are
                // reported as null.
                if (sheet.editable) {
                    Cadence cadence = sheet.repeatType;
                    // For weekly repeat, the short label (e.g. "Mon") is parsed with "E" and
                    // reformatted as a lower-case full name, e.g. "monday". A label that parses to
                    // null gives a null day.
                    if (cadence == Cadence.WEEKLY) {
                        try {
                            binding = sheet.binding;
                            if (binding == null) {
                                k_2.n("mBinding");
                                throw null;
                            }
                            String[] dayValues = binding.dayPicker.getDisplayedValues();
                            binding = sheet.binding;
                            if (binding == null) {
                                k_2.n("mBinding");
                                throw null;
                            }
                            String shortDay = dayValues[binding.dayPicker.getValue()];
                            k_2.e("mBinding.dayPicker.displ\u2026mBinding.dayPicker.value]", shortDay);
                            Date date = DateExtensionsKt.getDateTime(shortDay, "E");
                            String dayName;
                            if (date != null && (dayName = DateExtensionsKt.getDateTimeString(date, "EEEE")) != null) {
                                Locale dayLocale = Locale.getDefault();
                                k_2.e("getDefault()", dayLocale);
                                day = dayName.toLowerCase(dayLocale);
                                k_2.e("this as java.lang.String).toLowerCase(locale)", day);
                            } else {
                                day = null;
                            }
                            dayNumber = null;
                        } catch (ParseException e) {
                            e.printStackTrace();
                            day = null;
                            dayNumber = null;
                        }
                    } else if (cadence == Cadence.MONTHLY) {
                        binding = sheet.binding;
                        if (binding == null) {
                            k_2.n("mBinding");
                            throw null;
                        }
                        dayNumber = Integer.valueOf(binding.dayPicker.getValue());
                        day = null;
                    } else {
                        day = null;
                        dayNumber = null;
                    }
                } else {
                    day = null;
                    dayNumber = null;
                }
                // Nothing is reported if parsing throws or returns null, or if no listener is set.
                // R1() still runs afterwards in every case.
                try {
                    DateTime parsedTime = TimeParser.parseTime(time, "h:mm a");
                    if (parsedTime != null) {
                        TimePickerBottomSheet.OnReminderSelectedListener onReminderSelectedListener = sheet.listener;
                        if (onReminderSelectedListener != null) {
                            onReminderSelectedListener.onReminderSelected(sheet.reminder, parsedTime, day, dayNumber, sheet.repeatType);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                sheet.R1();
                return;
            }
            // Switches the sheet to daily repeat and updates the picker view model before hiding
            // the day picker.
            default: {
                k_2.f("this$0", sheet);
                sheet.repeatType = Cadence.DAILY;
                NumberPickersBinding binding = sheet.binding;
                if (binding == null) {
                    k_2.n("mBinding");
                    throw null;
                }
                binding.setNumberPickerViewModel(sheet.repeatType);
                binding = sheet.binding;
                if (binding != null) {
                    // 8 is View.GONE, so the hidden day picker takes no layout space.
                    binding.dayPicker.setVisibility(8);
                    return;
                } else {
                    k_2.n("mBinding");
                    throw null;
                }
            }
        }
    }
}
