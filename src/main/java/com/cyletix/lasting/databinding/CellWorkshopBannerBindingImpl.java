/*
 * Keeps the banner image in step with its cell through dirty bits. setCell and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears them, and if bit 0x1 (cell
 * changed) or 0x2 (full refresh) is set, it passes the cell's image value to the image view.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellWorkshopBannerBindingImpl extends CellWorkshopBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellWorkshopBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views into an array of length 1; slot 0 is the banner
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellWorkshopBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the image even if setCell is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted. Any other id returns false, so callers can tell the variable does
        // not belong to this layout.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.workshops.cells.WorkshopBannerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.workshops.cells.WorkshopBannerCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change now; the image itself changes only when the
        // scheduled rebind runs executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setCell that lands during this
            // pass sets a fresh bit and schedules another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.workshops.cells.WorkshopBannerCell cell = mCell;
        // A null cell leaves this at 0, and that 0 is still passed to setImageResource.
        int cellImageCOBIUtilImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.image
                    cellImageCOBIUtilImage = cell.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyletix.lasting.legacy.ui.premium.PremiumPagerVewKt.setImageResource(this.bannerImage, cellImageCOBIUtilImage);
        }
    }
}
