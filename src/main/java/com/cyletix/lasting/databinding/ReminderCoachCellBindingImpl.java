/*
 * Binds a Reminder and a coach-access flag onto one reminder row: the title text, the description
 * text, and the toggle's checked and enabled states. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, then writes only the views whose inputs changed. The constructor collects the row's
 * views into a five-slot array, clears their tags and calls invalidateAll, so the first pass
 * writes every view.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class ReminderCoachCellBindingImpl extends ReminderCoachCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no bound expression, so it is located by id and placed in
        // slot 4, which the constructor passes on as the container view.
        sViewsWithIds.put(R.id.reminder_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReminderCoachCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array; slots 0 to 4 are all consumed by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReminderCoachCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched here, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        // Clearing the tags that were used to locate these views leaves them free for other uses
        // once they are bound.
        this.description.setTag(null);
        this.title.setTag(null);
        this.toggleReminder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind lookup on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 is inside both masks used in
                // executeBindings (0x6 and 0x5), so every view is rewritten anyway. The field
                // starts as all ones, so a pass before this call also writes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 50 are accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A null passed for id 2 throws NullPointerException
        // when the (boolean) cast unboxes it.
        if (2 == variableId) {
            setAllowedToViewCoach((boolean) variable);
        }
        else if (50 == variableId) {
            setReminder((com.cyletix.lasting.legacy.model.Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowedToViewCoach(boolean AllowedToViewCoach) {
        this.mAllowedToViewCoach = AllowedToViewCoach;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so changing this flag re-enables or disables
            // the toggle but leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
            super.requestRebind();
    }
    @Override
    public void setReminder(@Nullable com.cyletix.lasting.legacy.model.Reminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so a new reminder rewrites the title, the
            // description and the toggle's checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean allowedToViewCoach = mAllowedToViewCoach;
        java.lang.String reminderCategory = null;
        com.cyletix.lasting.legacy.model.UserReminder reminderUserReminder = null;
        boolean reminderActive = false;
        com.cyletix.lasting.legacy.model.Reminder reminder = mReminder;
        boolean hasUserReminder = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null reminder the category and user reminder both stay null, so the title is
            // cleared and the toggle shows unchecked.
            if (reminder != null) {
                    // read reminder.userReminder
                    reminderUserReminder = reminder.userReminder;
                    // read reminder.category
                    reminderCategory = reminder.category;
            }

                    // read reminder.userReminder != null
                    hasUserReminder = reminderUserReminder != null;
            // Bits 0x10 and 0x8 exist only in this local copy and record which branch of the
            // active expression applies; 0x10 means a user reminder exists.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasUserReminder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The active field is read only when a user reminder exists; otherwise reminderActive
        // keeps its default of false.
        if ((dirtyFlags & 0x10L) != 0) {

            if (reminderUserReminder != null) {
                    // read reminder.userReminder.active
                    reminderActive = reminderUserReminder.active;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The helper receives the whole reminder, which may be null, and works out the
            // description text itself.
            com.cyletix.lasting.legacy.util.DataBindingHelper.setCoachingReminderText(this.description, reminder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, reminderCategory);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleReminder, reminderActive);
        }
        // For example, setAllowedToViewCoach(false) alone sets only 0x1: the 0x6 block is skipped
        // and just the toggle's enabled state changes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.reminderToggleEnabled(allowedToViewCoach);
        }
    }

    private void reminderToggleEnabled(boolean allowedToViewCoach) {
        this.toggleReminder.setEnabled(allowedToViewCoach);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowedToViewCoach
        flag 1 (0x2L): reminder
        flag 2 (0x4L): null
        flag 3 (0x8L): reminder.userReminder != null ? reminder.userReminder.active : false
        flag 4 (0x10L): reminder.userReminder != null ? reminder.userReminder.active : false
    flag mapping end*/
}
