/*
 * Renders one review object into a three-view item: a root LinearLayout, an image and a text view
 * for the description. setPremiumReview and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings swaps the bits to zero under the lock and, when either bit was set,
 * reads stars and description from the stored review and writes them. The int from getStars goes
 * straight to the setImageResource helper as the image value.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PremiumReviewItemBindingImpl extends PremiumReviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PremiumReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the view array: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PremiumReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the reset bit 0x2, so the first pass writes
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears a pending 0x1. This is harmless because the 0x3 mask accepts
                // either bit.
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
        // Only id 48 is accepted, and other ids return false. A non-null value that is not a
        // PremiumReview throws ClassCastException.
        if (48 == variableId) {
            setPremiumReview((com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew.PremiumReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumReview(@Nullable com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew.PremiumReview PremiumReview) {
        this.mPremiumReview = PremiumReview;
        synchronized(this) {
            // Example: flags go from 0 to 0x1, then 0x1 & 0x3 is non-zero in executeBindings, so
            // the review is rendered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read once before the flags are cleared; a later set marks a new bit and gets its own
        // pass.
        com.cyletix.lasting.legacy.ui.premium.PremiumPagerVew.PremiumReview premiumReview = mPremiumReview;
        int premiumReviewStars = 0;
        java.lang.String premiumReviewDescription = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves stars at 0 and description null, and those defaults are
                // still written.
                if (premiumReview != null) {
                    // read premiumReview.stars
                    premiumReviewStars = premiumReview.getStars();
                    // read premiumReview.description
                    premiumReviewDescription = premiumReview.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyletix.lasting.legacy.ui.premium.PremiumPagerVewKt.setImageResource(this.mboundView1, premiumReviewStars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, premiumReviewDescription);
        }
    }
    /**
     * The all-ones start value is replaced in the constructor; hasPendingBindings reports true
     * whenever it is non-zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumReview
        flag 1 (0x2L): null
    flag mapping end*/
}
