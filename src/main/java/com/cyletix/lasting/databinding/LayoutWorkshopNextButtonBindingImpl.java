/*
 * Keeps the join button's text and the footer's visibility in step with two bindable values.
 * setButtonText sets flag 0x1, setShow sets flag 0x2, and invalidateAll sets flag 0x4 so that the
 * first pass applies both. executeBindings clears the flags under the lock and tests each step
 * against its own mask, so changing only the text leaves the footer animation alone, and the
 * reverse. No view is looked up by id; both come from the mapped slots 0 and 1.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWorkshopNextButtonBindingImpl extends LayoutWorkshopNextButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutWorkshopNextButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the join button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWorkshopNextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.joinButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 belongs to neither variable but is in both masks below, which forces
                // text and visibility to be applied on the first pass.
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
        boolean variableSet = true;
        // Id 3 goes to the text and id 58 to visibility; the (boolean) cast unboxes, so passing
        // null for id 58 throws a NullPointerException.
        if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Flag 0x2 triggers only the visibility step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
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
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        boolean show = mShow;

        // Example: after setButtonText alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
        // text is set; since 0x1 & 0x6 is zero, the footer is not animated again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinButton, buttonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Any set of flag 0x2 reaches this call, even when show is set to the value it already
            // had.
            com.cyletix.lasting.workshops.binding.WorkshopViewBinding.animateFooterButton(this.mboundView0, show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): show
    flag mapping end*/
}
