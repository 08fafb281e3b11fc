/*
 * Maps the sections layout's views and its included header, and carries out binding for that
 * screen. setCell stores the cell without marking any dirty bit or requesting a rebind, and
 * executeBindings sets no view of its own: it clears the dirty bits and runs the header's pending
 * bindings. Header changes arrive through onFieldChange and mark bit 0x1, and invalidateAll resets
 * the bits to 0x4 and invalidates the header too.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkshopsSectionsBindingImpl extends FragmentWorkshopsSectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included header at 1, and the swipe-refresh and list
        // views by id at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.cyletix.lasting.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.workshop_swipe_refresh, 2);
        sViewsWithIds.put(com.cyletix.lasting.R.id.workshop_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkshopsSectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopsSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the header include, the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Registering the header makes its property changes reach onFieldChange.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass also runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits, leaving only the invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the header has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell Cell) {
        // Stores the cell only; with no dirty bit set, no rebind follows, and executeBindings
        // never reads it.
        this.mCell = Cell;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.cyletix.lasting.databinding.HeaderBinding HeaderInclude, int fieldId) {
        // Only field id 0 of the header marks bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every dirty bit is cleared at once, since no view here depends on a particular bit.
            mDirtyFlags = 0;
        }
        // The header's pending bindings run inside this pass.
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
