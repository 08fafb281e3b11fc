/*
 * Concrete binding for the series versions bottom dialog. The constructor locates three views by
 * slot, and setting the series marks bit 0x1, notifies and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock. When the series or invalidateAll bit is set, it
 * writes the series title into seriesTitle, or null when there is no series. setInstance only
 * stores the DialogFragment, with no dirty bit or rebind.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class SeriesVersionsBottomDialogBindingImpl extends SeriesVersionsBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.series_versions_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeriesVersionsBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeriesVersionsBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence a local field count of 0 and an onFieldChange that returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seriesTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the title is set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices because the only mask in executeBindings, 0x5, contains
                // it.
                mDirtyFlags = 0x4L;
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
        // Id 56 goes to setSeries and 24 to setInstance; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (56 == variableId) {
            setSeries((com.cyletix.lasting.legacy.model.Series) variable);
        }
        else if (24 == variableId) {
            setInstance((androidx.fragment.app.DialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets 0x1, so the pass the bit triggers sees the new series.
     */
    public void setSeries(@Nullable com.cyletix.lasting.legacy.model.Series Series) {
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind request follows, so calling this
     * alone leaves the views unchanged.
     */
    public void setInstance(@Nullable androidx.fragment.app.DialogFragment Instance) {
        this.mInstance = Instance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits atomically; a setSeries during the pass sets 0x1 again for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.legacy.model.Series series = mSeries;
        java.lang.String seriesTitle = null;

        // 0x5 is series or invalidateAll; with a null series the title stays null and the TextView
        // gets null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (series != null) {
                    // read series.title
                    seriesTitle = series.title;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitle, seriesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): instance
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
