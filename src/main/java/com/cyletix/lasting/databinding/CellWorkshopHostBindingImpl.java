/*
 * Shows a WorkshopHostCell as a row with a description text and an image, and turns a tap on the
 * row's container into a call to the cell's listener with the cell's host id. setCell stores the
 * cell, sets bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears those bits under the object's lock, copies the cell's
 * description and image URL to the views, and installs the click listener only when bit 0x2 is
 * set. The click handler reads mCell at tap time, so it acts on the cell stored most recently even
 * if that cell's rebind has not run yet.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the one OnClickListener built in the constructor can send
 * taps back into _internalCallbackOnClick.
 */
public class CellWorkshopHostBindingImpl extends CellWorkshopHostBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public CellWorkshopHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three view slots, which the private constructor casts by index: 0
        // is the container, 1 the image, 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellWorkshopHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyletix.lasting.views.TextViewWithImages) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags the views carried for mapping; setRootTag then ties the root view back
        // to this binding.
        this.hostContainer.setTag(null);
        this.hostDescription.setTag(null);
        this.hostImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings fills both views and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. That bit passes
                // both the 0x3 mask for view contents and the 0x2 mask for the listener.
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
            // Only id 5, the id setCell reports through notifyPropertyChanged, is accepted. Any
            // other id returns false and changes nothing. A non-null value of another type under
            // id 5 throws ClassCastException.
            if (5 == variableId) {
                setCell((com.cyletix.lasting.workshops.cells.WorkshopHostCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.workshops.cells.WorkshopHostCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full pass is kept. For example, setCell right after
            // construction leaves 0x3, and the next pass refreshes the views and the listener.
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
            // Taking and zeroing the flags under the lock means a setCell that arrives during this
            // pass sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        java.lang.String imageUrl = null;
        com.cyletix.lasting.workshops.cells.WorkshopHostCell Cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null cell both strings stay null and are still written below,
                    // replacing the previous cell's text and image.
                    if (Cell != null) {
                        // read cell.imageUrl
                        imageUrl = Cell.getImageUrl();
                        // read cell.description
                        description = Cell.getDescription();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Skipped when only 0x1 is set, because the listener object never changes after a full
            // pass has installed it.
            this.hostContainer.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostDescription, description);
            com.cyletix.lasting.common.binding.DataBindingHelper.setCircularImage(this.hostImage, imageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell
        com.cyletix.lasting.workshops.cells.WorkshopHostCell Cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // A null cell or a null listener makes the tap do nothing.
        cellJavaLangObjectNull = (Cell) != (null);
        if (cellJavaLangObjectNull) {

            final com.cyletix.lasting.workshops.components.WorkshopHostLayout.WorkshopHostListener hostListener = Cell.getListener();

            final boolean hostListenerJavaLangObjectNull = (hostListener) != (null);
            if (hostListenerJavaLangObjectNull) {




                // The host id comes from the same local cell reference as the listener, so both
                // belong to one cell even if setCell runs meanwhile.
                hostListener.onHostClicked(Cell.getHostId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
