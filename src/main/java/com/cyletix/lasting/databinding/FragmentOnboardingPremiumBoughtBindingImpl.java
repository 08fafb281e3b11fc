/*
 * Binds the premium-bought onboarding screen: an optional onboarding view model and a premium view
 * model drive a text label, the pair button's visibility and a progress indicator, while two
 * included layouts supply the progress view and a next button. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the current LiveData values and updates only the views whose inputs changed. Bits 0x1 to
 * 0x20 mark changed observed slots, 0x40 and 0x80 mark a new view model, 0x100 marks a full
 * refresh, and bits from 0x200 up record which branch each computed flag took within one pass.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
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

public class FragmentOnboardingPremiumBoughtBindingImpl extends FragmentOnboardingPremiumBoughtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the root in slot 0 contains the progress include in slot 3 and
        // the next-button include in slot 4, each inflated from its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress", "layout_next_button"},
            new int[] {3, 4},
            new int[] {R.layout.layout_small_progress,
                R.layout.layout_next_button});
        sViewsWithIds = new SparseIntArray();
        // The image is found by id and lands in slot 5; slots 1 and 2 (text and pair button) have
        // no id entry here.
        sViewsWithIds.put(R.id.image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOnboardingPremiumBoughtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array using the include and id
        // tables above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPremiumBoughtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots match cases 0 to 5 in onFieldChange; the casts read fixed array
        // positions, so the tables above and this order must agree.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[5]
            , (LayoutNextButtonBinding) bindings[4]
            , (TextView) bindings[2]
            , (LayoutSmallProgressBinding) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included next-button binding as a child of this one; the progress include
        // is registered the same way below.
        setContainedBinding(this.nextButtonLayout);
        this.pairButton.setTag(null);
        setContainedBinding(this.progressInclude);
        this.text.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit rather than ORing it in; every view
                // mask tested in executeBindings (0x144, 0x1e4, 0x1ed, 0x100) contains 0x100, so
                // all view updates run on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        progressInclude.invalidateAll();
        nextButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has any dirty bit or while either included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 takes the onboarding view model and id 93 the premium view model; any other id
        // changes nothing and returns false.
        if (40 == variableId) {
            setOnboardingViewModel((OnboardingPairedViewModel) variable);
        }
        else if (93 == variableId) {
            setViewModel((PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable OnboardingPairedViewModel OnboardingViewModel) {
        // The field is written before the dirty bit so the rebind reads the new model; bit 0x40
        // sits in masks 0x144, 0x1e4 and 0x1ed, so a new onboarding model redoes the label, the
        // pair button and the progress work.
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PremiumViewModel ViewModel) {
        // Bit 0x80 falls under masks 0x1e4 and 0x1ed but not 0x144, so a new premium model
        // recomputes pair-button visibility and progress while the label is left as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so they can observe their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 5 are the LiveData registered in executeBindings (product details,
        // onboarding user, session, premium user), and slots 1 and 4 receive the included layouts;
        // each handler sets its own low bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkuDetailsResult((LiveData<Resource<List<SkuDetails>>>) object, fieldId);
            case 1 :
                return onChangeNextButtonLayout((LayoutNextButtonBinding) object, fieldId);
            case 2 :
                return onChangeOnboardingViewModelUserResult((LiveData<Resource<User>>) object, fieldId);
            case 3 :
                return onChangeOnboardingViewModelSessionResult((LiveData<Resource<Session>>) object, fieldId);
            case 4 :
                return onChangeProgressInclude((LayoutSmallProgressBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUserResult((LiveData<Resource<User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkuDetailsResult(LiveData<Resource<List<SkuDetails>>> ViewModelSkuDetailsResult, int fieldId) {
        // Only fieldId 0, a change of the observed object as a whole, marks the slot dirty; any
        // other field id returns false, so the change is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x1ed, so a product-details change recomputes
                    // just the progress indicator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(LayoutNextButtonBinding NextButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelUserResult(LiveData<Resource<User>> OnboardingViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in all three masks, so an onboarding user change also refreshes
                    // the label text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelSessionResult(LiveData<Resource<Session>> OnboardingViewModelSessionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0x1ed, so a session change affects only
                    // progress.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(LiveData<Resource<User>> ViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in 0x1e4 and 0x1ed, so a premium user change redoes both the
                    // pair button and progress.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits that callbacks set during
        // this pass for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingPairedViewModel onboardingViewModel = mOnboardingViewModel;
        PremiumViewModel viewModel = mViewModel;
        boolean showProgress = false;
        LiveData<Resource<User>> onboardingViewModelUserResult = null;
        Resource<User> onboardingViewModelUserResultValue = null;
        User onboardingUser = null;
        boolean onboardingUserIsPaired = false;
        String textLabel = null;
        boolean onboardingViewModelNotNull = false;

        // Pair-button inputs are needed when the onboarding model, the premium model, either user
        // result or a full refresh is dirty.
        if ((dirtyFlags & 0x1e4L) != 0) {
            // Only the onboarding model, the onboarding user or a full refresh can change the
            // label.
            if ((dirtyFlags & 0x144L) != 0) {
                if (onboardingViewModel != null) {
                    onboardingViewModelUserResult = onboardingViewModel.userResult();
                }
                // Registering slot 2 subscribes to the current onboarding user LiveData, so its
                // later updates return through onFieldChange as bit 0x4.
                updateLiveDataRegistration(2, onboardingViewModelUserResult);
                if (onboardingViewModelUserResult != null) {
                    onboardingViewModelUserResultValue = onboardingViewModelUserResult.getValue();
                }
                // A null anywhere along model, LiveData, value or data leaves isPaired false, so a
                // missing user gets the unpaired label.
                if (onboardingViewModelUserResultValue != null) {
                    onboardingUser = onboardingViewModelUserResultValue.data;
                }
                if (onboardingUser != null) {
                    onboardingUserIsPaired = onboardingUser.isPaired();
                }
                if (onboardingUserIsPaired) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                textLabel = text.getResources().getString(onboardingUserIsPaired
                        ? R.string.premium_bought_paired_label : R.string.premium_bought_label);
            }
            // Chooses the source for pair-button visibility: bit 0x10000 when the onboarding model
            // exists, 0x8000 when the premium model's user must be used instead.
            onboardingViewModelNotNull = onboardingViewModel != null;
            if (onboardingViewModelNotNull) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        Resource<User> viewModelUserResultValue = null;
        boolean viewModelUserLoading = false;
        // The premium user feeds both the progress flag and the fallback pair-button check, so it
        // is read whenever either could change.
        if ((dirtyFlags & 0x1edL) != 0) {
            LiveData<Resource<User>> viewModelUserResult = null;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            }
            updateLiveDataRegistration(5, viewModelUserResult);
            if (viewModelUserResult != null) {
                viewModelUserResultValue = viewModelUserResult.getValue();
            }
            // A missing LiveData or value gives a null status, which counts as not loading.
            viewModelUserLoading = (viewModelUserResultValue != null ? viewModelUserResultValue.status : null)
                    == Resource.Status.LOADING;
            if (viewModelUserLoading) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        boolean skuDetailsLoading = false;
        // Product details are consulted only when the premium user is not loading (bit 0x2000);
        // while that user loads, progress is shown anyway and this LiveData is neither read nor
        // registered in that pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData<Resource<List<SkuDetails>>> viewModelSkuDetailsResult = null;
            if (viewModel != null) {
                viewModelSkuDetailsResult = viewModel.subProductDetailsResult();
            }
            updateLiveDataRegistration(0, viewModelSkuDetailsResult);
            Resource<List<SkuDetails>> viewModelSkuDetailsResultValue = null;
            if (viewModelSkuDetailsResult != null) {
                viewModelSkuDetailsResultValue = viewModelSkuDetailsResult.getValue();
            }
            skuDetailsLoading = (viewModelSkuDetailsResultValue != null ? viewModelSkuDetailsResultValue.status : null)
                    == Resource.Status.LOADING;
        }

        boolean onboardingUserNotPaired = false;
        // Repeats the onboarding user lookup for the visibility path, because the 0x144 block
        // above may not have run, for example when only bit 0x20 is dirty.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (onboardingViewModel != null) {
                onboardingViewModelUserResult = onboardingViewModel.userResult();
            }
            updateLiveDataRegistration(2, onboardingViewModelUserResult);
            if (onboardingViewModelUserResult != null) {
                onboardingViewModelUserResultValue = onboardingViewModelUserResult.getValue();
            }
            if (onboardingViewModelUserResultValue != null) {
                onboardingUser = onboardingViewModelUserResultValue.data;
            }
            if (onboardingUser != null) {
                onboardingUserIsPaired = onboardingUser.isPaired();
            }
            if ((dirtyFlags & 0x144L) != 0) {
                dirtyFlags |= onboardingUserIsPaired ? 0x400L : 0x200L;
            }
            onboardingUserNotPaired = !onboardingUserIsPaired;
        }

        boolean viewModelUserNotPaired = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            User viewModelUser = viewModelUserResultValue != null ? viewModelUserResultValue.data : null;
            // With no premium user, isPaired is taken as false, so the pair button is shown.
            viewModelUserNotPaired = !(viewModelUser != null ? viewModelUser.isPaired() : false);
        }

        boolean viewModelLoading = false;
        if ((dirtyFlags & 0x1edL) != 0) {
            // Example: a LOADING premium user gives true at once; otherwise the result equals
            // whether product details are LOADING.
            viewModelLoading = viewModelUserLoading || skuDetailsLoading;
            if (viewModelLoading) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }

        // The pair button stays visible while the user is not paired yet
        boolean showPairButton = false;
        if ((dirtyFlags & 0x1e4L) != 0) {
            // With the onboarding model present its user decides; otherwise the premium user does,
            // so a null onboarding model and an unpaired premium user give true.
            showPairButton = onboardingViewModelNotNull ? onboardingUserNotPaired : viewModelUserNotPaired;
        }

        boolean onboardingUserLoading = false;
        // The onboarding loading state is checked only when the premium side is not loading (bit
        // 0x20000), so a loading premium side skips both onboarding reads.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (onboardingViewModel != null) {
                onboardingViewModelUserResult = onboardingViewModel.userResult();
            }
            updateLiveDataRegistration(2, onboardingViewModelUserResult);
            if (onboardingViewModelUserResult != null) {
                onboardingViewModelUserResultValue = onboardingViewModelUserResult.getValue();
            }
            onboardingUserLoading = (onboardingViewModelUserResultValue != null ? onboardingViewModelUserResultValue.status : null)
                    == Resource.Status.LOADING;
            if (onboardingUserLoading) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        boolean onboardingLoading = false;
        // The session is read only when the onboarding user is not loading (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<Resource<Session>> onboardingViewModelSessionResult = null;
            if (onboardingViewModel != null) {
                onboardingViewModelSessionResult = onboardingViewModel.sessionResult();
            }
            updateLiveDataRegistration(3, onboardingViewModelSessionResult);
            Resource<Session> onboardingViewModelSessionResultValue = null;
            if (onboardingViewModelSessionResult != null) {
                onboardingViewModelSessionResultValue = onboardingViewModelSessionResult.getValue();
            }
            onboardingLoading = (onboardingViewModelSessionResultValue != null ? onboardingViewModelSessionResultValue.status : null)
                    == Resource.Status.LOADING;
        }
        // When the premium side is loading, onboardingLoading is forced false, yet showProgress is
        // still true through viewModelLoading.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (onboardingUserLoading) {
                onboardingLoading = true;
            }
        }
        else {
            onboardingLoading = false;
        }

        if ((dirtyFlags & 0x1edL) != 0) {
            // Progress shows if the premium user, product details, onboarding user or session is
            // LOADING, checked in that order, with later sources skipped once one is loading.
            showProgress = viewModelLoading || onboardingLoading;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // The button text never depends on a variable, so it is set only on a full refresh
            // such as the one the constructor requests.
            this.nextButtonLayout.setButtonText(getRoot().getResources().getString(R.string.next_button));
        }
        if ((dirtyFlags & 0x1e4L) != 0) {
            DataBindingHelper.setVisibility(this.pairButton, showPairButton);
        }
            if ((dirtyFlags & 0x1edL) != 0L) {
            this.progressInclude.setShow(showProgress);
        }
            if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.text, textLabel);
        }
        // The included bindings run after their inputs were set above, so they show the new values
        // in the same pass.
        executeBindingsOn(progressInclude);
        executeBindingsOn(nextButtonLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
