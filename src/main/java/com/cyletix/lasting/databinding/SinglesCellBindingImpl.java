/*
 * Binds a SinglesCell to a layout holding an image and a title. setCell or setVariable stores the
 * cell and sets a dirty bit, then requestRebind schedules executeBindings, which copies the cell's
 * title into the text view. The dirty flags are read and cleared under the object's lock, so each
 * change is bound once.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.adapters.data.SinglesCell;

public class SinglesCellBindingImpl extends SinglesCellBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root fills slot 0, the image slot 1 and the title slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    /**
     * Bit 0x1 marks a new cell and 0x2 a full invalidation; starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SinglesCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SinglesCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even before any cell arrives,
        // leaving it empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already triggers the title update in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change from invalidateAll or setCell has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 5 is the "cell" variable id, as in the app's other cell bindings.
        if (5 == variableId) {
            setCell((SinglesCell) variable);
            return true;
        }
        // Other ids are not this layout's variables, and false tells the caller so.
        return false;
    }

    @Override
    public void setCell(@Nullable SinglesCell cell) {
        this.mCell = cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing together means a setCell arriving during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinglesCell cell = mCell;
        // Either bit updates the title; for example, flags 0x2 with a null cell still clear it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The title shows the session's title; no cell gives an empty title.
            this.title.setText(cell != null ? cell.getSingles().title : null);
        }
    }
}
