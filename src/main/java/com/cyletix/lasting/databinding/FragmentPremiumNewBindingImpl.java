/*
 * Binds the new premium screen's views to two optional view models: the premium model's user and
 * product-details results, and the onboarding model's user and session results, each a LiveData of
 * a Resource with a status. Setting a model, or a change in an observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * recomputes only the values whose inputs changed. It writes them to the button container's
 * visibility, the close button's icon and the progress include's show flag. The two included
 * layouts, footer button and small progress, are child bindings that get every invalidate,
 * lifecycle owner and execute call after this binding's own work.
 */
package com.cyletix.lasting.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.data.session.Session;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import java.util.List;

/**
 * Concrete binding whose views are handed up to FragmentPremiumNewBinding by the private
 * constructor; its mutable state is mDirtyFlags plus the model fields set through the setters.
 */
public class FragmentPremiumNewBindingImpl extends FragmentPremiumNewBinding {

    /**
     * The root at index 0 holds the two included layouts at indices 3 and 4; the 13 slots match
     * the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The footer button layout goes into slot 3 and the progress layout into slot 4, which the
        // constructor casts to their binding types.
        sIncludes.setIncludes(0, 
            new String[] {"premium_footer_button", "layout_small_progress"},
            new int[] {3, 4},
            new int[] {com.cyletix.lasting.R.layout.premium_footer_button, com.cyletix.lasting.R.layout.layout_small_progress});
        // Views found by id get slots 5 to 12; slots 1 and 2 (button container and close button)
        // have no id entry here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll_container, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.banner_image, 7);
        sViewsWithIds.put(R.id.subscribe_now_title, 8);
        sViewsWithIds.put(R.id.left_button, 9);
        sViewsWithIds.put(R.id.middle_button, 10);
        sViewsWithIds.put(R.id.middle_savings_label, 11);
        sViewsWithIds.put(R.id.subscription_terms, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 13-slot array according to the include and id
     * tables above, which the private constructor then casts.
     */
    public FragmentPremiumNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed local fields, matching onFieldChange cases 0
     * to 5; each bindings index must agree with the tables above or the casts throw
     * ClassCastException.
     */
    private FragmentPremiumNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.cyletix.lasting.views.BottomCropImage) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton) bindings[9]
            , (com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[4]
            , (com.cyletix.lasting.databinding.PremiumFooterButtonBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonContainer.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both child bindings to this one so a rebind request from either is routed through
        // this binding.
        setContainedBinding(this.progressInclude);
        setContainedBinding(this.startTrialButtonButtonLayout);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // invalidateAll sets bit 0x200, which falls inside every mask executeBindings tests, so
        // the first pass computes all values and the footer button text.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone; that bit is in masks 0x240, 0x379 and 0x351 and
     * is tested on its own for the button text, so one bit forces every output to be recomputed.
     * Both children are invalidated too, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        startTrialButtonButtonLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child has unapplied changes; own bits are checked under the
     * lock first, then each child in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startTrialButtonButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 40 to the onboarding model, 53 to the selected subscription,
     * 93 to the premium model. Any other id returns false and leaves state unchanged; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setOnboardingViewModel((com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel) variable);
        }
        else if (53 == variableId) {
            setSelectedSubscription((com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 lies in all three masks, so a new onboarding model recomputes the close icon, the
     * container visibility and the progress flag; notifyPropertyChanged(40) tells observers of
     * this binding before the rebind is scheduled.
     */
    @Override
    public void setOnboardingViewModel(@Nullable com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSelectedSubscription(@Nullable com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell SelectedSubscription) {
        this.mSelectedSubscription = SelectedSubscription;
    }
    /**
     * Bit 0x100 is in 0x379 and 0x351 but not 0x240, so a new premium model recomputes visibility
     * and progress but leaves the close button icon as it is.
     */
    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both child bindings so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startTrialButtonButtonLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observation slot: 0 product details, 1 footer child, 2 progress child, 3
     * premium user, 4 onboarding user, 5 session. Returning true marks the change as needing a
     * rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkuDetailsResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>>) object, fieldId);
            case 1 :
                return onChangeStartTrialButtonButtonLayout((com.cyletix.lasting.databinding.PremiumFooterButtonBinding) object, fieldId);
            case 2 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 4 :
                return onChangeOnboardingViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 5 :
                return onChangeOnboardingViewModelSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets the slot's bit; any other field id returns
     * false, so no rebind follows. The handlers below follow the same pattern with bits 0x2 to
     * 0x20.
     */
    private boolean onChangeViewModelSkuDetailsResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>> ViewModelSkuDetailsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTrialButtonButtonLayout(com.cyletix.lasting.databinding.PremiumFooterButtonBinding StartTrialButtonButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> OnboardingViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> OnboardingViewModelSessionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes three outputs. The close icon is an arrow when an onboarding model is set,
     * otherwise the small close icon. The button container is visible only when product details
     * and the onboarding user are both SUCCESS. Progress shows when premium user, product details,
     * onboarding user or session is LOADING. Operands are evaluated left to right, and a later one
     * is read only when earlier results leave the answer open; the extra bits from 0x400 up track
     * which branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are copied into locals once so a setter call on another thread cannot swap them
        // during this pass.
        OnboardingPairedViewModel onboardingViewModel = mOnboardingViewModel;
        PremiumViewModel viewModel = mViewModel;
        boolean onboardingViewModelJavaLangObjectNull = false;
        Drawable androidxAppcompatContentResResourcesGetDrawableCloseButtonContextIcArrowRightBlackIcCloseBlackSmall = null;
        LiveData<Resource<List<SkuDetails>>> skuDetailsResult = null;
        Resource<List<SkuDetails>> skuDetailsResultGetValue = null;
        Resource.Status skuDetailsResultGetValueStatus = null;
        boolean skuDetailsResultGetValueStatusSUCCESS = false;
        boolean skuDetailsResultGetValueStatusLOADING = false;
        LiveData<Resource<User>> userResult = null;
        Resource<User> userResultGetValue = null;
        Resource.Status userResultGetValueStatus = null;
        boolean userResultGetValueStatusLOADING = false;
        boolean viewModelLoading = false;
        LiveData<Resource<User>> onboardingViewModelUserResult = null;
        Resource<User> onboardingViewModelUserResultGetValue = null;
        Resource.Status onboardingViewModelUserResultGetValueStatus = null;
        boolean onboardingViewModelUserResultGetValueStatusSUCCESS = false;
        boolean onboardingViewModelUserResultGetValueStatusLOADING = false;
        LiveData<Resource<Session>> onboardingViewModelSessionResult = null;
        Resource<Session> sessionResultGetValue = null;
        Resource.Status sessionResultGetValueStatus = null;
        boolean sessionResultGetValueStatusLOADING = false;
        boolean onboardingViewModelLoading = false;
        boolean buttonContainerVisible = false;
        boolean progressIncludeShow = false;

        // Mask 0x240 is the onboarding model bit plus the full-invalidate bit; only those change
        // the close button icon.
        if ((dirtyFlags & 0x240L) != 0) {

                // read onboardingViewModel != null
                onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
            if((dirtyFlags & 0x240L) != 0) {
                if(onboardingViewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read onboardingViewModel != null ? @drawable/ic_arrow_right_black : @drawable/ic_close_black_small
                androidxAppcompatContentResResourcesGetDrawableCloseButtonContextIcArrowRightBlackIcCloseBlackSmall = AppCompatResources.getDrawable(closeButton.getContext(), onboardingViewModelJavaLangObjectNull ? R.drawable.ic_arrow_right_black : R.drawable.ic_close_black_small);
        }
        if ((dirtyFlags & 0x379L) != 0) {

            // Mask 0x351 covers product details (0x1), onboarding user (0x10), both models and
            // full invalidate; the SUCCESS result feeds the button container and selects bit
            // 0x20000 or 0x10000.
            if ((dirtyFlags & 0x351L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skuDetailsResult
                        skuDetailsResult = viewModel.subProductDetailsResult();
                    }
                    // Observes the product-details LiveData in slot 0, or drops the observation
                    // when it is null, so a later value sets bit 0x1 through onFieldChange.
                    updateLiveDataRegistration(0, skuDetailsResult);

                    if (skuDetailsResult != null) {
                        // read viewModel.skuDetailsResult.getValue()
                        skuDetailsResultGetValue = skuDetailsResult.getValue();
                    }

                    // A missing model, LiveData or value leaves the status null, so the SUCCESS
                    // comparison is false and the container stays hidden.
                    if (skuDetailsResultGetValue != null) {
                        // read viewModel.skuDetailsResult.getValue().getStatus()
                        skuDetailsResultGetValueStatus = skuDetailsResultGetValue.status;
                    }

                    // read viewModel.skuDetailsResult.getValue().getStatus() == SUCCESS
                    skuDetailsResultGetValueStatusSUCCESS = (skuDetailsResultGetValueStatus) == (Resource.Status.SUCCESS);
                if((dirtyFlags & 0x351L) != 0) {
                    if(skuDetailsResultGetValueStatusSUCCESS) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

                // The premium user status is read whenever any 0x379 input changed; it is the
                // first operand of the loading test.
                if (viewModel != null) {
                    // read viewModel.userResult
                    userResult = viewModel.userResult();
                }
                updateLiveDataRegistration(3, userResult);

                if (userResult != null) {
                    // read viewModel.userResult.getValue()
                    userResultGetValue = userResult.getValue();
                }
                if (userResultGetValue != null) {
                    // read viewModel.userResult.getValue().getStatus()
                    userResultGetValueStatus = userResultGetValue.status;
                }
                // read viewModel.userResult.getValue().getStatus() == LOADING
                userResultGetValueStatusLOADING = (userResultGetValueStatus) == (Resource.Status.LOADING);
            // User LOADING sets 0x8000 and skips the product-details LOADING read; otherwise
            // 0x4000 lets the next block read it.
            if ((dirtyFlags & 0x379L) != 0) {
                if(userResultGetValueStatusLOADING) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only when the premium user is not loading; with user SUCCESS and products
        // LOADING, viewModelLoading becomes true through this second operand.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skuDetailsResult
                    skuDetailsResult = viewModel.subProductDetailsResult();
                }
                updateLiveDataRegistration(0, skuDetailsResult);

                if (skuDetailsResult != null) {
                    // read viewModel.skuDetailsResult.getValue()
                    skuDetailsResultGetValue = skuDetailsResult.getValue();
                }
                if (skuDetailsResultGetValue != null) {
                    // read viewModel.skuDetailsResult.getValue().getStatus()
                    skuDetailsResultGetValueStatus = skuDetailsResultGetValue.status;
                }
                // read viewModel.skuDetailsResult.getValue().getStatus() == LOADING
                skuDetailsResultGetValueStatusLOADING = (skuDetailsResultGetValueStatus) == (Resource.Status.LOADING);
        }
        // The onboarding user status is read only when product details are SUCCESS, since
        // otherwise the container is hidden whatever it holds.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (onboardingViewModel != null) {
                    // read onboardingViewModel.userResult
                    onboardingViewModelUserResult = onboardingViewModel.userResult();
                }
                // Slot 4 is registered here and again in the 0x40000 branch, because the
                // onboarding user result feeds both the container and the progress values.
                updateLiveDataRegistration(4, onboardingViewModelUserResult);

                if (onboardingViewModelUserResult != null) {
                    // read onboardingViewModel.userResult.getValue()
                    onboardingViewModelUserResultGetValue = onboardingViewModelUserResult.getValue();
                }
                if (onboardingViewModelUserResultGetValue != null) {
                    // read onboardingViewModel.userResult.getValue().getStatus()
                    onboardingViewModelUserResultGetValueStatus = onboardingViewModelUserResultGetValue.status;
                }
                // read onboardingViewModel.userResult.getValue().getStatus() == SUCCESS
                onboardingViewModelUserResultGetValueStatusSUCCESS = (onboardingViewModelUserResultGetValueStatus) == (Resource.Status.SUCCESS);
        }
        // viewModelLoading is user LOADING or products LOADING; the result selects 0x80000 or
        // 0x40000, so the onboarding checks run only when the premium side is not loading.
        if ((dirtyFlags & 0x379L) != 0) {

                // read viewModel.userResult LOADING ? true : viewModel.skuDetailsResult LOADING
                viewModelLoading = ((userResultGetValueStatusLOADING) ? (true) : (skuDetailsResultGetValueStatusLOADING));
            if((dirtyFlags & 0x379L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // With products SUCCESS and no onboarding model, the onboarding status stays null, so the
        // container is hidden; products LOADING hides it without reading the onboarding user.
        if ((dirtyFlags & 0x351L) != 0) {

                // read viewModel.skuDetailsResult SUCCESS ? onboardingViewModel.userResult SUCCESS : false
                buttonContainerVisible = ((skuDetailsResultGetValueStatusSUCCESS) ? (onboardingViewModelUserResultGetValueStatusSUCCESS) : (false));
        }
        // Onboarding statuses matter only when the premium side is not loading, because a true
        // viewModelLoading already shows the progress.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (onboardingViewModel != null) {
                    // read onboardingViewModel.userResult
                    onboardingViewModelUserResult = onboardingViewModel.userResult();
                }
                updateLiveDataRegistration(4, onboardingViewModelUserResult);

                if (onboardingViewModelUserResult != null) {
                    // read onboardingViewModel.userResult.getValue()
                    onboardingViewModelUserResultGetValue = onboardingViewModelUserResult.getValue();
                }
                if (onboardingViewModelUserResultGetValue != null) {
                    // read onboardingViewModel.userResult.getValue().getStatus()
                    onboardingViewModelUserResultGetValueStatus = onboardingViewModelUserResultGetValue.status;
                }
                // read onboardingViewModel.userResult.getValue().getStatus() == LOADING
                onboardingViewModelUserResultGetValueStatusLOADING = (onboardingViewModelUserResultGetValueStatus) == (Resource.Status.LOADING);
            // Onboarding user LOADING sets 0x800 and skips the session read; otherwise 0x400 lets
            // the session status decide.
            if ((dirtyFlags & 0x40000L) != 0) {
                if(onboardingViewModelUserResultGetValueStatusLOADING) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The session result is observed in slot 5 only on this path, so its changes set bit 0x20.
        if ((dirtyFlags & 0x400L) != 0) {

                if (onboardingViewModel != null) {
                    // read onboardingViewModel.sessionResult
                    onboardingViewModelSessionResult = onboardingViewModel.sessionResult();
                }
                updateLiveDataRegistration(5, onboardingViewModelSessionResult);

                if (onboardingViewModelSessionResult != null) {
                    // read onboardingViewModel.sessionResult.getValue()
                    sessionResultGetValue = onboardingViewModelSessionResult.getValue();
                }
                if (sessionResultGetValue != null) {
                    // read onboardingViewModel.sessionResult.getValue().getStatus()
                    sessionResultGetValueStatus = sessionResultGetValue.status;
                }
                // read onboardingViewModel.sessionResult.getValue().getStatus() == LOADING
                sessionResultGetValueStatusLOADING = (sessionResultGetValueStatus) == (Resource.Status.LOADING);
        }
        // Guarded by 0x40000, so onboardingViewModelLoading stays false when the premium side is
        // loading; the final OR below still yields true then.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read onboardingViewModel.userResult LOADING ? true : onboardingViewModel.sessionResult LOADING
                onboardingViewModelLoading = ((onboardingViewModelUserResultGetValueStatusLOADING) ? (true) : (sessionResultGetValueStatusLOADING));
        }
        // With premium user SUCCESS, products SUCCESS, onboarding user SUCCESS and session
        // LOADING, the operands give false, false, then true, so the progress include is shown.
        if ((dirtyFlags & 0x379L) != 0) {

                // read viewModel loading ? true : onboardingViewModel loading
                progressIncludeShow = ((viewModelLoading) ? (true) : (onboardingViewModelLoading));
        }
        // The computed boolean is written to the container only when one of its inputs changed.
        if ((dirtyFlags & 0x351L) != 0) {

            DataBindingHelper.setVisibility(this.buttonContainer, buttonContainerVisible);
        }
        // The drawable is resolved with the close button's own context and applied only when a
        // 0x240 bit changed.
        if ((dirtyFlags & 0x240L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.closeButton, androidxAppcompatContentResResourcesGetDrawableCloseButtonContextIcArrowRightBlackIcCloseBlackSmall);
        }
        if ((dirtyFlags & 0x379L) != 0) {

            this.progressInclude.setShow(progressIncludeShow);
        }
        // The footer text comes from a string resource and only the full-invalidate bit writes it,
        // so it is set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.startTrialButtonButtonLayout.setButtonText(getRoot().getResources().getString(R.string.button_start_free_trial));
        }
        // Children run after this binding has pushed setShow and setButtonText into them, so they
        // apply those values in this same pass.
        executeBindingsOn(startTrialButtonButtonLayout);
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skuDetailsResult
        flag 1 (0x2L): startTrialButtonButtonLayout
        flag 2 (0x4L): progressInclude
        flag 3 (0x8L): viewModel.userResult
        flag 4 (0x10L): onboardingViewModel.userResult
        flag 5 (0x20L): onboardingViewModel.sessionResult
        flag 6 (0x40L): onboardingViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): startTrialButtonButtonLayout.buttonText
        flag 10 (0x400L): onboardingViewModel.userResult.getValue().getStatus() == LOADING is false
        flag 11 (0x800L): onboardingViewModel.userResult.getValue().getStatus() == LOADING is true
        flag 12 (0x1000L): onboardingViewModel != null is false
        flag 13 (0x2000L): onboardingViewModel != null is true
        flag 14 (0x4000L): viewModel.userResult.getValue().getStatus() == LOADING is false
        flag 15 (0x8000L): viewModel.userResult.getValue().getStatus() == LOADING is true
        flag 16 (0x10000L): viewModel.skuDetailsResult.getValue().getStatus() == SUCCESS is false
        flag 17 (0x20000L): viewModel.skuDetailsResult.getValue().getStatus() == SUCCESS is true
        flag 18 (0x40000L): viewModel.userResult or viewModel.skuDetailsResult LOADING is false
        flag 19 (0x80000L): viewModel.userResult or viewModel.skuDetailsResult LOADING is true
    flag mapping end*/
}
