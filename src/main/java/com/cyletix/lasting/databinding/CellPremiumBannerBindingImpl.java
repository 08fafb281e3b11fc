/*
 * Binds a premium banner cell to its layout. The cell's discount flag picks the subtitle and
 * button strings, and its show flag goes to a visibility helper for the whole container. A button
 * tap calls the cell listener's onSelectPlan. setCell marks bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings copies and clears these bits under the lock, recomputes the texts when
 * either is set, and attaches the click listener only for 0x2. The click path reads mCell at tap
 * time.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.generated.callback.OnClickListener;

public class CellPremiumBannerBindingImpl extends CellPremiumBannerBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the shadow is looked up by id and placed in slot 3; the other slots come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public CellPremiumBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views: 0 is the container, 1 the subtitle, 2 the select-plan button
        // and 3 the shadow. Slots 2 and 3 go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellPremiumBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        // The shadow's tag is left alone because it was found by id rather than by tag.
        this.selectPlanButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // This runs last so the scheduled pass sees bit 0x2 with mCallback2 already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed, because 0x2 already forces the full
                // update plus the listener attachment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted as the cell; any other id returns false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.main.cells.PremiumBannerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.main.cells.PremiumBannerCell Cell) {
        // A null cell is allowed and shows the non-discount strings with show=false.
        this.mCell = Cell;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared atomically, so a setCell that arrives during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String cellSubtitle = null;
        java.lang.String cellButton = null;
        boolean cellIsDiscount = false;
        boolean cellShow = false;
        com.cyletix.lasting.main.cells.PremiumBannerCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, isDiscount and show both stay false.
                if (cell != null) {
                    // read cell.isDiscount
                    cellIsDiscount = cell.isDiscount();
                    // read cell.show
                    cellShow = cell.getShow();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(cellIsDiscount) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read cell.isDiscount ? @string/upgrade_button : @string/select_plan_button
                cellButton = cellIsDiscount ? selectPlanButton.getResources().getString(R.string.upgrade_button) : selectPlanButton.getResources().getString(R.string.select_plan_button);
                // read cell.isDiscount ? @string/upgrade_to_unlock_discount_label : @string/upgrade_to_unlock_label
                cellSubtitle = cellIsDiscount ? subtitleView.getResources().getString(R.string.upgrade_to_unlock_discount_label) : subtitleView.getResources().getString(R.string.upgrade_to_unlock_label);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility applies to the container as a whole, and the texts are still set when
            // show is false.
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.container, cellShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, cellSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectPlanButton, cellButton);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full refresh (0x2); a later setCell does not
            // reattach the unchanged listener.
            this.selectPlanButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.main.cells.PremiumBannerCell cell = mCell;



        // The current mCell decides the outcome, and a null cell or a null listener makes the tap
        // do nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            // cell.listener
            com.cyletix.lasting.main.components.PremiumBannerLayout.PremiumBannerListener cellListener = cell.getListener();
            // cell.listener != null
            boolean cellListenerJavaLangObjectNull = false;



            cellListenerJavaLangObjectNull = (cellListener) != (null);
            if (cellListenerJavaLangObjectNull) {


                // No cell data is passed to the listener.
                cellListener.onSelectPlan();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
