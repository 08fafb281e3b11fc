/*
 * Binds the intro container layout to an integer position. Position 1 passes true for the image's
 * visibility and gives the text a smaller top margin, and every position goes to the legacy
 * setIntroText helper. setPosition and invalidateAll only set dirty bits and request a rebind, and
 * executeBindings applies the values. No LiveData is observed, so onFieldChange has nothing to
 * track.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;

public class FragmentIntroContainerBindingImpl extends FragmentIntroContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, mapBindings finds the three bound views by their
        // tags: root at 0, image at 1, text at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIntroContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIntroContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is registered; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and 0x1 the position change; both lie in mask 0x3,
                // so either one runs the binding block.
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
        // Id 46 is the position; any other id returns false and changes nothing.
        if (46 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        int position = mPosition;
        // position == 1
        boolean positionEquals1 = false;
        // text.getResources().getDimension(position == 1 ? R.dimen.margin_16 : R.dimen.margin_47)
        float textGetResourcesGetDimensionPositionEquals1 = 0f;
        // Computed before the mask check, but used only when a bit in 0x3 is set.
        positionEquals1 = (position) == (1);
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x8 marks position 1 and 0x4 any other position. Example: position 1 reads
            // R.dimen.margin_16 and position 2 reads R.dimen.margin_47, each as a pixel value from
            // the text view's resources.
            if(positionEquals1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // read position == 1 ? R.dimen.margin_16 : R.dimen.margin_47
            // read text.getResources().getDimension(position == 1 ? R.dimen.margin_16 : R.dimen.margin_47)
            textGetResourcesGetDimensionPositionEquals1 = text.getResources().getDimension(positionEquals1 ? R.dimen.margin_16 : R.dimen.margin_47);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingHelper.setVisibility(this.image, positionEquals1);
            DataBindingHelper.setMarginTop(this.text, textGetResourcesGetDimensionPositionEquals1);
            // The legacy helper receives the raw position, so every position value reaches it, not
            // just 1.
            com.cyletix.lasting.legacy.util.DataBindingHelper.setIntroText(this.text, position);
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
