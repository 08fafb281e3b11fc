/*
 * Shows one series in a list cell by writing its title and a formatted session count into two text
 * views. setCell stores the cell, sets bit 0x1 and requests a rebind. executeBindings then reads
 * the series through the cell, substitutes defaults for missing data and writes both texts. The
 * constructor collects five views, clears the tags of the bound ones and calls invalidateAll, so
 * the first pass always writes both texts.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class SeriesCellBindingImpl extends SeriesCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and the image have ids but no bound expressions, so they are found by id
        // and placed in slots 3 and 4.
        sViewsWithIds.put(R.id.series_cell, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SeriesCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeriesCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seriesTitle.setTag(null);
        this.sessionCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask tested in
                // executeBindings.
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
        // Only id 5 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.legacy.adapters.data.SeriesCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.legacy.adapters.data.SeriesCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x1 is the other half of the 0x3 mask, so a new cell rewrites both texts.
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
        // The bits are copied and cleared under the lock, so a setCell call made during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.legacy.adapters.data.SeriesCell cell = mCell;
        java.lang.String entitySeriesSessionCountText = null;
        java.lang.String entitySeriesTitle = null;
        com.cyletix.lasting.legacy.model.Series entitySeries = null;
        java.lang.String entitySeriesSessionCountTextSessionCountTextResourcesGetStringNumSessions = null;
        int entitySeriesSessionCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null cell or a null series leaves the title null and the count at 0.
            if (cell != null) {
                // read cell.series
                entitySeries = cell.getSeries();
            }
            if (entitySeries != null) {
                // read cell.series.title
                entitySeriesTitle = entitySeries.title;
                // read cell.series.sessionCount
                entitySeriesSessionCount = entitySeries.sessionCount;
            }

                    // read @string/num_sessions
                    entitySeriesSessionCountTextSessionCountTextResourcesGetStringNumSessions = sessionCountText.getResources().getString(R.string.num_sessions);

                    // read String.format(@string/num_sessions, cell.series.sessionCount)
                    entitySeriesSessionCountText = java.lang.String.format(entitySeriesSessionCountTextSessionCountTextResourcesGetStringNumSessions, entitySeriesSessionCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together because both depend only on the same 0x3 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitle, entitySeriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionCountText, entitySeriesSessionCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
