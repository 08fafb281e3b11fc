/*
 * Binds the session intro screen to its view model. It shows a small progress include while the
 * user or session data is loading, and enables two buttons based on the session result. Each
 * change sets a bit in mDirtyFlags: a view model swap, either observed LiveData, the include, or a
 * full invalidation. executeBindings takes and clears those bits under the lock, reads both
 * LiveData values and pushes only the affected view properties. The include gets the same
 * lifecycle owner, invalidation and pending-binding checks as this binding.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.data.session.Session;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel;

public class FragmentSessionIntroBindingImpl extends FragmentSessionIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds seven slots, matching the seven-entry bindings array that mapBindings
        // fills. Slot 0 is the root, slots 1 and 2 are the tagged buttons, slot 3 is the include
        // and slots 4 to 6 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly inside the root view (index 0), and its binding goes into slot
        // 3 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {3},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
        // These views are found by id rather than by tag. They only have fields and take no bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.text_container, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.text, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.header_layout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSessionIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third super argument, 3, is the number of observable local fields: session LiveData
        // (0), the include (1) and user LiveData (2), matching the cases in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSessionIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[6]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags on the root and both buttons removes the markers that mapBindings used
        // to locate them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include lets its changes reach this binding through onFieldChange as
        // local field 1.
        setContainedBinding(this.progressInclude);
        this.startAssessmentButton.setTag(null);
        this.takeLaterButton.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit, so the first executeBindings pushes every bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. Every mask tested in executeBindings (0x1d, 0x19)
                // includes it, so all bound properties are recomputed.
                mDirtyFlags = 0x10L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's flags or in the include's own binding,
            // so both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted here. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x1d and 0x19 masks, so a new view model refreshes the progress
            // state and both buttons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe its own LiveData on the same lifecycle as
        // this screen.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The id here is the local field slot given to updateLiveDataRegistration or
                // setContainedBinding. A true return tells the base class to schedule a rebind.
                return onChangeViewModelSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>>) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> ViewModelSessionResult, int fieldId) {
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
                    // 0x2 is in none of the masks that executeBindings tests, so an include change
                    // causes no property updates here. Only executeBindingsOn(progressInclude)
                    // runs for it.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionIntroViewModel viewModel = mViewModel;
        LiveData<Resource<Session>> viewModelSessionResult = null;
        Resource<Session> viewModelSessionResultValue = null;
        boolean viewModelSessionResultValueDataIsNotNull = false;
        boolean viewModelUserResultValueStatusEqualsStatusLOADING = false;
        boolean viewModelSessionResultValueStatusNotEqualsStatusLOADING = false;
        boolean viewModelSessionResultValueStatusEqualsStatusSUCCESS = false;
        boolean viewModelSessionResultValueStatusEqualsStatusLOADING = false;
        boolean showProgress = false;
        boolean startAssessmentEnabled = false;
        boolean takeLaterEnabled = false;

        // 0x1d combines session LiveData (0x1), user LiveData (0x4), view model (0x8) and full
        // refresh (0x10), meaning anything that can affect the progress indicator.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 leaves out the user bit, so a user-only change skips the session read and keeps
            // the button states as they are.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelSessionResult = viewModel.sessionResult();
                }
                // The registration is redone on every pass so a new view model swaps the observed
                // LiveData. It is passed null when there is no view model.
                updateLiveDataRegistration(0, viewModelSessionResult);
                if (viewModelSessionResult != null) {
                    viewModelSessionResultValue = viewModelSessionResult.getValue();
                }
                viewModelSessionResultValueDataIsNotNull = (viewModelSessionResultValue != null ? viewModelSessionResultValue.data : null) != null;
                // mark which session status checks are needed below
                if (viewModelSessionResultValueDataIsNotNull) {
                        // Bits 0x100 and 0x400 permit the SUCCESS and not-LOADING checks below.
                        // With no session data, 0x80 and 0x200 are set instead, which the 0x520
                        // mask never tests, so both button flags stay false.
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }

            LiveData<Resource<User>> viewModelUserResult = null;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            }
            updateLiveDataRegistration(2, viewModelUserResult);
            Resource<User> viewModelUserResultValue = null;
            if (viewModelUserResult != null) {
                viewModelUserResultValue = viewModelUserResult.getValue();
            }
            Resource.Status viewModelUserResultValueStatus = null;
            if (viewModelUserResultValue != null) {
                viewModelUserResultValueStatus = viewModelUserResultValue.status;
            }
            // A null view model, LiveData, value or status all count as not loading.
            viewModelUserResultValueStatusEqualsStatusLOADING = viewModelUserResultValueStatus == Resource.Status.LOADING;
            if(viewModelUserResultValueStatusEqualsStatusLOADING) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // 0x520 is 0x400|0x100|0x20. The session status is read only if a button check was enabled
        // above or the user is not loading. The session LiveData is read again here because a
        // user-only change skipped the first read.
        if ((dirtyFlags & 0x520L) != 0) {
            if (viewModel != null) {
                viewModelSessionResult = viewModel.sessionResult();
            }
            updateLiveDataRegistration(0, viewModelSessionResult);
            if (viewModelSessionResult != null) {
                viewModelSessionResultValue = viewModelSessionResult.getValue();
            }
            Resource.Status viewModelSessionResultValueStatus = null;
            if (viewModelSessionResultValue != null) {
                viewModelSessionResultValueStatus = viewModelSessionResultValue.status;
            }
            viewModelSessionResultValueStatusNotEqualsStatusLOADING = (dirtyFlags & 0x400L) != 0 && viewModelSessionResultValueStatus != Resource.Status.LOADING;
            viewModelSessionResultValueStatusEqualsStatusSUCCESS = (dirtyFlags & 0x100L) != 0 && viewModelSessionResultValueStatus == Resource.Status.SUCCESS;
            // 0x20 is set only when the user result is not LOADING, so session loading is checked
            // only in that case. Example: user SUCCESS and session LOADING with data present give
            // showProgress true, startAssessment false and takeLater false.
            viewModelSessionResultValueStatusEqualsStatusLOADING = (dirtyFlags & 0x20L) != 0 && viewModelSessionResultValueStatus == Resource.Status.LOADING;
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            showProgress = viewModelUserResultValueStatusEqualsStatusLOADING ? true : viewModelSessionResultValueStatusEqualsStatusLOADING;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelSessionResultValueDataIsNotNull) {
                // Both buttons need non-null session data. Start needs any status other than
                // LOADING, while take-later needs SUCCESS exactly.
                startAssessmentEnabled = viewModelSessionResultValueStatusNotEqualsStatusLOADING;
                takeLaterEnabled = viewModelSessionResultValueStatusEqualsStatusSUCCESS;
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            this.progressInclude.setShow(showProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.startAssessmentButton.setEnabled(startAssessmentEnabled);
            this.takeLaterButton.setEnabled(takeLaterEnabled);
        }
        // The include's pending bindings run as part of this pass, so its show flag is applied in
        // the same frame.
        executeBindingsOn(progressInclude);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
