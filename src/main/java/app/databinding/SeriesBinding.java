/*
 * Binds a series row that loads the series' full-screen image into iconStart, toggles iconEnd from
 * emptyState, and forwards work to an included header binding. The setters each set a dirty bit (2
 * for the series, 4 for emptyState) and request a rebind, and invalidateAll sets bit 8.
 * executeBindings takes the bits and updates only the views whose masks match. Lifecycle,
 * invalidate and pending checks are passed on to the header include so it stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.data.series.Series;
import adapters.BindingAdapters;

public final class SeriesBinding extends ViewDataBinding {
    public final AppCompatImageView iconStart;

    public final BooleanLayoutBinding seriesHeader;
    public final AppCompatImageView iconEnd;
    public final RecyclerView itemList;
    public Series series;
    public boolean emptyState;

    /**
     * The header include sits at slot 3 inside the root (slot 0), and the recycler view is mapped
     * to slot 4 by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at -1 until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        String[] layoutNames = {"header"};
        int[] indexes = {3};
        int[] layoutIds = {com.garvovel.lasting.R.layout.header};
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.recycler_view, 4);
    }

    public SeriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, and onFieldChange handles it as slot 0.
        super(bindingComponent, root, 1);
        this.iconStart = (AppCompatImageView) bindings[1];
        this.seriesHeader = (BooleanLayoutBinding) bindings[3];
        this.iconEnd = (AppCompatImageView) bindings[2];
        this.itemList = (RecyclerView) bindings[4];
        this.iconStart.setTag(null);
        // Links the included layout's binding to this one.
        ViewDataBinding seriesHeader = this.seriesHeader;
        if (seriesHeader != null) {
            setContainedBinding(seriesHeader);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.iconEnd.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String url;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter called during the
            // pass marks the next pass.
            this.mDirtyFlags = 0L;
        }
        Series series = this.series;
        boolean emptyState = this.emptyState;
        // Mask 10 means the series bit (2) or the invalidate bit (8). A null series passes a null
        // URL to loadImage.
        long seriesChanged = dirtyFlags & 10;
        String fullScreenUrl = null;
        if (seriesChanged != 0) {
            if (series != null) {
                fullScreenUrl = series.getFullScreenUrl();
            }
            url = fullScreenUrl;
        } else {
            url = null;
        }
        // Mask 12 means the emptyState bit (4) or the invalidate bit (8). For example, after
        // setEmptyState(true) j is 4, so iconEnd becomes visible and the image is not reloaded,
        // because 4 & 10 is 0.
        long emptyStateChanged = dirtyFlags & 12;
        if (seriesChanged != 0) {
            BindingAdapters.loadImage(this.iconStart, url);
        }
        if (emptyStateChanged != 0) {
            BindingAdapters.setVisible(this.iconEnd, emptyState);
        }
        // The header include runs in the same pass, after this binding's own views are updated.
        executeBindingsOn(this.seriesHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as this binding's pending work.
        return this.seriesHeader.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because bit 8 alone falls within both masks
            // used in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.seriesHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts as a change; it sets bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.seriesHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Id 60 is the series and id 78 is emptyState. A null value for id 78 throws
        // NullPointerException when it is unboxed to boolean.
        if (60 == variableId) {
            setSeries((Series) value);
        } else {
            if (78 != variableId) {
                return false;
            }
            setEmptyState((Boolean) value);
        }
        return true;
    }

    public final void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The id sent to notifyPropertyChanged matches the one setVariable accepts for this value.
        notifyPropertyChanged(60);
        requestRebind();
    }

    public final void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
}
