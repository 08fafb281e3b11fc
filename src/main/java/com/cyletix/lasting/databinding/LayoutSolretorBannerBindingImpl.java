/*
 * Connects the banner card's root CardView to the cell's listener. Construction maps the inflated
 * views into an array by slot (root card at 0, image at 1, title at 2) and hands the image and
 * title to the parent class. It then creates one click callback and calls invalidateAll, which
 * sets flag 0x2 and requests a rebind. executeBindings attaches that callback to the card; a later
 * setCell only sets flag 0x1 and touches no view. Each click reads mCell at that moment, so a new
 * cell changes what the click does without a rebind.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class LayoutSolretorBannerBindingImpl extends LayoutSolretorBannerBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids get entries here; each number is that view's slot in the bindings
        // array, and slot 0 holds the root card.
        sViewsWithIds.put(R.id.workshop_image, 1);
        sViewsWithIds.put(R.id.workshop_title, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.view.View.OnClickListener mCallback34;

    public LayoutSolretorBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root card, image and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSolretorBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with just flag 0x2, so the first executeBindings
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the flag that installs the click listener.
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
        // Only variable id 5 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.main.cells.SolretorBannerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable com.cyletix.lasting.main.cells.SolretorBannerCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Flag 0x1 marks the cell as changed, but executeBindings never tests it because no
            // view shows cell data.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable routes to setCell.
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
            // Copying and clearing the flags under the lock means a setCell during binding sets a
            // fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.main.cells.SolretorBannerCell cell = mCell;

        // True only on the first pass or after invalidateAll. For example, flags of 0x1 from
        // setCell alone give 0x1 & 0x2 = 0, so the existing listener is left in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.main.cells.SolretorBannerCell cell = mCell;
        // cell.getListener()
        com.cyletix.lasting.main.components.SolretorBannerLayout.SolretorBannerListener cellGetListener = null;
        // cell.getListener() != null
        boolean cellGetListenerJavaLangObjectNull = false;



        // The cell and its listener are read at click time and each is null-checked, so a click
        // before setCell, or with no listener, does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cellGetListener = cell.getListener();
            cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
            if (cellGetListenerJavaLangObjectNull) {




                // Neither sourceId nor the clicked view is consulted, since this binding creates
                // only the one callback, with id 1.
                cellGetListener.onViewSolretorInfo();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): initial binding (click listener)
    flag mapping end*/
}
