/*
 * Concrete binding for the workshop category cell: it formats the cell's workshop count into the
 * see_all_p_label text of cardTitle. setCell and invalidateAll raise bits in mDirtyFlags (0x1 for
 * a new cell, 0x2 for a full refresh) and request a rebind. executeBindings takes and clears those
 * bits under the lock before writing the text. The root LinearLayout is held here but receives no
 * values or listeners.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell;

public class CellWorkshopViewCategoryBindingImpl extends CellWorkshopViewCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellWorkshopViewCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout at 0 and cardTitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellWorkshopViewCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.cardTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass writes the title.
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
            setCell((WorkshopViewCategoryCell) variable);
        }
        else {
            // Other ids return false without touching the cell.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable WorkshopViewCategoryCell Cell) {
        // The field is written before the flag, so the pending pass reads the new cell.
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
            // Taken and cleared under one lock, so a setCell made during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellGetWorkshopCountJavaLangStringFormatCardTitleGetResourcesGetStringR_stringSee_all_p_label = null;
        int cellWorkshopCount = 0;
        com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null cell leaves the count at 0 and the label is still formatted. For example,
                // a count of 12 is formatted as 12, and a null cell formats 0.
                if (cell != null) {
                    // read cell.workshopCount
                    cellWorkshopCount = cell.getWorkshopCount();
                }

                // The format string is read through cardTitle's resources on every pass.
                cellGetWorkshopCountJavaLangStringFormatCardTitleGetResourcesGetStringR_stringSee_all_p_label = java.lang.String.format(cardTitle.getResources().getString(R.string.see_all_p_label),cellWorkshopCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, cellGetWorkshopCountJavaLangStringFormatCardTitleGetResourcesGetStringR_stringSee_all_p_label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
