/*
 * Fills the upcoming-workshop row from an UpcomingWorkshopCell and sends row clicks to the cell's
 * listener. The constructor maps six views into an array by slot, passes the arrow, container,
 * image and title to the parent, makes one click callback and calls invalidateAll. In
 * executeBindings, flag 0x1 (cell changed) or flag 0x2 (first pass) causes the title and start
 * time to be read from the cell and written. Only flag 0x2 attaches the click listener to the
 * inner ConstraintLayout. A click reads mCell at that moment and passes its workshop id to its
 * listener.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class LayoutUpcomingWorkshopsBindingImpl extends LayoutUpcomingWorkshopsBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workshop_image, 4);
        // Slots 4 and 5 hold views found by id; slots 0 to 3 are the views updated by expressions,
        // with slot 0 being the LinearLayout exposed as seriesContainer.
        sViewsWithIds.put(R.id.arrow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback26;

    public LayoutUpcomingWorkshopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: container, inner layout, title, start-time text, workshop image and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUpcomingWorkshopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tags on expression-bound views are only needed to find them during mapping, so they
        // are cleared afterwards.
        this.seriesContainer.setTag(null);
        this.workshopTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first pass both attaches the click listener and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x2 is inside the 0x3 mask, the cell is still
                // re-read on the next pass.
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
        // Only id 5 belongs to this layout; any other id returns false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Flag 0x1 makes the next pass re-read the title and start time.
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
            // Copying and clearing under the lock lets a setCell that arrives mid-pass set a fresh
            // flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date cellGetStartTime = null;
        java.lang.String cellGetTitle = null;
        com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell cell = mCell;

        // Mask 0x3 covers both flags. For example, flags of 0x1 from setCell give 0x1 & 0x3 = 1,
        // so the cell is re-read, while flags of 0 skip everything.
        if ((dirtyFlags & 0x3L) != 0) {
            // read cell != null
            boolean cellJavaLangObjectNull = false;


            // With a null cell, both values stay null and are still written below, so the row's
            // title is blanked.
            cellJavaLangObjectNull = (cell) != (null);
            if (cellJavaLangObjectNull) {
                // read cell.getTitle()
                cellGetTitle = cell.getTitle();
                // read cell.getStartTime()
                cellGetStartTime = cell.getStartTime();
            }


        }
        // Only the first pass or invalidateAll attaches the listener; the callback reads mCell
        // itself, so a later cell change needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The start time is handed to WorkshopViewBinding to render into the date text view,
            // while the title is set directly.
            com.cyletix.lasting.workshops.binding.WorkshopViewBinding.setUpcomingWorkshopStartDateTime(this.mboundView3, cellGetStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workshopTitle, cellGetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell cell = mCell;
        // cell.listener
        com.cyletix.lasting.workshops.components.UpcomingWorkshopLayout.UpcomingWorkshopListener cellListener = null;
        // cell.getWorkshopId()
        java.lang.String cellGetWorkshopId = null;
        // cell.listener != null
        boolean cellListenerJavaLangObjectNull = false;



        // The cell and listener are read at click time and null-checked; the workshop id is
        // fetched only once a listener is known to exist.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cellListener = cell.getListener();

            cellListenerJavaLangObjectNull = (cellListener) != (null);
            if (cellListenerJavaLangObjectNull) {


                cellGetWorkshopId = cell.getWorkshopId();

                cellListener.onViewDetails(cellGetWorkshopId);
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
