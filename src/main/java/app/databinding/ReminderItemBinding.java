/*
 * Binds a reminder cell to a row with a time text, a description, two dividers, a container
 * visibility and an on/off switch. setReminder, which setItem and setVariable id 7 also reach,
 * stores the cell and sets bit 0x1. invalidateAll sets 0x2. executeBindings derives every view
 * state from the cell, its Reminder and its LocalReminder, and writes all views when either bit is
 * set. Branch bits 0x4 to 0x80 are added to the flag copy and choose the description fallback, the
 * switch state and the container visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import com.cyletix.lasting.v2.common.data.LocalReminder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvovel.core.domain.model.Reminder;
import com.garvovel.lasting.R;
import app.cells.models.ReminderCell;
import reminders.ReminderBinders;
import kotlinx.datetime.LocalDateTime;
import app.util.AppUtils;

public final class ReminderItemBinding extends AbstractSwitchItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 0x1 item, 0x2 full rebind; higher bits record which branches were taken.
    public long mDirtyFlags = -1L;
    public final LinearLayout mContainer;
    public final View mCadenceDivider;
    public final View mDayDivider;

    static {
        // The reminder container has no binding tag, so it is found by id and stored in slot 6.
        sViewsWithIds.put(R.id.reminder_container, 6);
    }

    public ReminderItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before they are handed to the base binding.
    private ReminderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root and slots 2 and 5 are the dividers. The other views go to the base
        // binding.
        super(bindingComponent, view, (TextView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[1], (SwitchMaterial) bindings[4]);
        ((AbstractSwitchItemBinding) this).titleView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mCadenceDivider = (View) bindings[2];
        this.mCadenceDivider.setTag(null);
        this.mDayDivider = (View) bindings[5];
        this.mDayDivider.setTag(null);
        ((AbstractSwitchItemBinding) this).descriptionView.setTag(null);
        ((AbstractSwitchItemBinding) this).toggleSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j_2;
        synchronized (this) {
            j_2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReminderCell reminderCell = this.item;
        // 3 is the item bit 0x1 plus the full-rebind bit 0x2.
        long cellFlags = j_2 & 3;
        boolean showTopDivider;
        boolean showTitle;
        LocalReminder localReminder;
        boolean showBottomDivider;
        boolean hasCell;
        String str;
        boolean hasLocalReminder;
        boolean hasCategory;
        Reminder reminder;
        if (cellFlags != 0) {
            if (reminderCell != null) {
                reminder = reminderCell.getReminder();
                showTopDivider = reminderCell.getShowTopDivider();
                showTitle = reminderCell.getShowTitle();
                localReminder = reminderCell.getLocalReminder();
                showBottomDivider = reminderCell.getShowBottomDivider();
            } else {
                reminder = null;
                localReminder = null;
                showTopDivider = false;
                showBottomDivider = false;
                showTitle = false;
            }
            hasCell = reminderCell != null;
            if (cellFlags != 0) {
                // 128 marks that a cell exists and 64 that it does not. Only 128 is read later,
                // when deciding on the container.
                j_2 = hasCell ? j_2 | 128 : j_2 | 64;
            }
            if (reminder != null) {
                str = reminder.getCategory();
            } else {
                str = null;
            }
            hasLocalReminder = localReminder != null;
            if ((j_2 & 3) != 0) {
                // 8 marks a local reminder. Only then is its active flag unboxed below.
                j_2 = hasLocalReminder ? j_2 | 8 : j_2 | 4;
            }
            hasCategory = str != null;
            if ((j_2 & 3) != 0) {
                // 16 marks a null category, which makes the reminder's title the fallback
                // description.
                j_2 = hasCategory ? j_2 | 32 : j_2 | 16;
            }
        } else {
            str = null;
            localReminder = null;
            reminder = null;
            hasCell = false;
            showTopDivider = false;
            showBottomDivider = false;
            showTitle = false;
            hasLocalReminder = false;
            hasCategory = false;
        }
        String title = (j_2 & 16) != 0 && reminder != null ? reminder.getTitle() : null;
        boolean active = (j_2 & 8) != 0
                ? ViewDataBinding.safeUnbox(localReminder != null ? localReminder.active : null)
                : false;
        boolean hasReminder = (j_2 & 128) != 0 && reminder != null;
        long j6 = j_2 & 3;
        boolean showContainer;
        if (j6 != 0) {
            // Without a local reminder the switch is always off.
            if (!hasLocalReminder) {
                active = false;
            }
            if (!hasCategory) {
                // The description is the category, or the title when the category is null. For
                // example, category "Sleep" gives "Sleep", and a null category with title
                // "Evening" gives "Evening".
                str = title;
            }
            // The container is shown only when there is a cell and that cell holds a non-null
            // reminder.
            showContainer = !hasCell ? false : hasReminder;
        } else {
            str = null;
            showContainer = false;
            active = false;
        }
        if (j6 != 0) {
            TextView textView = ((AbstractSwitchItemBinding) this).titleView;
            if (reminder != null) {
                // The time text is bound only when the reminder and its time are non-null.
                // Otherwise the view is cleared.
                LocalDateTime reminderTime = AppUtils.getReminderTime(reminder);
                if (reminderTime != null) {
                    // Cadence type, day and day number come from the local reminder, or are null
                    // when there is none.
                    ReminderBinders.bindReminderTime(textView, reminder, localReminder != null ? localReminder.getCadenceType() : null, localReminder != null ? localReminder.getDay() : null, localReminder != null ? localReminder.getDayNumber() : null, reminderTime);
                } else {
                    textView.setText(null);
                }
            } else {
                textView.setText(null);
            }
            BindingAdapters.setVisible(this.mContainer, showContainer);
            BindingAdapters.setVisible(this.mCadenceDivider, showTopDivider);
            BindingAdapters.setVisible(this.mDayDivider, showBottomDivider);
            TextBindingAdapter.setText(((AbstractSwitchItemBinding) this).descriptionView, str);
            // The description's visibility follows showTitle, independently of whether its text is
            // null.
            BindingAdapters.setVisible(((AbstractSwitchItemBinding) this).descriptionView, showTitle);
            CheckBindingAdapter.setChecked(((AbstractSwitchItemBinding) this).toggleSwitch, active);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, which passes the 0x3 check, so everything is
            // redrawn.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only id 7, the reminder cell, is accepted. Other ids return false and change nothing.
        if (7 != variableId) {
            return false;
        }
        setReminder((ReminderCell) value);
        return true;
    }

    @Override // app.databinding.AbstractSwitchItemBinding
    public final void setReminder(ReminderCell reminderCell) {
        this.item = reminderCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setItem(ReminderCell reminderCell) {
        // Same path as setReminder: the item field, dirty bit 0x1 and id 7 notification.
        setReminder(reminderCell);
    }
}
