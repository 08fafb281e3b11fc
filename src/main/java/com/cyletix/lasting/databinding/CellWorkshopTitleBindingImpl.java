/*
 * Concrete binding for the workshop title cell: it copies the cell's title and alignment into the
 * single TextView. setCell and invalidateAll mark bits in mDirtyFlags (0x1 for a new cell, 0x2 for
 * a full refresh) and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes the text and the gravity.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.WorkshopTitleCell;

public class CellWorkshopTitleBindingImpl extends CellWorkshopTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellWorkshopTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot: the root itself is the title TextView, found as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellWorkshopTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since 0x2 refreshes the same views.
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
        // 5 is the generated id of the "cell" variable
        if (5 == variableId) {
            setCell((WorkshopTitleCell) variable);
        }
        else {
            // Unknown ids return false and leave the cell as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable WorkshopTitleCell Cell) {
        // Stored before the flag is set, so the coming pass reads the new cell. The same cell
        // passed twice still triggers a rebind.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing together means a change made during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        int cellAlignment = 0;
        com.cyletix.lasting.workshops.cells.WorkshopTitleCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell the defaults stay: the text is null and the gravity is 0.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.alignment
                    cellAlignment = cell.getAlignment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The alignment goes straight to setGravity, so it must hold Gravity flags. For
            // example, Gravity.CENTER centres the text.
            this.title.setGravity(cellAlignment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
