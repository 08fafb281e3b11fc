/*
 * Binds a NotifyPartnerCell to a card holding a switch. showCard drives the card's visibility
 * through DataBindingHelper, and notifyEnabled sets the switch's checked state. The description
 * text is captured by id but is not bound to any cell value. Pending work is tracked in
 * mDirtyFlags: setCell sets 0x1, invalidateAll sets 0x2, and executeBindings clears the mask under
 * lock and applies both values.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellNotifyPartnerSectionBindingImpl extends CellNotifyPartnerSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The description view is found through its id and placed in slot 2 rather than through a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_description, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CellNotifyPartnerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the card (the root), 1 the switch, 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellNotifyPartnerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tag cleared; the description, found by id, is left
        // untouched.
        this.onOffSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first bind so visibility and the switch state are set before any cell is
        // provided.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting mask with only the invalidation bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is taken; any other id is reported as not set by returning false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.NotifyPartnerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.NotifyPartnerCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR preserves a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so toggling values inside the same cell does not update the card
        // without a new setCell or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together lets changes that arrive mid-bind trigger a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellNotifyEnabled = false;
        boolean cellShowCard = false;
        com.cyletix.lasting.session.cells.NotifyPartnerCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell both flags stay false, and those false values are what reach
                // the card and the switch.
                if (cell != null) {
                    // read cell.notifyEnabled
                    cellNotifyEnabled = cell.getNotifyEnabled();
                    // read cell.showCard
                    cellShowCard = cell.getShowCard();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView0, cellShowCard);
            // No change listener is bound, so a user flipping the switch is not written back to
            // the cell by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onOffSwitch, cellNotifyEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
