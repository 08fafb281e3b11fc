/*
 * Binds a WorkshopCategorySectionCell to a category section row: a title TextView and a
 * RecyclerView inside a ConstraintLayout root. setCell and invalidateAll set bits in mDirtyFlags
 * under the object's lock and then ask for a rebind. executeBindings later takes and clears those
 * bits, reads the cell's title, showViewCategories flag and category list, and pushes them into
 * the views. Setting a cell therefore never touches the views directly; they change only when the
 * scheduled rebind runs.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell;

public class CellWorkshopCategorySectionBindingImpl extends CellWorkshopCategorySectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellWorkshopCategorySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views: index 0 is the
        // ConstraintLayout root, 1 is the title TextView and 2 is the RecyclerView, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellWorkshopCategorySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable fields are tracked, which is why onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Once mapBindings has found the views by their layout tags, those tags are cleared.
        this.categoryTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workshopCategoryRecyclerView.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit after super returned; invalidateAll narrows
        // this to 0x2 and schedules the first bind.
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
        // 5 is the id of the "cell" variable
        if (5 == variableId) {
            setCell((WorkshopCategorySectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable WorkshopCategorySectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 5 changed, then schedules executeBindings.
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
            // Copying and clearing under the lock means that bits set by a setCell arriving during
            // a bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        boolean showViewCategories = false;
        java.util.List<com.cyletix.lasting.workshops.cells.BaseWorkshopCell> workshopCategories = null;
        android.graphics.drawable.Drawable categoryTitleAndroidDrawableEnd = null;
        com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell mCell = this.mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, all three values stay at their defaults: a null title,
                // showViewCategories false and a null list.
                if (mCell != null) {
                    // read Cell.title
                    title = mCell.getTitle();
                    // read Cell.showViewCategories
                    showViewCategories = mCell.getShowViewCategories();
                    // read Cell.workshopCategories
                    workshopCategories = mCell.getWorkshopCategories();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showViewCategories) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read Cell.showViewCategories ? @drawable/ic_arrow_right_black : null
                categoryTitleAndroidDrawableEnd = showViewCategories ? androidx.appcompat.content.res.AppCompatResources.getDrawable(categoryTitle.getContext(), R.drawable.ic_arrow_right_black) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.categoryTitle, categoryTitleAndroidDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, title);
            com.cyletix.lasting.workshops.binding.WorkshopViewBinding.setWorkshopCategories(this.workshopCategoryRecyclerView, workshopCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
        flag 2 (0x4L): cell.showViewCategories is false
        flag 3 (0x8L): cell.showViewCategories is true
    flag mapping end*/
}
