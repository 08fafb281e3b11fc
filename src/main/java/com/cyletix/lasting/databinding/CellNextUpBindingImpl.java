/*
 * Binds a NextUpCell to the next-up card and forwards start-button clicks. setCell and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and copies the title and description into their text views. It passes the
 * series id, session id and firstInstance to SessionBindingHelper for the partner-completion view,
 * and attaches the click listener on a full refresh. Clicks go through the OnClickListener wrapper
 * to _internalCallbackOnClick, which reads mCell at that moment and calls the cell's listener with
 * the series id.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellNextUpBindingImpl extends CellNextUpBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views: mapBindings finds all five views, root included, through
        // their layout tags.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public CellNextUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the four text views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNextUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the views.
        this.cardTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partnerCompletion.setTag(null);
        this.sessionDescription.setTag(null);
        this.startNowButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass has a listener to attach. Its source id 1
        // comes back as sourceId in _internalCallbackOnClick.
        mCallback25 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and the one that re-attaches the click listener;
                // setCell adds bit 0x1.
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
        // Only id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.NextUpCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.NextUpCell Cell) {
        // The listener is left untouched because clicks resolve the cell when they happen.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setCell during this pass schedules another
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        long cellSeriesId = 0;
        long cellSessionId = 0;
        java.lang.String cellDescription = null;
        boolean cellFirstInstance = false;
        com.cyletix.lasting.session.cells.NextUpCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves null texts, ids of 0 and a false firstInstance, and these
                // defaults still reach the views.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.seriesId
                    cellSeriesId = cell.getSeriesId();
                    // read cell.description
                    cellDescription = cell.getDescription();
                    // read cell.sessionId
                    cellSessionId = cell.getSessionId();
                    // read cell.firstInstance
                    cellFirstInstance = cell.getFirstInstance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, cellTitle);
            // Receives the raw ids and the flag; with a null cell it gets 0, 0 and false.
            com.cyletix.lasting.session.binding.SessionBindingHelper.setPartnerCompletionState(this.partnerCompletion, cellSeriesId, cellSessionId, cellFirstInstance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionDescription, cellDescription);
        }
        // The listener does not depend on the cell, so it is attached on a full refresh, such as
        // the first pass after construction. It is not re-attached when setCell marks only bit
        // 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.startNowButton.setOnClickListener(mCallback25);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.session.cells.NextUpCell cell = mCell;
        // cell != null
        cellJavaLangObjectNull = (cell) != (null);



        // A click with no cell or no listener does nothing.
        if (cellJavaLangObjectNull) {
            // cell.getListener()
            com.cyletix.lasting.session.components.NextUpLayout.OnNextUpListener cellListener = cell.getListener();
            // cell.getListener() != null
            boolean cellListenerJavaLangObjectNull = false;
            // cell.getListener() != null
            cellListenerJavaLangObjectNull = (cellListener) != (null);



            if (cellListenerJavaLangObjectNull) {
                // cell.getSeriesId()
                long cellSeriesId = cell.getSeriesId();



                cellListener.onStartNowClicked(cellSeriesId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
