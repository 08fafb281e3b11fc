/*
 * Binds the dynamic retreat prompt layout: the constructor locates seven views and one included
 * footer binding, then schedules a first full pass. Setters store the fromRecommendations flag or
 * the RetreatDetails object, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies and clears those bits, derives padding, drawable, visibility and
 * texts, and writes only the groups whose bits are set, then flushes the footer binding. The
 * footer binding shares the lifecycle owner, and its own pending state is folded into
 * invalidateAll and hasPendingBindings.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cyletix.lasting.R;

public class FragmentDynamicRetreatPromptBindingImpl extends FragmentDynamicRetreatPromptBinding  {

    /**
     * Tells mapBindings that the root (slot 0) includes retreat_prompt_footer_button, whose
     * binding is placed in slot 5 of the seven-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"retreat_prompt_footer_button"},
            new int[] {5},
            new int[] {R.layout.retreat_prompt_footer_button});
        // Views that carry an id but no binding expression; content_container lands in slot 6 and
        // becomes the ScrollView passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Dirty bits: 0x1 footer binding changed, 0x2 fromRecommendations, 0x8 retreatDetails, 0x10
     * full invalidation. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentDynamicRetreatPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns seven slots: 0 root, 1 content
        // LinearLayout, 2 title TextView, 3 bullet list, 4 close button, 5 footer binding, 6
        // ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicRetreatPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the footer binding is field 0, which is
        // what onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (com.cyletix.lasting.databinding.RetreatPromptFooterButtonBinding) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.bulletListContainer.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the footer binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.retreatFooterContainer);
        setRootTag(root);
        // Sets the 0x10 bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x12 and 0x18, so a full invalidation rewrites all
                // bound views; assigning instead of OR-ing loses nothing because every group is
                // covered.
                mDirtyFlags = 0x10L;
        }
        // The footer is invalidated as well, so its views are refreshed in the same pass through
        // executeBindingsOn.
        retreatFooterContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; a footer with pending bindings counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retreatFooterContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id selects the matching typed setter; an unknown id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException, and a null for a
        // boolean id throws NullPointerException on unboxing.
        if (17 == variableId) {
            setFromRecommendations((boolean) variable);
        }
        else if (32 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (51 == variableId) {
            setRetreatDetails((com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromRecommendations(boolean FromRecommendations) {
        this.mFromRecommendations = FromRecommendations;
        // Bit 0x2 makes the next executeBindings rewrite padding, close icon and close visibility;
        // calling again before that pass just keeps the bit set, so only the latest value is
        // written.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.mIsPremium = IsPremium;
    }
    @Override
    public void setRetreatDetails(@Nullable com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails RetreatDetails) {
        // Bit 0x8 schedules title, bullets, button text and sub text to be rewritten from this
        // object; null is accepted and leaves those values null.
        this.mRetreatDetails = RetreatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the footer so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        retreatFooterContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRetreatFooterContainer((com.cyletix.lasting.databinding.RetreatPromptFooterButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetreatFooterContainer(com.cyletix.lasting.databinding.RetreatPromptFooterButtonBinding RetreatFooterContainer, int fieldId) {
        // fieldId 0 signals a change of the whole footer object; it sets bit 0x1 and returning
        // true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets setters called during this pass set
        // fresh bits for the next one instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fromRecommendationsCloseButtonInvertBindingBooleanOptionalTrueFalse = false;
        java.util.List<java.lang.String> bulletsRetreatDetails = null;
        java.lang.String titleDetails = null;
        int bulletsRetreatDetailsSize = 0;
        boolean bulletsRetreatDetailsSize0 = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableCloseButtonContextCloseButtonContextFromRecommendationsAndroidRDrawableIcArrowRightBlackAndroidRDrawableButtonClose = null;
        float rootRetreatPromptDimensionFromRecommendationsRPaddingPadding_0RPaddingPadding_20 = 0;
        java.lang.String subTextDetails = null;
        java.lang.String buttonText = null;
        boolean fromRecommendations = mFromRecommendations;
        com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails retreatDetails1 = mRetreatDetails;

        // Mask 0x12 is fromRecommendations or full invalidation. Example: true gives top padding
        // from padding_0, visibility flag false and ic_arrow_right_black; false gives padding_20,
        // flag true and button_close.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(fromRecommendations) {
                        // Bits 0x20 to 0x100 record the branch taken; they live only in the local
                        // copy and vanish after this pass.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read fromRecommendations ? @dimen/padding_0 : @dimen/padding_20
                rootRetreatPromptDimensionFromRecommendationsRPaddingPadding_0RPaddingPadding_20 = fromRecommendations ? mboundView1.getResources().getDimension(R.dimen.padding_0) : mboundView1.getResources().getDimension(R.dimen.padding_20);
                // read !fromRecommendations
                fromRecommendationsCloseButtonInvertBindingBooleanOptionalTrueFalse = !fromRecommendations;
                // read fromRecommendations ? @drawable/ic_arrow_right_black : @drawable/button_close
                androidxAppcompatContentResAppCompatResourcesGetDrawableCloseButtonContextCloseButtonContextFromRecommendationsAndroidRDrawableIcArrowRightBlackAndroidRDrawableButtonClose = fromRecommendations ? AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_arrow_right_black) : AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.button_close);
        }
        // Mask 0x18 is retreatDetails or full invalidation. A null RetreatDetails leaves title,
        // button text, bullets and timing null, so the size below becomes 0.
        if((dirtyFlags & 0x18L) != 0) {
                if (retreatDetails1 != null) {
                    // read RetreatDetails.title
                    titleDetails = retreatDetails1.getTitle();
                    // read RetreatDetails.buttonText
                    buttonText = retreatDetails1.getButtonText();
                    // read RetreatDetails.bullets
                    bulletsRetreatDetails = retreatDetails1.getBullets();
                    // read RetreatDetails.timing
                    subTextDetails = retreatDetails1.getTiming();
                }

                // read (RetreatDetails.bullets).size(), 0 when there are no bullets
                bulletsRetreatDetailsSize = bulletsRetreatDetails != null ? bulletsRetreatDetails.size() : 0;
                // read (RetreatDetails.bullets) > 0
                bulletsRetreatDetailsSize0 = bulletsRetreatDetailsSize > 0;
        }
        // Views are written only after all values are derived, grouped by the same masks as the
        // reads above.
        if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, androidxAppcompatContentResAppCompatResourcesGetDrawableCloseButtonContextCloseButtonContextFromRecommendationsAndroidRDrawableIcArrowRightBlackAndroidRDrawableButtonClose);
                com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.closeButton, fromRecommendationsCloseButtonInvertBindingBooleanOptionalTrueFalse);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, rootRetreatPromptDimensionFromRecommendationsRPaddingPadding_0RPaddingPadding_20);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The flag is true only for at least one entry, e.g. three bullets gives size 3
                // and true, while a null or empty list gives false; the list itself, possibly
                // null, then goes to setRetreatBullets.
                com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(bulletListContainer, bulletsRetreatDetailsSize0);
                com.cyletix.lasting.retreat.binding.RetreatViewBinding.setRetreatBullets(bulletListContainer, bulletsRetreatDetails);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleDetails);
                // Button text and timing are stored in the footer binding's own variables and
                // reach its views when executeBindingsOn runs below.
                this.retreatFooterContainer.setButtonText(buttonText);
                this.retreatFooterContainer.setSubText(subTextDetails);
        }
        // Runs the footer's pending bindings inside this pass so its views update in step with
        // this layout.
        executeBindingsOn(retreatFooterContainer);
    }
}
