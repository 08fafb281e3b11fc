/*
 * Binds the premium subscription screen. It maps the layout into a thirteen-slot array, passes the
 * views to the parent binding and links two included bindings, the trial footer button and a small
 * progress bar. State is a long of dirty bits: 0x1 and 0x2 mark include changes, 0x4 marks
 * showProgress, 0x8 marks isPartOfLogin and 0x10 marks a full refresh. Each setter stores its
 * value, sets its bit, notifies listeners and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, updates only the views whose bits are set and finally runs
 * both includes' bindings.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.BR;
import com.cyletix.lasting.R;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the close button (absent from the id map below), 2
        // and 3 are the includes, and 4 to 12 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both includes sit directly under the root: the footer button goes to slot 2 and the
        // progress layout to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"premium_footer_button", "layout_small_progress"},
            new int[] {2, 3},
            new int[] {com.cyletix.lasting.R.layout.premium_footer_button, com.cyletix.lasting.R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_scroll_container, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_container, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.banner_image, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.button_container, 7);
        sViewsWithIds.put(com.cyletix.lasting.R.id.subscribe_now_title, 8);
        sViewsWithIds.put(com.cyletix.lasting.R.id.left_button, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.middle_button, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.middle_savings_label, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.subscription_terms, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange: the progress include is field 0 and
        // the footer button is field 1.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.views.BottomCropImage) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton) bindings[9]
            , (com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (com.cyletix.lasting.databinding.PremiumFooterButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the close button's binding tag, just as the root's is cleared below.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setContainedBinding(this.startTrialButtonButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. Because the masks 0x14 and 0x18 both contain 0x10,
                // executeBindings still writes the progress flag and the close icon as well as the
                // fixed strings.
                mDirtyFlags = 0x10L;
        }
        // Both includes keep their own dirty state, so each is invalidated before the rebind is
        // requested.
        startTrialButtonButtonLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or either include still has work to bind.
        if (startTrialButtonButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 and 30 are the ids this binding pairs with showProgress and isPartOfLogin, as the
        // notifyPropertyChanged calls below confirm. Any other id returns false, and a null value
        // fails on unboxing.
        if (71 == variableId) {
            setShowProgress((boolean) variable);
        }
        else if (30 == variableId) {
            setIsPartOfLogin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Sets bit 0x4, so the next pass updates the progress include along with anything else
            // already dirty.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified before the rebind runs.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIsPartOfLogin(boolean IsPartOfLogin) {
        this.mIsPartOfLogin = IsPartOfLogin;
        synchronized(this) {
            // Bit 0x8 drives the close button icon on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startTrialButtonButtonLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeStartTrialButtonButtonLayout((com.cyletix.lasting.databinding.PremiumFooterButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 records the include change and keeps hasPendingBindings true until
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartTrialButtonButtonLayout(com.cyletix.lasting.databinding.PremiumFooterButtonBinding StartTrialButtonButtonLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2 does the same for the footer button include.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setter called during the
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both values after the snapshot. A setter that runs concurrently also sets its bit,
        // so the value is applied again on the next pass.
        boolean showProgress = mShowProgress;
        boolean isPartOfLogin = mIsPartOfLogin;
        android.graphics.drawable.Drawable closeButtonAndroidAttrSrcCloseButtonCloseButtonIcArrow = null;

        // 0x18 covers isPartOfLogin (0x8) and a full refresh (0x10). For example, after
        // setIsPartOfLogin(true) dirtyFlags holds 0x8, and 0x8 & 0x18 is nonzero, so the arrow
        // drawable is loaded.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isPartOfLogin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // arrow icon when shown as part of login, close icon otherwise
            closeButtonAndroidAttrSrcCloseButtonCloseButtonIcArrow = isPartOfLogin ? androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), com.cyletix.lasting.R.drawable.ic_arrow_right_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), com.cyletix.lasting.R.drawable.button_close);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Uses the same mask, so the drawable is written only in a pass that just resolved it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, closeButtonAndroidAttrSrcCloseButtonCloseButtonIcArrow);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is showProgress (0x4) or a full refresh (0x10). For example, a call to
            // setIsPartOfLogin alone gives 0x8, which misses 0x14, so the progress include is left
            // alone.
            this.progressInclude.setShow(showProgress);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, since both texts come from fixed string resources.
            this.startTrialButtonButtonLayout.setButtonText(getRoot().getResources().getString(R.string.start_free_trial_button));
            this.startTrialButtonButtonLayout.setInfoText(getRoot().getResources().getString(R.string.try_7_days));
        }
        // The include bindings run last, after their values were set, so the footer texts and the
        // progress flag reach their views in this same pass.
        executeBindingsOn(startTrialButtonButtonLayout);
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
