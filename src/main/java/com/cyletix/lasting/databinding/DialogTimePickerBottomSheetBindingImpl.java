/*
 * Marks one of three cadence tabs as selected from the CadenceType variable. The constructor maps
 * ten view slots, six found by id and the rest through binding tags, passes them to the parent in
 * field order and requests a full refresh. setSelection, or setVariable with id 55, stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When the selection bit or refresh bit is set, it compares the selection with
 * DAILY, WEEKLY and MONTHLY and passes each result to ReminderBindingHelper.setTabSelected.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.reminders.CadenceType;

public class DialogTimePickerBottomSheetBindingImpl extends DialogTimePickerBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 hold these id-found views. They come after slot 0 for the root and slots 1
        // to 3 for the daily, weekly and monthly tabs.
        sViewsWithIds.put(R.id.button_done, 4);
        sViewsWithIds.put(R.id.tabs_container, 5);
        sViewsWithIds.put(R.id.day_picker, 6);
        sViewsWithIds.put(R.id.time_hour_picker, 7);
        sViewsWithIds.put(R.id.time_minute_picker, 8);
        sViewsWithIds.put(R.id.time_format_picker, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTimePickerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, covering indices 0 through 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTimePickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from argument order. The daily, weekly and monthly tabs sit in slots
        // 1, 2 and 3 but are passed as daily, monthly, weekly to match the parent's parameter
        // list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[9]
            , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[7]
            , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the tabs, the views located through tags rather than ids.
        this.tabDaily.setTag(null);
        this.tabMonthly.setTag(null);
        this.tabWeekly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 means the first executeBindings passes the 0x3 mask and
                // applies the tab state even if no selection was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a just-set 0x1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked, so a value of another type for id 55 throws ClassCastException.
        if (55 == variableId) {
            setSelection((com.cyletix.lasting.data.reminders.CadenceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable CadenceType Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            // Bit 0x1 records that the selection changed. The lock keeps this update from
            // interleaving with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing in one locked block lets a setSelection during binding set a
            // new bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.data.reminders.CadenceType selection = mSelection;
        boolean selectionCadenceTypeDAILY = false;
        boolean selectionCadenceTypeWEEKLY = false;
        boolean selectionCadenceTypeMONTHLY = false;

        // Both the comparisons and the setter calls are skipped when neither the selection bit nor
        // the refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null selection skips all three comparisons and leaves every flag false, so
                // each tab is passed false.
                if (selection != null) {
                    // read selection == CadenceType.DAILY
                    selectionCadenceTypeDAILY = (selection) == (com.cyletix.lasting.data.reminders.CadenceType.DAILY);
                }
                if (selection != null) {
                    // read selection == CadenceType.WEEKLY
                    selectionCadenceTypeWEEKLY = (selection) == (com.cyletix.lasting.data.reminders.CadenceType.WEEKLY);
                }
                if (selection != null) {
                    // read selection == CadenceType.MONTHLY
                    selectionCadenceTypeMONTHLY = (selection) == (com.cyletix.lasting.data.reminders.CadenceType.MONTHLY);
                }
        }
        // Example: with selection WEEKLY the flags are false, true, false, so only tabWeekly
        // receives true. Switching to DAILY sets bit 0x1, and the next pass gives tabDaily true
        // and tabWeekly false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyletix.lasting.v2.scenes.main.library.binding.ReminderBindingHelper.setTabSelected(this.tabDaily, selectionCadenceTypeDAILY);
            com.cyletix.lasting.v2.scenes.main.library.binding.ReminderBindingHelper.setTabSelected(this.tabMonthly, selectionCadenceTypeMONTHLY);
            com.cyletix.lasting.v2.scenes.main.library.binding.ReminderBindingHelper.setTabSelected(this.tabWeekly, selectionCadenceTypeWEEKLY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/
}
