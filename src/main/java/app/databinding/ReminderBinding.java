/*
 * Shows a reminder row from a ReminderCoachCell: the formatted reminder time in titleView, the
 * category in subtitleView, and a switch. The switch's checked state follows the user reminder's
 * active flag, and its enabled state follows whether the coach may be viewed. setVariable stores
 * the item under id 7 and sets bit 2, and invalidateAll sets bit 4. executeBindings acts when
 * either bit is set, and adds bit 0x10 or 8 depending on whether a user reminder exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvovel.core.domain.model.Reminder;
import com.garvovel.core.domain.model.UserReminder;
import com.garvovel.lasting.R;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import app.enums.Cadence;
import app.cells.models.ReminderCoachCell;
import reminders.ReminderBinders;
import kotlinx.datetime.LocalDateTime;
import app.util.AppUtils;

public final class ReminderBinding extends ReminderBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Puts reminder_container at index 4, which becomes the LinearLayout argument to the
        // superclass.
        viewIdMap.put(R.id.reminder_container, 4);
    }

    public ReminderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (SwitchMaterial) bindings[3]
        );
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.toggle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReminderCoachCell model = this.mItem;
        boolean checked = false;
        Integer missingDayNumber = null;
        // Mask 6 covers an item change (bit 2) and a full invalidate (bit 4).
        long modelDirty = dirtyFlags & 6L;
        boolean allowedToViewCoach;
        UserReminder userReminder;
        String category;
        boolean hasUserReminder;
        Reminder reminder;
        if (modelDirty != 0L) {
            // A null item or a null reminder falls back to nulls and false, so the row is cleared
            // instead of failing.
            if (model != null) {
                allowedToViewCoach = model.getAllowedToViewCoach();
                reminder = model.getReminder();
            } else {
                reminder = null;
                allowedToViewCoach = false;
            }
            if (reminder != null) {
                userReminder = reminder.getUserReminder();
                category = reminder.getCategory();
            } else {
                userReminder = null;
                category = null;
            }
            hasUserReminder = userReminder != null;
            if (modelDirty != 0L) {
                if (hasUserReminder) {
                    // 0x10 records that a user reminder exists and 8 that it does not. Only 0x10
                    // is tested afterward.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            userReminder = null;
            category = null;
            reminder = null;
            allowedToViewCoach = false;
            hasUserReminder = false;
        }
        // Parsed as (bit 0x10 set and userReminder non-null) ? active : false. Example: a user
        // reminder with active true sets 0x10 and yields true. Without a user reminder the result
        // is false.
        boolean active = (0x10L & dirtyFlags) != 0L && userReminder != null ? userReminder.getActive() : false;
        long bindDirty = dirtyFlags & 6L;
        // The switch ends up checked only when a dirty pass found an active user reminder.
        // Otherwise it is set unchecked.
        if (bindDirty != 0L && hasUserReminder) {
            checked = active;
        }
        if (bindDirty != 0L) {
            TextView timeText = this.titleView;
            // With a null reminder or a null reminder time, timeText is cleared.
            if (reminder != null) {
                LocalDateTime reminderTime = AppUtils.getReminderTime(reminder);
                if (reminderTime != null) {
                    // Cadence, day and day number each come from the user reminder and are null
                    // when it is missing. missingDayNumber is always null.
                    UserReminder cadenceReminder = reminder.getUserReminder();
                    Cadence cadence = cadenceReminder != null ? cadenceReminder.getCadence() : null;
                    UserReminder dayReminder = reminder.getUserReminder();
                    String day = dayReminder != null ? dayReminder.getDay() : null;
                    UserReminder dayNumberReminder = reminder.getUserReminder();
                    ReminderBinders.bindReminderTime(timeText, reminder, cadence, day,
                            dayNumberReminder != null ? dayNumberReminder.getDayNumber() : missingDayNumber, reminderTime);
                } else {
                    timeText.setText(null);
                }
            } else {
                timeText.setText(null);
            }
            TextBindingAdapter.setText(this.subtitleView, category);
            CheckBindingAdapter.setChecked(this.toggle, checked);
            // Enabled exactly when the cell allows viewing the coach, regardless of whether the
            // switch is checked.
            this.toggle.setEnabled(allowedToViewCoach);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is unboxed, so it must be non-null, but it is not stored and causes no rebind. Id 7
        // is the item, and other ids return false.
        if (2 == variableId) {
            ((Boolean) variable).booleanValue();
        } else {
            if (7 != variableId) {
                return false;
            }
            this.mItem = (ReminderCoachCell) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        return true;
    }
}
