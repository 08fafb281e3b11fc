/*
 * Concrete binding for the key-concept section cell. It maps the inflated views, records pending
 * work as bits in mDirtyFlags, and on each binding pass copies the cell's title and description
 * into the two TextViews. setCell and invalidateAll set a bit and request a rebind;
 * executeBindings later reads and clears the bits under the lock and applies the text.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellKeyConceptSectionBindingImpl extends CellKeyConceptSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellKeyConceptSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 3 views into an array: index 0 is the root ConstraintLayout, 1 the
        // title and 2 the description, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellKeyConceptSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; plain assignment replaces any earlier bits
                // because everything will be rebound.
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
        // 5 is the binding id of the "cell" variable
        if (5 == variableId) {
            setCell((com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptContentSectionCell) variable);
        }
        else {
            // Any other id returns false so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptContentSectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // 0x1 marks the cell as changed; OR keeps a full invalidation that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a change that arrives during
        // binding starts a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String cellTitle = null;
        com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptContentSectionCell cell = mCell;
        java.lang.String cellDescription = null;

        // Mask 0x3 covers both the cell bit and the full-invalidation bit. With a null cell both
        // strings stay null, and the TextViews receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.description
                    cellDescription = cell.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, cellDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
