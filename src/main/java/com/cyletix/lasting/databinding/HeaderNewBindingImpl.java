/*
 * Turns a v2 HeaderCell into the header's state: title texts and their visibility, back and close
 * visibility, the close icon, and a theme on all five views. setCell stores the cell, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under synchronized(this), calls the cell's getters once into locals, and
 * derives the icon and the not-empty flags. It then writes the views in one block.
 */
package com.cyletix.lasting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.common.cells.CloseType;

public class HeaderNewBindingImpl extends HeaderNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map is kept, so mapBindings fills the five slots without any id lookup, and
        // executeBindings writes to every one of those views.
        sViewsWithIds = null;
    }

    public HeaderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root headerContainer, 1 is the back button, 2 and 3 are the primary and
        // secondary titles, and 4 is the close button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.headerContainer.setTag(null);
        this.primaryTitle.setTag(null);
        this.secondaryTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds the views even
        // while the cell is still null.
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
        // Id 5 is the id that setCell passes to notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.v2.common.cells.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.v2.common.cells.HeaderCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR-ing bit 0x1 keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs after this point sets its bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults so that a null cell still binds: null texts, false show
        // flags, a null closeType and a null theme.
        com.cyletix.lasting.v2.common.cells.HeaderCell cell = mCell;
        java.lang.String cellTitle = null;
        boolean cellShowClose = false;
        boolean cellShowBack = false;
        java.lang.String cellSecondaryTitle = null;
        com.cyletix.lasting.v2.common.cells.CloseType cellCloseType = null;
        Drawable closeButtonDrawable = null;
        com.cyletix.lasting.v2.common.cells.HeaderTheme cellTheme = null;
        boolean cellTitleNotEmpty = false;
        boolean cellSecondaryTitleNotEmpty = false;

        // Bit 0x1 from setCell and bit 0x2 from invalidateAll lead to the same full read and
        // write, since the layout has one variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // The getters are called once per pass, so changes inside the same cell object
                // show up only after setCell or invalidateAll triggers another pass.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.showClose
                    cellShowClose = cell.getShowClose();
                    // read cell.showBack
                    cellShowBack = cell.getShowBack();
                    // read cell.secondaryTitle
                    cellSecondaryTitle = cell.getSecondaryTitle();
                    // read cell.closeType
                    cellCloseType = cell.getCloseType();
                    // read cell.theme
                    cellTheme = cell.getTheme();
                }

                // read TextUtils.isEmpty(cell.title)
                boolean cellTitleEmpty = android.text.TextUtils.isEmpty(cellTitle);
                // read TextUtils.isEmpty(cell.secondaryTitle)
                boolean cellSecondaryTitleEmpty = android.text.TextUtils.isEmpty(cellSecondaryTitle);
                // read (cell.closeType) == (CloseType.CARET) ? @drawable/ic_arrow_right_black : @drawable/ic_close_black_small
                closeButtonDrawable = (((cellCloseType) == (CloseType.CARET)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_arrow_right_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_close_black_small));
                // read (cell.closeType) == (CloseType.CARET)
                boolean cellCloseTypeCaret = (cellCloseType) == (CloseType.CARET);
            // By this point closeButtonDrawable is already chosen. CARET gives
            // ic_arrow_right_black, and any other closeType, null included, gives
            // ic_close_black_small, loaded through AppCompatResources with the close button's
            // context.
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local flag copy which icon branch was taken; the write block
                // below tests bits 0x3.
                if(cellCloseTypeCaret) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(cell.title)
                cellTitleNotEmpty = !cellTitleEmpty;
                // read !TextUtils.isEmpty(cell.secondaryTitle)
                cellSecondaryTitleNotEmpty = !cellSecondaryTitleEmpty;
        }

        // Example: take a cell with title "Today", an empty secondary title, showBack true and
        // closeType CARET. It sets and passes true to setVisibility for the primary title, passes
        // false to setVisibility for the secondary title, passes true to setInvisibility for back,
        // and sets the caret icon. The cell's theme goes to each of the five views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyletix.lasting.v2.binding.HeaderBindingHelper.setHeaderTheme(this.backButton, cellTheme);
            // Back and close visibility goes through setInvisibility, not setVisibility as for the
            // titles.
            com.cyletix.lasting.common.binding.DataBindingHelper.setInvisibility(this.backButton, cellShowBack);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, closeButtonDrawable);
            com.cyletix.lasting.v2.binding.HeaderBindingHelper.setHeaderTheme(this.closeButton, cellTheme);
            com.cyletix.lasting.common.binding.DataBindingHelper.setInvisibility(this.closeButton, cellShowClose);
            com.cyletix.lasting.v2.binding.HeaderBindingHelper.setHeaderTheme(this.headerContainer, cellTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTitle, cellTitle);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.primaryTitle, cellTitleNotEmpty);
            com.cyletix.lasting.v2.binding.HeaderBindingHelper.setHeaderTheme(this.primaryTitle, cellTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, cellSecondaryTitle);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.secondaryTitle, cellSecondaryTitleNotEmpty);
            com.cyletix.lasting.v2.binding.HeaderBindingHelper.setHeaderTheme(this.secondaryTitle, cellTheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered.
        return false;
    }
}
