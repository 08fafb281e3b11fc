/*
 * Binds a ComparisonGuidePreviewCell onto the preview card: it maps the layout's four views, keeps
 * a two-bit dirty mask and wires the preview button to a single click callback. setCell stores the
 * cell, sets bit 0x1 and requests a rebind, while executeBindings only attaches the listener when
 * the full-invalidation bit 0x2 is set. A tap reads mCell and its listener at that moment and
 * calls onPreviewAction when both are present. Every method that touches mDirtyFlags does so under
 * synchronized(this).
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellComparisonGuidePreviewBindingImpl extends CellComparisonGuidePreviewBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // compare_image and comparison_preview are located by id into slots 2 and 3, while slot 1,
        // the preview button, and slot 0, the root, come from the layout's bound views.
        sViewsWithIds.put(R.id.compare_image, 2);
        sViewsWithIds.put(R.id.comparison_preview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellComparisonGuidePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellComparisonGuidePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout and the preview button have their tag reset after mapping; the two
        // views found by id are left as they are.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because it is the only bit executeBindings tests, so a
                // pending cell bit 0x1 can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x1 marks the cell as changed, and notifyPropertyChanged(5) reports it to
            // observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setCell during the pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell cell = mCell;

        // The listener is attached only on full invalidation; it reads mCell on each tap, so a new
        // cell needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.previewButton.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell
        com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // A tap before any cell is set, or with a cell whose listener is null, does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            // cell.getListener()
            com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout.ComparisonGuidePreviewListener cellGetListener = cell.getListener();
            // cell.getListener() != null
            boolean cellGetListenerJavaLangObjectNull = false;



            cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
            if (cellGetListenerJavaLangObjectNull) {


                cellGetListener.onPreviewAction();
            }
        }
    }
}
