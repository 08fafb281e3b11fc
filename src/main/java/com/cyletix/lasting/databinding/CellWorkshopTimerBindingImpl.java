/*
 * Concrete binding for the workshop timer cell: it writes the banner's title into cardTitle,
 * passes a show flag for the root layout, and forwards clicks on the root and on closeButton to
 * the banner's listener. Changes are tracked in mDirtyFlags, where bit 0x1 marks a new cell and
 * 0x2 a full refresh. setCell and invalidateAll set bits and request a rebind, and executeBindings
 * later snapshots and clears the bits under the lock before pushing the values into the views.
 * Clicks arrive through _internalCallbackOnClick with the source id that the constructor gave to
 * each OnClickListener.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import banner.WorkshopTimerBanner;

public class CellWorkshopTimerBindingImpl extends CellWorkshopTimerBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view without a tag is found by id: timer fills slot 3 of the bindings array, after the
        // root at 0, cardTitle at 1 and closeButton at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public CellWorkshopTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of that bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellWorkshopTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been collected. timer is left alone because it was
        // found by id.
        this.cardTitle.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x2, so the first pass binds the text, the
        // visibility and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: a pending 0x1 is dropped, but 0x2
                // refreshes everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id BindingLinearLayout.bindItem sets the item on (WorkshopTimerLayout's banner)
        if (7 == variableId) {
            setCell((WorkshopTimerBanner) variable);
        }
        else {
            // Any other id returns false and leaves the cell unchanged. For example,
            // setVariable(5, x) does nothing here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable WorkshopTimerBanner Cell) {
        // The field is written before the flag is set, so the coming pass reads the new banner.
        // Passing the same banner again still requests a rebind.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing under one lock means a setCell that arrives during the pass
            // raises fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean timerValJavaLangObjectNull = false;
        java.lang.String cellGetWorkshopTitleJavaLangStringFormatCardTitleGetResourcesGetStringR_stringWorkshop_p_label = null;
        boolean phrase = false;
        boolean cellBoolean = false;
        banner.WorkshopTimerBanner cell = mCell;
        java.lang.String cellWorkshopTitle = null;

        // Runs for a new cell (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (cell != null) {
                    // read cell
                    cellBoolean = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellBoolean) {
                        // Bits 0x8 and 0x4 live only in this local copy: 0x8 records a non-null
                        // cell and 0x4 a null one.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (cell != null) {
                    // read cell.getWorkshopTitle()
                    cellWorkshopTitle = cell.getTitle();
                }
                // Fills the workshop_p_label format with the title. The format is read through
                // cardTitle's resources on every pass.
                cellGetWorkshopTitleJavaLangStringFormatCardTitleGetResourcesGetStringR_stringWorkshop_p_label = java.lang.String.format(cardTitle.getResources().getString(R.string.workshop_p_label),cellWorkshopTitle);

        }

            // read cell.getWorkshopTitle() != null
            timerValJavaLangObjectNull = (dirtyFlags & 0x8L) != 0 && (cellWorkshopTitle) != (null);
        // phrase is true only when the cell is non-null and its title is non-null. For example, a
        // banner whose title is null gives phrase false.
        if ((dirtyFlags & 0x3L) != 0) {
            if(cellBoolean) {
                    // read cell.getWorkshopTitle() != null ? true : false
                phrase = timerValJavaLangObjectNull;
            }
            else {
                    // read cell.getWorkshopTitle() != null ? true : false
                phrase = false;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, cellGetWorkshopTitleJavaLangStringFormatCardTitleGetResourcesGetStringR_stringWorkshop_p_label);
            // The root layout's visibility is decided by DataBindingHelper.setVisibility from
            // phrase.
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView0, phrase);
        }
        // Listeners are attached only on a full refresh. They read mCell at click time, so a new
        // cell needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mCell into a local first, so a concurrent setCell cannot change it
        // between the null check and the calls.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cell
                banner.WorkshopTimerBanner cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;

                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {

                    // read cell.getListener()
                    com.cyletix.lasting.workshops.components.WorkshopTimerLayout.WorkshopTimerListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (listenerJavaLangObjectNull) {

                        // Reports finish with the banner's workshop id and event id. Nothing
                        // happens if the cell or its listener is null.
                        cellGetListener.onFinish(cell.getWorkshopId(), cell.getWorkshopEventId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cell
                banner.WorkshopTimerBanner cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;

                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {

                    // read cell.getListener()
                    com.cyletix.lasting.workshops.components.WorkshopTimerLayout.WorkshopTimerListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (listenerJavaLangObjectNull) {

                        // closeButton reports progress, not finish, with the same two ids.
                        cellGetListener.onProgress(cell.getWorkshopId(), cell.getWorkshopEventId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
