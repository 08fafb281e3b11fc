/*
 * Implements the solretor prompt binding. It maps the inflated view tree into a 12-slot array,
 * copies the slots into the base class fields, and keeps a bit set of dirty flags recording which
 * inputs changed. The setters for fromRecommendations and isPremium store the value, set their
 * flag and request a rebind. executeBindings later takes a snapshot of the flags, clears them, and
 * reapplies only the view updates whose inputs are dirty. The included footer binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSolretorPromptBindingImpl extends FragmentSolretorPromptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the footer layout lands in slot 4 of the bindings
        // array, which becomes the footer binding passed to the base constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"solretor_prompt_footer_button"},
            new int[] {4},
            new int[] {R.layout.solretor_prompt_footer_button});
        // Views found by id fill slots 5 to 11. Slots 0 to 3 are the views whose tags the
        // constructor clears, so with the include in slot 4 all 12 slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.point_1_arrow, 6);
        sViewsWithIds.put(R.id.point_1_text, 7);
        sViewsWithIds.put(R.id.point_2_arrow, 8);
        sViewsWithIds.put(R.id.point_2_text, 9);
        sViewsWithIds.put(R.id.point_3_arrow, 10);
        sViewsWithIds.put(R.id.point_3_text, 11);
    }
    /**
     * The root and two views with no public handle; executeBindings sets mboundView1's top padding
     * and mboundView2's description.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSolretorPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 12 slots ordered by the index tables above; the
        // private constructor unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSolretorPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // footer binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.cyletix.lasting.databinding.SolretorPromptFooterButtonBinding) bindings[4]
            );
        // These views were located during mapping; their tags are cleared once their slots are
        // filled. closeButton is slot 3.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the footer to this binding before the first invalidateAll, which in turn also
        // invalidates the footer.
        setContainedBinding(this.solretorFooterContainer);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first bind pass sees the complete set
        // of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone is enough because both masks tested
                // in executeBindings, 0xa and 0xc, include it, so every expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The footer keeps its own dirty flags, so it has to be invalidated separately.
        solretorFooterContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the same lock the setters use. The footer is
            // checked afterwards, so a dirty footer alone still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (solretorFooterContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id setFromRecommendations passes to notifyPropertyChanged, and 32 is the id
        // setIsPremium passes. Any other id returns false, telling the caller the variable is not
        // part of this layout. The casts unbox, so a null value throws NullPointerException.
        if (17 == variableId) {
            setFromRecommendations((boolean) variable);
        }
        else if (32 == variableId) {
            setIsPremium((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromRecommendations(boolean FromRecommendations) {
        // The field is written before flag 0x2 is set, and notifyPropertyChanged(17) then tells
        // property observers. executeBindings reads the field after taking its flag snapshot, so
        // it sees the new value.
        this.mFromRecommendations = FromRecommendations;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            // Flag 0x4 only reaches the description update, which is tested by mask 0xc = 0x4 |
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer uses the same lifecycle owner as this binding.
        solretorFooterContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer binding; any other local field id is not observed
                // here and reports no change.
                return onChangeSolretorFooterContainer((com.cyletix.lasting.databinding.SolretorPromptFooterButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSolretorFooterContainer(com.cyletix.lasting.databinding.SolretorPromptFooterButtonBinding SolretorFooterContainer, int fieldId) {
        // Only field id 0 from the footer sets flag 0x1; any other id returns false.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh flags for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fromRecommendations = mFromRecommendations;
        android.graphics.drawable.Drawable androidxAppcompatContentResResCompatGetDrawableCloseButtonContextFromRecommendationsIcArrowRightBlackButtonClose = null;
        java.lang.String fromRecommendationsEmailMeInfoButtonGetRootGetResourcesGetStringFromRecommendationsGetRootGetResourcesGetStringGetMatchedTherapistButton = null;
        boolean isPremium = mIsPremium;
        boolean notFromRecommendations = false;
        float fromRecommendationsDimenPadding_0MboundView1GetResourcesGetDimensionFromRecommendationsDimenPadding_20 = 0f;

        // Mask 0xa = 0x2 | 0x8 recomputes the values driven by fromRecommendations when that flag
        // changes or on a full invalidate. Example: true gives padding_0, email_me_info_button,
        // ic_arrow_right_black and notFromRecommendations false. False gives padding_20,
        // get_matched_therapist_button, button_close and true.
        if ((dirtyFlags & 0xaL) != 0) {



                // read fromRecommendations ? @dimen/padding_0 : @dimen/padding_20
                fromRecommendationsDimenPadding_0MboundView1GetResourcesGetDimensionFromRecommendationsDimenPadding_20 = fromRecommendations ? mboundView1.getResources().getDimension(R.dimen.padding_0) : mboundView1.getResources().getDimension(R.dimen.padding_20);
                // read fromRecommendations ? @string/email_me_info_button : @string/get_matched_therapist_button
                fromRecommendationsEmailMeInfoButtonGetRootGetResourcesGetStringFromRecommendationsGetRootGetResourcesGetStringGetMatchedTherapistButton = fromRecommendations ? getRoot().getResources().getString(R.string.email_me_info_button) : getRoot().getResources().getString(R.string.get_matched_therapist_button);
                // read fromRecommendations ? androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_arrow_right_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.button_close)
                androidxAppcompatContentResResCompatGetDrawableCloseButtonContextFromRecommendationsIcArrowRightBlackButtonClose = fromRecommendations ? androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_arrow_right_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.button_close);
                // read !fromRecommendations
                notFromRecommendations = !fromRecommendations;
        }

        // Uses the same mask as the block above, so the values applied here are the ones just
        // computed rather than the initial defaults.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, androidxAppcompatContentResResCompatGetDrawableCloseButtonContextFromRecommendationsIcArrowRightBlackButtonClose);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.closeButton, notFromRecommendations);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, fromRecommendationsDimenPadding_0MboundView1GetResourcesGetDimensionFromRecommendationsDimenPadding_20);
            this.solretorFooterContainer.setButtonText(fromRecommendationsEmailMeInfoButtonGetRootGetResourcesGetStringFromRecommendationsGetRootGetResourcesGetStringGetMatchedTherapistButton);
            // The footer's skip flag follows fromRecommendations directly, while closeButton gets
            // its inverse.
            this.solretorFooterContainer.setShowSkip(fromRecommendations);
        }
        // Mask 0xc = 0x4 | 0x8, because the description depends only on isPremium.
        if ((dirtyFlags & 0xcL) != 0) {

                com.cyletix.lasting.solretor.binding.SolretorViewBinding.setSolretorDescription(this.mboundView2, isPremium);
        }
        // Runs the footer's pending work after its button text and skip flag were set above, so
        // those values reach its views in this pass.
        executeBindingsOn(solretorFooterContainer);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solretorFooterContainer
        flag 1 (0x2L): fromRecommendations
        flag 2 (0x4L): isPremium
        flag 3 (0x8L): null
    flag mapping end*/
}
