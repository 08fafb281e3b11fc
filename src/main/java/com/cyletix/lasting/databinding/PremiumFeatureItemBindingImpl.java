/*
 * Binds one premium-feature object onto a four-view item: a root LinearLayout, an image and two
 * text views. setPremiumFeature and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads icon,
 * title and description from the stored feature, and writes them to the image and the two texts.
 * The constructor maps every view before it calls invalidateAll, so the first queued pass finds
 * all fields set.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PremiumFeatureItemBindingImpl extends PremiumFeatureItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings fills the array only from the four bound views, at
        // indices 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PremiumFeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the view array that the private constructor reads, one slot per
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PremiumFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Instance field initializers run before this body, so the 0x2 set here replaces the
        // all-ones start value of mDirtyFlags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the reset bit (flag 1) and drops a pending 0x1.
                // This loses nothing, because executeBindings handles either bit through the same
                // 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the only variable id this binding accepts; any other id returns false and
        // changes nothing. A non-null value that is not a PremiumFeature fails the cast with
        // ClassCastException.
        if (47 == variableId) {
            setPremiumFeature((com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew.PremiumFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumFeature(@Nullable com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew.PremiumFeature PremiumFeature) {
        this.mPremiumFeature = PremiumFeature;
        synchronized(this) {
            // OR keeps a pending reset bit: 0x2 | 0x1 gives 0x3, which still means a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int premiumFeatureIcon = 0;
        // The field is read before the flags are taken. A set that lands after the flags are
        // cleared marks a new bit and gets its own pass.
        com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew.PremiumFeature premiumFeature = mPremiumFeature;
        java.lang.String premiumFeatureTitle = null;
        java.lang.String premiumFeatureDescription = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers flag 0 (feature set) and flag 1 (full reset). If neither bit is set, the
        // pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feature the defaults remain, and icon 0 plus null title and
                // description are still written to the views.
                if (premiumFeature != null) {
                    // read premiumFeature.icon
                    premiumFeatureIcon = premiumFeature.getIcon();
                    // read premiumFeature.title
                    premiumFeatureTitle = premiumFeature.getTitle();
                    // read premiumFeature.description
                    premiumFeatureDescription = premiumFeature.getDescription();
                }
        }
        // Same mask as the read block, so the values are read and written in the same passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // Static helper from PremiumPagerVewKt; it takes the image view and the int icon.
            com.cyletix.lasting.legacy.ui.premium.PremiumPagerVewKt.setImageResource(this.mboundView1, premiumFeatureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, premiumFeatureTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, premiumFeatureDescription);
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll overwrites this before any pass.
     * hasPendingBindings reports true while the value is non-zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumFeature
        flag 1 (0x2L): null
    flag mapping end*/
}
