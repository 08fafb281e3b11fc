/*
 * Binds the premium onboarding screen to two view models by turning their LiveData resources into
 * the header's visibility and the state of two included layouts. The setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes all
 * pending bits at once, reads the resources in a fixed order and pushes the results into the
 * header and the included bindings. The order is chained: a result that is already loading stops
 * the later LiveData from being read or registered in that pass. Any loading result makes the
 * progress layout visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.core.resource.Resource;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.domain.model.User;

import java.util.List;

/**
 * Reuses the view fields declared by OnboardingPairedBinding and fills them from the views mapped
 * out of this layout.
 */
public final class PremiumOnboardingBinding extends OnboardingPairedBinding  {

    /**
     * Declares two included layouts inside the root view at index 0, bound into slots 2 and 3 of
     * the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array so mapBindings can place them
     * without data-binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the full size of the bindings array, covering slots 0 to 6 across the root,
        // header, includes and id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_therapist_next_button", "layout_small_progress"}, 
            new int[] {2, 3},
            new int[] {com.garvovel.lasting.R.layout.layout_therapist_next_button,
                com.garvovel.lasting.R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.scroll_container, 4);
        sViewsWithIds.put(com.garvovel.lasting.R.id.description, 5);
        sViewsWithIds.put(com.garvovel.lasting.R.id.premium_terms, 6);
    }

    /**
     * Builds the binding for an inflated root view; mapBindings fills one array slot per bound
     * view before the private constructor reads them.
     */
    public PremiumOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumOnboardingBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the static tables: 2 and 3 are the included bindings, 5 and 6 the TextViews
        // looked up by id, and 1 the header.
        super(bindingComponent, root
            , (StatusBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (app.databinding.ContainerBinding2) bindings[3]
            );
        // included layouts report their changes to this binding
        if (this.pairedErrorBinding != null) {
            // Registering the included bindings as contained makes their pending changes count
            // toward this binding's rebinds.
            setContainedBinding(this.pairedErrorBinding);
        }
        // Clears the tags that mapBindings used to find these views, so they no longer hold
        // binding markers.
        this.headerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        // Storing the binding on the root under the dataBinding id lets the library find this
        // instance again from the view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Forces a full first bind; without it nothing would be shown until a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x100, which lies inside every mask tested in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 0x100L;
        }
        // Included layouts keep their own dirty state, so they must be invalidated separately.
        pairedErrorBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work pending while either this binding or either included binding still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pairedErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id is the same one its setter passes to notifyPropertyChanged; any other id is
            // left alone and false is returned.
            if (44 == variableId) {
                setPairedViewModel((com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel) variable);
            }
            else if (88 == variableId) {
                setPremiumViewModel((com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setPairedViewModel(@Nullable com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel PairedViewModel) {
        this.pairedViewModel = PairedViewModel;
        synchronized(this) {
            // Bit 0x40 marks the paired view model as changed; it drives the header and active
            // state and the onboarding loading chain.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void setPremiumViewModel(@Nullable com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel PremiumViewModel) {
        this.premiumViewModel = PremiumViewModel;
        synchronized(this) {
            // Bit 0x80 marks the premium view model as changed; it reaches every mask that reads
            // the premium resources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings need the owner too, or their own LiveData would not be observed.
        pairedErrorBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and a LiveData change
        // arrives as fieldId 0. For example, a new value of the premium user result (slot 4) sets
        // 0x10 and makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // premiumViewModel.subProductDetailsResult
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeOnboardingUserResult(fieldId);
            case 2 :
                return onChangeOnboardingSessionResult(fieldId);
            case 3 :
                return onChangeProgressLayout(fieldId);
            case 4 :
                return onChangePremiumSuccessResult(fieldId);
            case 5 :
                return onChangeNextButtonLayout(fieldId);
        }
        return false;
    }
    /**
     * Slot 1, the onboarding user result, maps to bit 0x2; any fieldId other than 0 is not treated
     * as a change.
     */
    public final boolean onChangeOnboardingUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the onboarding session result, maps to bit 0x4.
     */
    public final boolean onChangeOnboardingSessionResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the premium view model's user result, maps to bit 0x10.
     */
    public final boolean onChangePremiumSuccessResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNextButtonLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock so changes that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseOnboardingViewModel pairedViewModel = this.pairedViewModel;
        CommonBaseBillingViewModel premiumViewModel = this.premiumViewModel;
        boolean mPairedViewModelIsNull;
        boolean mPairedViewModelIsNotNull;
        // 0x140 is the paired view model bit plus the full-invalidate bit; only these change the
        // header and active state.
        if ((dirtyFlags & 0x140L) != 0L) {
                mPairedViewModelIsNull = pairedViewModel == null;
                mPairedViewModelIsNotNull = pairedViewModel != null;
        }
        else {
                mPairedViewModelIsNull = false;
                mPairedViewModelIsNotNull = false;
        }
        boolean premiumUserIsLoading;
        boolean premiumUserIsNotLoading;
        // 0x1d7 joins every input of the loading chain: both view models, three results and a full
        // invalidate. The premium user status picks the branch bit, 0x10000 when loading and
        // 0x8000 when not, and only 0x8000 lets the product details be read.
        if ((dirtyFlags & 0x1d7L) != 0L) {
                LiveData<Resource<User>> premiumUserResult = premiumViewModel != null ? premiumViewModel.userResult() : null;
                updateLiveDataRegistration(4, premiumUserResult);
                Resource<User> premiumUserResource = premiumUserResult != null ? premiumUserResult.getValue() : null;
                Resource.Status premiumUserStatus = premiumUserResource != null ? premiumUserResource.status : null;
                premiumUserIsLoading = premiumUserStatus == Resource.Status.LOADING;
                if ((dirtyFlags & 0x1d7L) != 0L) {
                    if (premiumUserIsLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x191 limits the next-button label to premium inputs; bit 0x1000 then means the
                // premium user is not loading.
                if ((dirtyFlags & 0x191L) != 0L) {
                    premiumUserIsNotLoading = premiumUserStatus != Resource.Status.LOADING;
                    if ((dirtyFlags & 0x191L) != 0L) {
                        if (premiumUserIsNotLoading) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                else {
                    premiumUserIsNotLoading = false;
                }
        }
        else {
                premiumUserIsNotLoading = false;
                premiumUserIsLoading = false;
        }
        boolean nextButtonVisible;
        boolean premiumIsLoading;
        // Product details are read only if the premium user is not loading. Example: user SUCCESS
        // and products LOADING give premiumIsLoading true and nextButtonVisible false.
        if ((dirtyFlags & 0x9000L) != 0L) {
                LiveData<Resource<List<SkuDetails>>> subProductDetailsResult = premiumViewModel != null ? premiumViewModel.subProductDetailsResult() : null;
                updateLiveDataRegistration(0, subProductDetailsResult);
                Resource<List<SkuDetails>> subProductDetailsResource = subProductDetailsResult != null ? subProductDetailsResult.getValue() : null;
                Resource.Status subProductDetailsStatus = subProductDetailsResource != null ? subProductDetailsResource.status : null;
                nextButtonVisible = (dirtyFlags & 0x1000L) != 0L && subProductDetailsStatus != Resource.Status.LOADING;
                premiumIsLoading = (dirtyFlags & 0x8000L) != 0L && subProductDetailsStatus == Resource.Status.LOADING;
        }
        else {
                premiumIsLoading = false;
                nextButtonVisible = false;
        }
        // Without a premium change in this pass, or while the premium user loads, the label value
        // is forced to false.
        if ((dirtyFlags & 0x191L) == 0L || !premiumUserIsNotLoading) {
                nextButtonVisible = false;
        }
        // premiumIsLoading becomes true if either premium resource is loading; 0x2000 records that
        // neither is.
        if ((dirtyFlags & 0x1d7L) != 0L) {
                if (premiumUserIsLoading) {
                    premiumIsLoading = true;
                }
                if ((dirtyFlags & 0x1d7L) != 0L) {
                    if (premiumIsLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        else {
                premiumIsLoading = false;
        }
        boolean onboardingUserIsLoading;
        // Onboarding results are read only while nothing premium is loading, so their registration
        // waits behind the premium chain.
        if ((dirtyFlags & 0x2000L) != 0L) {
                LiveData<Resource<User>> onboardingUserResult = pairedViewModel != null ? pairedViewModel.userResult() : null;
                updateLiveDataRegistration(1, onboardingUserResult);
                Resource<User> onboardingUserResource = onboardingUserResult != null ? onboardingUserResult.getValue() : null;
                onboardingUserIsLoading = (onboardingUserResource != null ? onboardingUserResource.status : null) == Resource.Status.LOADING;
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (onboardingUserIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        else {
                onboardingUserIsLoading = false;
        }
        boolean onboardingIsLoading;
        // The session is checked only when the onboarding user is not loading (bit 0x200).
        if ((dirtyFlags & 0x200L) != 0L) {
                LiveData<Resource<Session>> onboardingSessionResult = pairedViewModel != null ? pairedViewModel.sessionResult() : null;
                updateLiveDataRegistration(2, onboardingSessionResult);
                Resource<Session> onboardingSessionResource = onboardingSessionResult != null ? onboardingSessionResult.getValue() : null;
                onboardingIsLoading = (onboardingSessionResource != null ? onboardingSessionResource.status : null) == Resource.Status.LOADING;
        }
        else {
                onboardingIsLoading = false;
        }
        // Same OR as the premium side: a loading onboarding user wins over the session status.
        if ((dirtyFlags & 0x2000L) != 0L) {
                if (onboardingUserIsLoading) {
                    onboardingIsLoading = true;
                }
        }
        else {
                onboardingIsLoading = false;
        }
        long progressFlags = dirtyFlags & 0x1d7L;
        // the progress shows while any of the results is loading
        boolean progressVisible = progressFlags != 0L ? (premiumIsLoading ? true : onboardingIsLoading) : false;

        // The label is pushed only when a premium input changed, because nextButtonVisible is
        // valid only then.
        if ((dirtyFlags & 0x191L) != 0L) {
            this.pairedErrorBinding.setLabel(nextButtonVisible);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.pairedErrorBinding.setActive(mPairedViewModelIsNotNull);
            // The header is hidden whenever no paired view model is set.
            BindingAdapters.setHeaderGone(this.headerLayout, mPairedViewModelIsNull);
        }
        if (progressFlags != 0L) {
            this.progressBinding.setVisible(progressVisible);
        }
            // Runs the included bindings' pending work right away so they show the values just set
            // within this pass.
            executeBindingsOn(this.pairedErrorBinding);
            executeBindingsOn(this.progressBinding);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with
     * 0x100. It is guarded by this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
