/*
 * Binds a layout holding a text button, a divider view and an included premium banner to two
 * variables: a button label and a premium-banner flag. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The included banner binding is observed as
 * local field 0, so its change events mark this binding dirty, and every pass ends by running the
 * banner's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach down into the banner.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class MomentButtonLayoutBindingImpl extends MomentButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots in all; slot 3 is filled by inflating the included banner
        // layout inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"premium_blocker_banner"},
                new int[] {3},
                new int[] {R.layout.premium_blocker_banner});
        // No view is mapped by id alone in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MomentButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array that the private constructor
        // casts: slot 0 is the root, 1 the divider, 2 the button and 3 the included banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MomentButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for observing the included
        // banner.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.cyletix.lasting.databinding.PremiumBlockerBannerBinding) bindings[3]
            );
        // The tags are cleared once mapBindings has used them to place these views in the array.
        this.beginButton.setTag(null);
        this.groupDivider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the banner as a contained binding routes its property changes to
        // onFieldChange as local field 0.
        setContainedBinding(this.premiumBlockerBanner);
        setRootTag(root);
        // Leaves every branch of executeBindings pending, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and both masks in executeBindings (0xa and 0xc)
                // contain it, so setting it alone makes every branch run.
                mDirtyFlags = 0x8L;
        }
        premiumBlockerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (premiumBlockerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 and 3 are the ids of showPremiumBanner and buttonText; any other id returns false, so
        // the caller learns this layout has no such variable.
        if (69 == variableId) {
            setShowPremiumBanner((boolean) variable);
        }
        else if (3 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPremiumBanner(boolean ShowPremiumBanner) {
        this.mShowPremiumBanner = ShowPremiumBanner;
        synchronized(this) {
            // Bit 0x2 is picked up by mask 0xa (0x2 | 0x8) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x4 is picked up by mask 0xc (0x4 | 0x8), the button-text branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner observes LiveData with the same owner as this binding.
        premiumBlockerBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePremiumBlockerBanner((com.cyletix.lasting.databinding.PremiumBlockerBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumBlockerBanner(com.cyletix.lasting.databinding.PremiumBlockerBannerBinding PremiumBlockerBanner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the banner counts. It sets bit 0x1, and returning
                        // true makes the base class request a rebind whose last step runs the
                        // banner's own bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter racing this method
        // either lands in this pass or leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPremiumBanner = mShowPremiumBanner;
        java.lang.String buttonText = mButtonText;

        boolean showPremiumBannerJavaLangObjectNullBoolean = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // For example, setShowPremiumBanner(true) sets 0x2, and 0x2 & 0xa is nonzero, so
                // the divider and banner are updated. The button text, tested with 0xc, is left
                // alone.
                showPremiumBannerJavaLangObjectNullBoolean = (showPremiumBanner) ? true : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginButton, buttonText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.groupDivider, showPremiumBannerJavaLangObjectNullBoolean);
            this.premiumBlockerBanner.setShowPremiumBanner(showPremiumBanner);
        }
        // Runs after the banner's variable is set, so the banner applies the new value in this
        // same pass.
        executeBindingsOn(premiumBlockerBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumBlockerBanner
        flag 1 (0x2L): showPremiumBanner
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
}
