/*
 * Shows or hides the whole premium banner from one boolean. setShowPremiumBanner stores the flag,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the bits
 * and, if 0x1 or the catch-all 0x2 is set, passes the flag to DataBindingHelper.setVisibility for
 * the root RelativeLayout. The binding observes no fields, so onFieldChange never reports a
 * change.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class PremiumBlockerBannerBindingImpl extends PremiumBlockerBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slot 0 is the root and slot 1 holds the shadow, located by its
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PremiumBlockerBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PremiumBlockerBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, tested by mask 0x3 in executeBindings.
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
        // 69 is the showPremiumBanner id, the same id the including layout uses; any other id
        // returns false.
        if (69 == variableId) {
            setShowPremiumBanner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPremiumBanner(boolean ShowPremiumBanner) {
        this.mShowPremiumBanner = ShowPremiumBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a concurrent setter's bit waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPremiumBanner = mShowPremiumBanner;
        // For example, after construction the flags are 0x2 and the flag is false, so the first
        // pass calls setVisibility with false. A later setShowPremiumBanner(true) sets 0x1, and
        // the next pass passes true.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView0, showPremiumBanner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPremiumBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
