/*
 * Connects the premium single-offer layout to a premium view model and an optional onboarding view
 * model, turning their LiveData loading states into the close button icon, the progress spinner
 * and whether the price text is enabled. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under a
 * lock and recomputes only the values whose bits are set. Three bullet-text layouts and a small
 * progress layout are included as child bindings, and invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to them. Bits 0x1 to 0x80 mark sources; higher bits are
 * set only inside executeBindings, to choose which side of each either-or expression must be read.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPremiumSingleNewBindingImpl extends FragmentPremiumSingleNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, covering the slots 0 to 16 that the private
        // constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Index 0 (the root ConstraintLayout) embeds the progress layout into binding slot 7;
        // index 1 (the LinearLayout in slot 1) embeds three copies of the bullet layout into slots
        // 4, 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {7},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_arrow_bullet_text_black", "layout_arrow_bullet_text_black", "layout_arrow_bullet_text_black"},
            new int[] {4, 5, 6},
            new int[] {com.cyletix.lasting.R.layout.layout_arrow_bullet_text_black, com.cyletix.lasting.R.layout.layout_arrow_bullet_text_black,
                com.cyletix.lasting.R.layout.layout_arrow_bullet_text_black});
        // These views are found by id rather than by binding tag; each id gets a fixed slot from 8
        // to 16, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_scroll_container, 8);
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_container, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.banner_image, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.subscribe_now_title, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.description, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.start_trial_button_button_layout, 13);
        sViewsWithIds.put(com.cyletix.lasting.R.id.info_text, 14);
        sViewsWithIds.put(com.cyletix.lasting.R.id.start_trial_button, 15);
        sViewsWithIds.put(com.cyletix.lasting.R.id.subscription_terms, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings for the three bullet rows; their text is set only on a full refresh in
     * executeBindings.
     */
    @NonNull
    private final com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding mboundView11;
    @NonNull
    private final com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding mboundView12;
    @NonNull
    private final com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding mboundView13;

    public FragmentPremiumSingleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 17-element array in which
        // tagged views, included bindings and id-matched views sit at the slots given by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumSingleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count: the five observable slots 0 to 4 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (com.cyletix.lasting.views.BottomCropImage) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Only the views bound by tag (slots 0 to 3) have their binding marker tags cleared once
        // they have been mapped.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding) bindings[4];
        // setContainedBinding links each child to this binding, so a rebind requested by the child
        // is routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.priceText.setTag(null);
        setContainedBinding(this.progressInclude);
        // Associates the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit, so the first
        // executeBindings writes every bound value, including the static bullet texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because every source mask in executeBindings (0xa0,
                // 0xfd, 0x80) contains 0x80, and the higher selector bits are recomputed from it.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so their own bound values are rewritten on the next pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of the four child bindings still has unwritten
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled here return false, so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type for a handled id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setOnboardingViewModel((com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            // 0x20 feeds both the 0xa0 mask (close button icon) and the 0xfd mask (progress and
            // price state) in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told the property changed, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is read only through the 0xfd mask, so a new premium view model never redraws
            // the close button icon.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their own LiveData observations follow the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // product details, 2 premium user, 3 onboarding user, 4 session), or 1 for the progress
        // child; returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkuDetailsResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>>) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 3 :
                return onChangeOnboardingViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 4 :
                return onChangeOnboardingViewModelSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkuDetailsResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>> ViewModelSkuDetailsResult, int fieldId) {
        // Only field id 0 counts as a change and any other id returns false; each handler sets its
        // own bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 for slots 1 to 4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> OnboardingViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> OnboardingViewModelSessionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // View models are read once into locals, so every step of this pass sees the same
        // instances.
        com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel onboardingViewModel = mOnboardingViewModel;
        com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel viewModel = mViewModel;
        boolean onboardingViewModelJavaLangObjectNull = false;
        int closeButtonDrawableRes = 0;
        android.graphics.drawable.Drawable closeButtonDrawable = null;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultGetValue = null;
        app.core.resource.Resource.Status viewModelUserResultgetStatus = null;
        boolean viewModelUserLoading = false;
        boolean viewModelUserNotLoading = false;
        androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>> viewModelSkuDetailsResult = null;
        app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>> viewModelSkuDetailsResultGetValue = null;
        app.core.resource.Resource.Status viewModelSkuDetailsResultgetStatus = null;
        boolean viewModelSkuDetailsLoading = false;
        boolean viewModelSkuDetailsNotLoading = false;
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> onboardingViewModelUserResult = null;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> onboardingViewModelUserResultGetValue = null;
        app.core.resource.Resource.Status onboardingViewModelUserResultgetStatus = null;
        boolean onboardingViewModelUserLoading = false;
        boolean onboardingViewModelUserNotLoading = false;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> onboardingViewModelSessionResult = null;
        app.core.resource.Resource<com.cyletix.lasting.data.session.Session> onboardingViewModelSessionResultGetValue = null;
        app.core.resource.Resource.Status onboardingViewModelSessionResultgetStatus = null;
        boolean onboardingViewModelSessionLoading = false;
        boolean onboardingViewModelSessionNotLoading = false;
        boolean onboardingViewModelLoading = false;
        boolean onboardingViewModelNotLoading = false;
        boolean showProgress = false;
        boolean priceTextEnabled = false;

        // Runs on a full refresh (0x80) or when the onboarding view model is replaced (0x20).
        if ((dirtyFlags & 0xa0L) != 0) {

                // read onboardingViewModel != null
                onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
            if((dirtyFlags & 0xa0L) != 0) {
                if(onboardingViewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // during onboarding the button moves on instead of closing
            if(onboardingViewModelJavaLangObjectNull) {
                    closeButtonDrawableRes = com.cyletix.lasting.R.drawable.ic_arrow_right_black;
            }
            else {
                    closeButtonDrawableRes = com.cyletix.lasting.R.drawable.ic_close_black_small;
            }

            // AppCompatResources resolves the drawable, including vector drawables, against the
            // close button's context.
            closeButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), closeButtonDrawableRes);
        }
        // batch finished
        if ((dirtyFlags & 0xfdL) != 0) {

                // Every source change except the progress child (bit 0x2, left out of 0xfd)
                // re-reads the premium user state.
                if (viewModel != null) {
                    // read viewModel.userResult
                    viewModelUserResult = viewModel.userResult();
                }
                // Registration runs even when the LiveData is null; passing null drops any
                // observer left at slot 2 by a previous view model.
                updateLiveDataRegistration(2, viewModelUserResult);


                if (viewModelUserResult != null) {
                    // read viewModel.userResult.value
                    viewModelUserResultGetValue = viewModelUserResult.getValue();
                }


                    // read viewModel.userResult.value.status
                if (viewModelUserResultGetValue != null) {
                    viewModelUserResultgetStatus = viewModelUserResultGetValue.status;
                }
                // read viewModel.userResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING
                viewModelUserLoading = viewModelUserResultgetStatus == (app.core.resource.Resource.Status.LOADING);
                // read !(viewModel.userResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING)
                viewModelUserNotLoading = viewModelUserResultgetStatus != (app.core.resource.Resource.Status.LOADING);
            // A missing view model, LiveData or value leaves the status null, so loading is false
            // and not-loading is true; with no premium view model set, for example, the price text
            // ends up enabled whatever the other sources say.
            if((dirtyFlags & 0xfdL) != 0) {
                // 0x2000 or 0x1000 records which way viewModelUserLoading went; 0x1000 (user not
                // loading) is what lets the product details loading state be read below.
                if(viewModelUserLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xfdL) != 0) {
                // Likewise, 0x10000 (user status is LOADING) is what makes the product details
                // not-loading value needed.
                if(viewModelUserNotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11000L) != 0) {

                // This block runs only when a combined loading or not-loading value cannot be
                // decided from the premium user state alone (bit 0x1000 or 0x10000); otherwise
                // product details are not read.
                if (viewModel != null) {
                    // read viewModel.skuDetailsResult
                    viewModelSkuDetailsResult = viewModel.subProductDetailsResult();
                }
                updateLiveDataRegistration(0, viewModelSkuDetailsResult);


                if (viewModelSkuDetailsResult != null) {
                    // read viewModel.skuDetailsResult.value
                    viewModelSkuDetailsResultGetValue = viewModelSkuDetailsResult.getValue();
                }


                    // read viewModel.skuDetailsResult.value.status
                if (viewModelSkuDetailsResultGetValue != null) {
                    viewModelSkuDetailsResultgetStatus = viewModelSkuDetailsResultGetValue.status;
                }
                // read viewModel.skuDetailsResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING
                viewModelSkuDetailsLoading = ((dirtyFlags & 0x1000L) != 0) && (viewModelSkuDetailsResultgetStatus == (app.core.resource.Resource.Status.LOADING));
                // read !(viewModel.skuDetailsResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING)
                viewModelSkuDetailsNotLoading = ((dirtyFlags & 0x10000L) != 0) && (viewModelSkuDetailsResultgetStatus != (app.core.resource.Resource.Status.LOADING));
        }
        // batch finished
        if ((dirtyFlags & 0xfdL) != 0) {

                // Worked case: premium user LOADING and product details SUCCESS give
                // viewModelUserLoading true, so viewModelLoading is true without the product
                // value. viewModelUserNotLoading is false, so 0x10000 is set, the product
                // not-loading value is true and viewModelNotLoading is true too; the spinner shows
                // while the price text stays enabled.
                viewModelLoading = viewModelUserLoading ? true : viewModelSkuDetailsLoading;
                viewModelNotLoading = viewModelUserNotLoading ? true : viewModelSkuDetailsNotLoading;
            if((dirtyFlags & 0xfdL) != 0) {
                // 0x4000 (premium side not loading) and 0x40000 (premium side loading) mark when
                // the onboarding side must be checked for showProgress and priceTextEnabled.
                if(viewModelLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xfdL) != 0) {
                if(viewModelNotLoading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44000L) != 0) {

                // Onboarding user state is read only when the premium side leaves showProgress or
                // priceTextEnabled undecided.
                if (onboardingViewModel != null) {
                    // read onboardingViewModel.userResult
                    onboardingViewModelUserResult = onboardingViewModel.userResult();
                }
                updateLiveDataRegistration(3, onboardingViewModelUserResult);


                if (onboardingViewModelUserResult != null) {
                    // read onboardingViewModel.userResult.value
                    onboardingViewModelUserResultGetValue = onboardingViewModelUserResult.getValue();
                }


                    // read onboardingViewModel.userResult.value.status
                if (onboardingViewModelUserResultGetValue != null) {
                    onboardingViewModelUserResultgetStatus = onboardingViewModelUserResultGetValue.status;
                }
            // Each half is computed only under the bit that needs it, and its result picks
            // 0x200000/0x100000 or 0x200/0x100; 0x100000 and 0x100 mean the session state must
            // also be read.
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read !(onboardingViewModel.userResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING)
                    onboardingViewModelUserNotLoading = onboardingViewModelUserResultgetStatus != (app.core.resource.Resource.Status.LOADING);
                if((dirtyFlags & 0x40000L) != 0) {
                    if(onboardingViewModelUserNotLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read onboardingViewModel.userResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING
                    onboardingViewModelUserLoading = onboardingViewModelUserResultgetStatus == (app.core.resource.Resource.Status.LOADING);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(onboardingViewModelUserLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100100L) != 0) {

                // Session state is read only when the onboarding user state did not settle the
                // loading value (0x100) or the not-loading value (0x100000).
                if (onboardingViewModel != null) {
                    // read onboardingViewModel.sessionResult
                    onboardingViewModelSessionResult = onboardingViewModel.sessionResult();
                }
                updateLiveDataRegistration(4, onboardingViewModelSessionResult);


                if (onboardingViewModelSessionResult != null) {
                    // read onboardingViewModel.sessionResult.value
                    onboardingViewModelSessionResultGetValue = onboardingViewModelSessionResult.getValue();
                }


                    // read onboardingViewModel.sessionResult.value.status
                if (onboardingViewModelSessionResultGetValue != null) {
                    onboardingViewModelSessionResultgetStatus = onboardingViewModelSessionResultGetValue.status;
                }
                // read onboardingViewModel.sessionResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING
                onboardingViewModelSessionLoading = ((dirtyFlags & 0x100L) != 0) && (onboardingViewModelSessionResultgetStatus == (app.core.resource.Resource.Status.LOADING));
                // read !(onboardingViewModel.sessionResult.value.status == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING)
                onboardingViewModelSessionNotLoading = ((dirtyFlags & 0x100000L) != 0) && (onboardingViewModelSessionResultgetStatus != (app.core.resource.Resource.Status.LOADING));
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // With 0x4000 clear this stays false; showProgress then either takes true from the
                // premium side or is not written at all.
                onboardingViewModelLoading = onboardingViewModelUserLoading ? true : onboardingViewModelSessionLoading;
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                onboardingViewModelNotLoading = onboardingViewModelUserNotLoading ? true : onboardingViewModelSessionNotLoading;
        }
        if ((dirtyFlags & 0xfdL) != 0) {

                // Progress shows if any of the four sources reports LOADING, checked in the order
                // premium user, product details, onboarding user, session, stopping at the first
                // hit. The price text is enabled if a checked source is not LOADING, and a missing
                // source counts as not loading.
                showProgress = viewModelLoading ? true : onboardingViewModelLoading;
                priceTextEnabled = viewModelNotLoading ? true : onboardingViewModelNotLoading;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // image view binding
            ImageViewBindingAdapter.setImageDrawable(closeButton, closeButtonDrawable);
        }
        // Bullet texts come from string resources and are written only on a full refresh (0x80),
        // since nothing else here changes them.
        if ((dirtyFlags & 0x80L) != 0) {

            // text binding
            mboundView11.setPoint(getRoot().getResources().getString(com.cyletix.lasting.R.string.hundreds_of_sessions_label));
            mboundView12.setPoint(getRoot().getResources().getString(com.cyletix.lasting.R.string.therapist_led_workshops_label));
            mboundView13.setPoint(getRoot().getResources().getString(com.cyletix.lasting.R.string.new_content_daily_label));
        }
        if ((dirtyFlags & 0xfdL) != 0) {

            // target binding
            this.priceText.setEnabled(priceTextEnabled);
            // setShow stores the value on the progress child, which writes it to its own views
            // when executeBindingsOn runs below.
            this.progressInclude.setShow(showProgress);
        }
        // Children are flushed after this binding has set their variables, so the new bullet texts
        // and progress state appear in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(progressInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
