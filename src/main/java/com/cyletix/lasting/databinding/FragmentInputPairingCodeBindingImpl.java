/*
 * Binds the pairing-code input screen to two view models and a canSubmit flag. It drives an error
 * label, a paste button, an included progress indicator and an included submit footer. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits, reads the pairing, user and session results, and pushes derived values to
 * the views. Progress shows while the pairing, user or session result is LOADING, and submit is
 * enabled only when canSubmit is true and pairing is not LOADING. The included footer and progress
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;

public class FragmentInputPairingCodeBindingImpl extends FragmentInputPairingCodeBinding {

    /**
     * Describes the two included layouts for mapBindings: both sit under the root at index 0 and
     * fill binding slots 3 (submit footer) and 4 (small progress) of the 8-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots: header 5, title 6 and
     * code input 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_submit_footer", "layout_small_progress"}, new int[]{3, 4}, new int[]{R.layout.layout_submit_footer, R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.input_code, 7);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree and fills an 8-element array, where index 0 is the root
     * ConstraintLayout and indices 3 to 7 come from the include and id tables above; the private
     * constructor then casts each slot.
     */
    public FragmentInputPairingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInputPairingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five slots handled in onFieldChange:
        // three LiveData results and the two included bindings.
        super(bindingComponent, root, 5
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[5]
            , (com.cyletix.lasting.views.code.CodeTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[4]
            , (com.cyletix.lasting.databinding.LayoutSubmitFooterBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views; setContainedBinding then
        // links the two included bindings to this one.
        this.mainContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pasteButton.setTag(null);
        setContainedBinding(this.progressInclude);
        setContainedBinding(this.submitButtonLayout);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x100, so the
        // first pass runs every block keyed on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only the full-refresh bit 0x100, and each top-level
        // mask tested in executeBindings contains it, so every value is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is requested.
        submitButtonLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty state;
        // the lock covers only this object's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 40, 93 and 4 select the onboarding view model, the pairing view model and canSubmit;
        // any other id leaves the state untouched and returns false.
        boolean variableSet = true;
        if (40 == variableId) {
            setOnboardingViewModel((com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel) variable);
        }
        else if (4 == variableId) {
            setCanSubmit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnboardingViewModel(@Nullable com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel OnboardingViewModel) {
        // Each setter stores its value, sets its own dirty bit (0x20 onboarding model, 0x40
        // pairing model, 0x80 canSubmit), notifies the property id and requests a rebind; the
        // views change only when executeBindings runs.
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setCanSubmit(boolean CanSubmit) {
        this.mCanSubmit = CanSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        submitButtonLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field to a dirty bit: 0 user result 0x1, 1 session result 0x2, 2 pairing
        // result 0x4, 3 progress include 0x8, 4 submit footer 0x10; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 1 :
                return onChangeOnboardingViewModelSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>>) object, fieldId);
            case 2 :
                return onChangeViewModelPairingResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 3 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 4 :
                return onChangeSubmitButtonLayout((com.cyletix.lasting.databinding.LayoutSubmitFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> OnboardingViewModelUserResult, int fieldId) {
        // Only field id 0, a change of the whole object, marks the field dirty; returning true is
        // what makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> OnboardingViewModelSessionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPairingResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelPairingResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitButtonLayout(com.cyletix.lasting.databinding.LayoutSubmitFooterBinding SubmitButtonLayout, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost; the fields are also copied into
        // locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onboardingViewModel
        com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel onboardingViewModel = mOnboardingViewModel;
        // viewModel
        com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel viewModel = mViewModel;
        // canSubmit
        boolean canSubmit = mCanSubmit;
        // viewModel.pairingResult()
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelPairingResult = null;
        // viewModel.pairingResult().getValue()
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelPairingResultGetValue = null;
        // viewModel.pairingResult().getValue().getError()
        app.result.ErrorResult viewModelPairingResultGetValueGetViewError = null;
        // viewModel.pairingResult().getValue().getError().getMessage()
        java.lang.String viewModelPairingResultGetValueGetExce = null;
        // viewModel.pairingResult().getValue().getStatus()
        app.core.resource.Resource.Status viewModelPairingResultGetValueGetStatus = null;
        // viewModel.pairingResult().getValue().getStatus() == LOADING
        boolean viewModelPairingResultGetValueGetStatusLoading = false;
        // viewModel.pairingResult().getValue().getStatus() != LOADING
        boolean viewModelPairingResultGetValueGetStatusNotLoading = false;
        // viewModel.pairingResult().getValue().getStatus() == ERROR
        boolean viewModelPairingResultGetValueGetStatusError = false;
        // viewModel.checkClipboard()
        boolean viewModelCheckClipboard = false;
        // onboardingViewModel.userResult()
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> onboardingViewModelUserResult = null;
        // onboardingViewModel.userResult().getValue()
        app.core.resource.Resource<com.garvovel.core.domain.model.User> onboardingViewModelUserResultGetValue = null;
        // onboardingViewModel.userResult().getValue().getStatus()
        app.core.resource.Resource.Status onboardingViewModelUserResultGetValueGetStatus = null;
        // onboardingViewModel.userResult().getValue().getStatus() == LOADING
        boolean onboardingViewModelUserResultGetValueGetStatusLoading = false;
        // onboardingViewModel.sessionResult()
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> onboardingViewModelSessionResult = null;
        // onboardingViewModel.sessionResult().getValue()
        app.core.resource.Resource<com.cyletix.lasting.data.session.Session> onboardingViewModelSessionResultGetValue = null;
        // onboardingViewModel.sessionResult().getValue().getStatus()
        app.core.resource.Resource.Status onboardingViewModelSessionResultGetValueGetStatus = null;
        // onboardingViewModel.sessionResult().getValue().getStatus() == LOADING
        boolean onboardingViewModelSessionResultGetValueGetStatusLoading = false;
        // user result loading || session result loading
        boolean onboardingLoading = false;
        // pairing loading || onboarding loading
        boolean showProgress = false;
        // canSubmit && pairing not loading
        boolean enableSubmit = false;

        // Mask 0x167 covers the full refresh, both view models and all three results, because any
        // of them can change progress visibility; the pairing result is read here and registered
        // as local field 2.
        if ((dirtyFlags & 0x167L) != 0) {

            if (viewModel != null) {
                // read viewModel.pairingResult()
                viewModelPairingResult = viewModel.pairingResult();
            }
            updateLiveDataRegistration(2, viewModelPairingResult);

            if (viewModelPairingResult != null) {
                // read viewModel.pairingResult().getValue()
                viewModelPairingResultGetValue = viewModelPairingResult.getValue();
            }

            // Error text and error visibility depend only on the pairing side (mask 0x144: full
            // refresh, pairing model, pairing result); a null value or a null error leaves the
            // message null.
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModelPairingResultGetValue != null) {
                    // read viewModel.pairingResult().getValue().getError()
                    viewModelPairingResultGetValueGetViewError = viewModelPairingResultGetValue.error;
                }
                if((viewModelPairingResultGetValueGetViewError) != (null)) {
                    // read viewModel.pairingResult().getValue().getError().getMessage()
                    viewModelPairingResultGetValueGetExce = viewModelPairingResultGetValueGetViewError.getMessage();
                }
            }
            if (viewModelPairingResultGetValue != null) {
                // read viewModel.pairingResult().getValue().getStatus()
                viewModelPairingResultGetValueGetStatus = viewModelPairingResultGetValue.status;
            }
                // read viewModel.pairingResult().getValue().getStatus() == LOADING
                viewModelPairingResultGetValueGetStatusLoading = (viewModelPairingResultGetValueGetStatus) == (app.core.resource.Resource.Status.LOADING);
            // The pairing LOADING test adds a branch bit, 0x1000 when loading and 0x800 otherwise;
            // only the 0x800 branch goes on to read the onboarding results below.
            if((dirtyFlags & 0x167L) != 0) {
                if(viewModelPairingResultGetValueGetStatusLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A null pairing value leaves the status null, so both the LOADING and ERROR tests are
            // false and the error label gets false for visibility.
            if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.pairingResult().getValue().getStatus() == ERROR
                viewModelPairingResultGetValueGetStatusError = (viewModelPairingResultGetValueGetStatus) == (app.core.resource.Resource.Status.ERROR);
            }
            // The clipboard check runs again only on a full refresh or when the pairing model
            // changes (mask 0x140), not when a pairing result arrives.
            if ((dirtyFlags & 0x140L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkClipboard()
                    viewModelCheckClipboard = viewModel.checkClipboard();
                }
            }
        }
        // canSubmit adds 0x4000 when true or 0x2000 when false; only the 0x4000 branch reads the
        // pairing status again for the not-loading test.
        if ((dirtyFlags & 0x1c4L) != 0) {
            if(canSubmit) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // Runs only when pairing is not LOADING, reading the user result and registering it as
        // local field 0; while pairing is loading, showProgress is already true, so the user and
        // session results are not read.
        if ((dirtyFlags & 0x800L) != 0) {
            if (onboardingViewModel != null) {
                // read onboardingViewModel.userResult()
                onboardingViewModelUserResult = onboardingViewModel.userResult();
            }
            updateLiveDataRegistration(0, onboardingViewModelUserResult);

            if (onboardingViewModelUserResult != null) {
                // read onboardingViewModel.userResult().getValue()
                onboardingViewModelUserResultGetValue = onboardingViewModelUserResult.getValue();
            }
            if (onboardingViewModelUserResultGetValue != null) {
                // read onboardingViewModel.userResult().getValue().getStatus()
                onboardingViewModelUserResultGetValueGetStatus = onboardingViewModelUserResultGetValue.status;
            }
            // read onboardingViewModel.userResult().getValue().getStatus() == LOADING
            onboardingViewModelUserResultGetValueGetStatusLoading = (onboardingViewModelUserResultGetValueGetStatus) == (app.core.resource.Resource.Status.LOADING);
            // A LOADING user result adds 0x400; otherwise 0x200 lets the session result be read
            // below.
            if(onboardingViewModelUserResultGetValueGetStatusLoading) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // With canSubmit true the pairing status is read again; a null value gives a null status,
        // which counts as not LOADING, so submit can be enabled before any pairing attempt.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.pairingResult()
                viewModelPairingResult = viewModel.pairingResult();
            }
            updateLiveDataRegistration(2, viewModelPairingResult);

            if (viewModelPairingResult != null) {
                // read viewModel.pairingResult().getValue()
                viewModelPairingResultGetValue = viewModelPairingResult.getValue();
            }
            if (viewModelPairingResultGetValue != null) {
                // read viewModel.pairingResult().getValue().getStatus()
                viewModelPairingResultGetValueGetStatus = viewModelPairingResultGetValue.status;
            }
            // read viewModel.pairingResult().getValue().getStatus() != LOADING
            viewModelPairingResultGetValueGetStatusNotLoading = (viewModelPairingResultGetValueGetStatus) != (app.core.resource.Resource.Status.LOADING);
        }
        // Example: canSubmit true with any pairing status other than LOADING gives true, canSubmit
        // true with LOADING gives false, and canSubmit false gives false without looking at
        // pairing.
        if ((dirtyFlags & 0x1c4L) != 0) {
            // read canSubmit ? (pairing status != LOADING) : false
            enableSubmit = canSubmit ? viewModelPairingResultGetValueGetStatusNotLoading : false;
        }
        // The session result is read and registered as local field 1 only when the user result is
        // not LOADING, because a loading user result already makes onboardingLoading true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (onboardingViewModel != null) {
                // read onboardingViewModel.sessionResult()
                onboardingViewModelSessionResult = onboardingViewModel.sessionResult();
            }
            updateLiveDataRegistration(1, onboardingViewModelSessionResult);

            if (onboardingViewModelSessionResult != null) {
                // read onboardingViewModel.sessionResult().getValue()
                onboardingViewModelSessionResultGetValue = onboardingViewModelSessionResult.getValue();
            }
            if (onboardingViewModelSessionResultGetValue != null) {
                // read onboardingViewModel.sessionResult().getValue().getStatus()
                onboardingViewModelSessionResultGetValueGetStatus = onboardingViewModelSessionResultGetValue.status;
            }
            // read onboardingViewModel.sessionResult().getValue().getStatus() == LOADING
            onboardingViewModelSessionResultGetValueGetStatusLoading = (onboardingViewModelSessionResultGetValueGetStatus) == (app.core.resource.Resource.Status.LOADING);
        }
        // onboardingLoading is true when the user result is LOADING or, failing that, when the
        // session result is; it stays false while pairing is loading because this block then does
        // not run.
        if ((dirtyFlags & 0x800L) != 0) {
            // read user result loading ? true : session result loading
            onboardingLoading = onboardingViewModelUserResultGetValueGetStatusLoading ? true : onboardingViewModelSessionResultGetValueGetStatusLoading;
        }
        // Example: pairing LOADING gives true at once; pairing not loading, user not loading and
        // session LOADING gives true through onboardingLoading; with none of them loading it gives
        // false.
        if ((dirtyFlags & 0x167L) != 0) {
            // read pairing result loading ? true : onboarding loading
            showProgress = viewModelPairingResultGetValueGetStatusLoading ? true : onboardingLoading;
        }

        // batch finished
        if ((dirtyFlags & 0x144L) != 0) {
            // The message may be null; it is set together with a visibility flag that is true only
            // for ERROR status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPairingResultGetValueGetExce);
            DataBindingHelper.setVisibility(this.mboundView2, viewModelPairingResultGetValueGetStatusError);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The paste button's visibility follows checkClipboard; with no pairing model it
            // receives false.
            DataBindingHelper.setVisibility(this.pasteButton, viewModelCheckClipboard);
        }
        if ((dirtyFlags & 0x167L) != 0) {
            // The progress include gets the combined showProgress value; its own views update when
            // executeBindingsOn runs below.
            this.progressInclude.setShow(showProgress);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.submitButtonLayout.setEnableButton(enableSubmit);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The footer is shown only on a full refresh (bit 0x100), so setShow(true) is not
            // repeated on later changes.
            this.submitButtonLayout.setShow(true);
        }
        // The included bindings run after this pass has set their show and enable values, so they
        // bind the new values in the same pass.
        executeBindingsOn(submitButtonLayout);
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
