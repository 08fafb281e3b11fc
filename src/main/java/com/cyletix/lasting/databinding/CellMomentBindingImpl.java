/*
 * Copies the title of a MomentCell's moment into the singlesTitle text view. setCell and
 * invalidateAll set dirty bits and request a rebind. executeBindings then swaps those bits out
 * under the lock and follows cell to getMoment to getTitle, stopping at the first null. It passes
 * the result to TextViewBindingAdapter.setText. The image and momentCell views are held for
 * callers but receive nothing from the cell.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellMomentBindingImpl extends CellMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and image get fixed slots 2 and 3 from their ids; the root and title are
        // found by tag, so mapBindings fills a four-slot array.
        sViewsWithIds.put(R.id.moment_cell, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared here only on the two views that mapBindings located by tag.
        this.mboundView0.setTag(null);
        this.singlesTitle.setTag(null);
        setRootTag(root);
        // Called last so the first pass has every field in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh; setCell adds bit 0x1.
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
        // Any id other than 5 is rejected, and the false return reports that.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell Cell) {
        // Stored before flagging, so the scheduled pass reads this cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a concurrent setCell mark a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellMomentTitle = null;
        com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell cell = mCell;
        com.cyletix.lasting.data.session.Session cellMoment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell or a null moment leaves the title null, which the text view shows as
                // empty text.
                if (cell != null) {
                    // read cell.moment
                    cellMoment = cell.getMoment();
                }


                if (cellMoment != null) {
                    // read cell.moment.title
                    cellMomentTitle = cellMoment.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit 0x1 or 0x2 rewrites the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singlesTitle, cellMomentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
