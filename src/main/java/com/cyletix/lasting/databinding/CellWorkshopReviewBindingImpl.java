/*
 * Writes a WorkshopReviewCell's reviewer name, review text and location to three TextViews under a
 * ConstraintLayout root. The location label's visibility follows whether a location is present.
 * setCell stores the cell, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object's lock, then writes all four view
 * properties whenever either bit is set.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellWorkshopReviewBindingImpl extends CellWorkshopReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CellWorkshopReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the root, 1 the name, 2 the location label, and 3 the review text
        // view, which has no public field and is kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellWorkshopReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.locationLabel.setTag(null);
        // The root and the review text view are held privately because the public base class
        // declares only the name and location fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.reviewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 mask, so every view is
                // rewritten on the next pass.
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
            // Only id 5 is accepted. Other ids return false and leave the binding unchanged.
            if (5 == variableId) {
                setCell((com.cyletix.lasting.workshops.cells.WorkshopReviewCell) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.workshops.cells.WorkshopReviewCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // ORs in 0x1 so a pending full pass survives.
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
            // Zeroing the flags under the lock lets a setCell during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewName = null;
        java.lang.String reviewText = null;
        java.lang.String reviewLocation = null;
        boolean locationVisible = false;
        com.cyletix.lasting.workshops.cells.WorkshopReviewCell Cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null cell all three strings stay null and locationVisible ends up
                    // false.
                    if (Cell != null) {
                        // read cell.reviewName
                        reviewName = Cell.getReviewName();
                        // read cell.reviewText
                        reviewText = Cell.getReviewText();
                        // read cell.reviewLocation
                        reviewLocation = Cell.getReviewLocation();
                    }


                    // read (cell.reviewLocation) != (null)
                    locationVisible = (reviewLocation) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is decided only by reviewLocation != null. An empty location gives true,
            // so the label is shown with blank text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationLabel, reviewLocation);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.locationLabel, locationVisible);
            // The review text goes to the private view from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewName, reviewName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
