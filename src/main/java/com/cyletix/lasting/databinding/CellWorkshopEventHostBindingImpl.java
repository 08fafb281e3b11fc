/*
 * Binds a WorkshopEventHostCell to the host row. The host name is formatted into a string resource
 * and goes into the description text, and the image URL goes to DataBindingHelper.setCircularImage
 * for the image view. setCell and invalidateAll mark dirty bits under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and, when bit 0x1 or 0x2 was
 * set, reads the cell and updates both views.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell;

public class CellWorkshopEventHostBindingImpl extends CellWorkshopEventHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CellWorkshopEventHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views; the constructor casts index 0 to the ConstraintLayout
        // root, 1 to the image and 2 to the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellWorkshopEventHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyletix.lasting.views.TextViewWithImages) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.hostContainer.setTag(null);
        this.hostDescription.setTag(null);
        this.hostImage.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initializer with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the id of the "cell" variable
        if (5 == variableId) {
            setCell((WorkshopEventHostCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable WorkshopEventHostCell Cell) {
        // The cell is stored first and bit 0x1 marked after it, so executeBindings reads this cell
        // when the scheduled rebind runs.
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
        // Taking and clearing the bits in one locked step keeps any bits from a concurrent setCell
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellHostName = null;
        java.lang.String androidStringGroupHostPLabelCellHostName = null;
        java.lang.String cellImageUrl = null;
        com.cyletix.lasting.workshops.cells.WorkshopEventHostCell mCell = this.mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, both values stay null and the format step still runs with a
                // null name.
                if (mCell != null) {
                    // read Cell.hostName
                    cellHostName = mCell.getHostName();
                    // read Cell.imageUrl
                    cellImageUrl = mCell.getImageUrl();
                }


                // read @string/group_host_p_label
                androidStringGroupHostPLabelCellHostName = java.lang.String.format(hostDescription.getResources().getString(R.string.group_host_p_label), cellHostName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostDescription, androidStringGroupHostPLabelCellHostName);
            com.cyletix.lasting.common.binding.DataBindingHelper.setCircularImage(this.hostImage, cellImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
