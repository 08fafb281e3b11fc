/*
 * Drives a session intro screen from a SessionIntroViewModel: a footer TextView, an included
 * footer-button binding and an included progress binding. executeBindings reads whether the screen
 * came from web onboarding to choose the footer text. It also observes two LiveData Resource
 * streams, user and session, to decide whether the footer button is enabled and the progress
 * shown. LiveData registrations send value changes back through onFieldChange, which sets dirty
 * bits and requests a rebind. The included bindings are invalidated, checked for pending work and
 * given the lifecycle owner alongside this one, and they run their own passes at the end of
 * executeBindings.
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

import adapters.TextBindingAdapter;
import app.core.resource.Resource;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel;
import com.garvovel.core.domain.model.User;

public final class SessionIntroBinding2 extends SessionIntroBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 5 to match the five binding slots; setIncludes on slot 0, the
        // root, places the footer-button binding at index 2 and the progress binding at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"session_intro_footer_button", "layout_small_progress"}, new int[] {2, 3},
            new int[] {com.garvovel.lasting.R.layout.session_intro_footer_button, com.garvovel.lasting.R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        // header_layout is found by id and lands at index 4; index 1 is the footer TextView.
        sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 4);
    }

    public SessionIntroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SessionIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToggleTextBinding) bindings[2]
            , (HeaderLayout) bindings[4]
            , (ContainerBinding2) bindings[3]
            , (TextView) bindings[1]
            );
        // included bindings report their changes to this binding
        if (this.toggleText != null) {
            setContainedBinding(this.toggleText);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.loadingContainer != null) {
            setContainedBinding(this.loadingContainer);
        }
        this.footerText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 falls in both the 0x35 and 0x30 masks, so the next pass recomputes every
                // output.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        toggleText.invalidateAll();
        loadingContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this lock is released; pending work in either one counts
        // as pending here.
        if (toggleText.hasPendingBindings()) {
            return true;
        }
        if (loadingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings' own LiveData observers follow the
        // same lifecycle.
        toggleText.setLifecycleOwner(lifecycleOwner);
        loadingContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 88 matches the id setViewModel sends to notifyPropertyChanged.
        if (88 == variableId) {
            setViewModel((SessionIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SessionIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 forces the web-onboarding flag and both LiveData sources to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits as follows: 0 is the session LiveData (0x1), 1 the progress
        // binding (0x2), 2 the user LiveData (0x4) and 3 the footer binding (0x8). Only fieldId 0,
        // a whole-object change, sets a bit; other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 : {
                LiveData<?> sessionResult = (LiveData<?>) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ContainerBinding2 progressBinding = (ContainerBinding2) object;
                return onChangeProgressBinding(fieldId);
            }
            case 2 : {
                LiveData<?> userResult = (LiveData<?>) object;
                return onChangeSessionIntroViewModelUserResult(fieldId);
            }
            case 3 : {
                ToggleTextBinding footerBinding = (ToggleTextBinding) object;
                return onChangeFooterBinding(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeProgressBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSessionIntroViewModelUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionIntroViewModel viewModel = mViewModel;
        // Defaults to false and is raised only on the user-not-loading path below.
        boolean footerEnabled = false;
        boolean viewModelFromWebOnboarding;
        String titleText;
        boolean viewModelUserResultDataStatusLoading;
        boolean viewModelUserResultDataStatusNotLoading;

        // 0x35 covers invalidateAll, the view model and changes to either LiveData; the
        // web-onboarding lookup inside runs only for 0x30, because LiveData changes cannot alter
        // it.
        if ((dirtyFlags & 0x35L) != 0) {
            long webOnboardingDirty = dirtyFlags & 0x30L;
            if (webOnboardingDirty != 0) {
                    if (viewModel != null) {
                        // read viewModel.fromWebOnboarding
                        viewModelFromWebOnboarding = viewModel.getFromWebOnboarding();
                    } else {
                        viewModelFromWebOnboarding = false;
                    }
                if (webOnboardingDirty != 0) {
                    if(viewModelFromWebOnboarding) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Example: fromWebOnboarding true shows session_intro_web_title_label; false,
                    // or a null view model, shows login_start_assessment_text.
                    titleText = ((viewModelFromWebOnboarding) ? (footerText.getResources().getString(com.garvovel.lasting.R.string.session_intro_web_title_label)) : (footerText.getResources().getString(com.garvovel.lasting.R.string.login_start_assessment_text)));
            } else {
                titleText = null;
                viewModelFromWebOnboarding = false;
            }
            LiveData<Resource<User>> sessionIntroViewModelUserResult = null;
                if (viewModel != null) {
                    // read viewModel.userResult
                    sessionIntroViewModelUserResult = viewModel.userResult();
                }
            // Registering under local id 2 replaces any LiveData observed earlier, and a null
            // source drops the registration. Later value changes return as onFieldChange(2, ...,
            // 0) and set 0x4.
            updateLiveDataRegistration(2, sessionIntroViewModelUserResult);

            Resource<User> viewModelUserResultData = null;
                if (sessionIntroViewModelUserResult != null) {
                    // read viewModel.userResult.data
                    viewModelUserResultData = sessionIntroViewModelUserResult.getValue();
                }

            Resource.Status viewModelUserResultDataStatus = null;
                if (viewModelUserResultData != null) {
                    // read viewModel.userResult.data.status
                    viewModelUserResultDataStatus = viewModelUserResultData.status;
                }
            // A missing LiveData value or Resource leaves the status null, which counts as not
            // loading.
            viewModelUserResultDataStatusLoading = viewModelUserResultDataStatus == Resource.Status.LOADING;
            viewModelUserResultDataStatusNotLoading = viewModelUserResultDataStatus != Resource.Status.LOADING;
                if((dirtyFlags & 0x35L) != 0) {
                    // These bits record the user-loading outcome so the session block runs only
                    // when the user is not loading: not loading sets 0x100 and 0x80, loading sets
                    // 0x200 and 0x40.
                    if(viewModelUserResultDataStatusLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelUserResultDataStatusNotLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        } else {
            titleText = null;
            viewModelFromWebOnboarding = false;
            viewModelUserResultDataStatusNotLoading = false;
            viewModelUserResultDataStatusLoading = false;
        }

        boolean viewModelSessionResultDataStatusNotLoading;
        boolean viewModelSessionResultDataStatusLoading;
        // 0x180 is set only when the user result is not loading, so the session LiveData is read
        // and registered only then; while the user is loading, the session registration is left as
        // it was and both session flags stay false.
        if ((dirtyFlags & 0x180L) != 0) {
            LiveData<Resource<Session>> sessionIntroViewModelSessionResult = null;
                if (viewModel != null) {
                    // read viewModel.sessionResult
                    sessionIntroViewModelSessionResult = viewModel.sessionResult();
                }
            updateLiveDataRegistration(0, sessionIntroViewModelSessionResult);

            Resource<Session> viewModelSessionResultData = null;
                if (sessionIntroViewModelSessionResult != null) {
                    // read viewModel.sessionResult.data
                    viewModelSessionResultData = sessionIntroViewModelSessionResult.getValue();
                }

            Resource.Status viewModelSessionResultDataStatus = null;
                if (viewModelSessionResultData != null) {
                    // read viewModel.sessionResult.data.status
                    viewModelSessionResultDataStatus = viewModelSessionResultData.status;
                }

            // Example: user not loading and session LOADING set 0x180, giving sessionNotLoading
            // false and sessionLoading true.
            viewModelSessionResultDataStatusNotLoading = (dirtyFlags & 0x80L) != 0 && viewModelSessionResultDataStatus != Resource.Status.LOADING;
            viewModelSessionResultDataStatusLoading = (dirtyFlags & 0x100L) != 0 && viewModelSessionResultDataStatus == Resource.Status.LOADING;
        } else {
            viewModelSessionResultDataStatusLoading = false;
            viewModelSessionResultDataStatusNotLoading = false;
        }
        long statusDirty = dirtyFlags & 0x35L;
        boolean progressVisible;
        if (statusDirty != 0) {
            // the footer is enabled only while neither the user nor the session is loading
            if (viewModelUserResultDataStatusNotLoading) {
                footerEnabled = viewModelSessionResultDataStatusNotLoading;
            }
            // Example: user LOADING gives true at once without consulting the session; user and
            // session both not loading give false here and, above, footerEnabled true.
            progressVisible = viewModelUserResultDataStatusLoading ? true : viewModelSessionResultDataStatusLoading;
        } else {
            progressVisible = false;
        }
        if (statusDirty != 0) {
                // These writes run on any 0x35 change, so a LiveData update alone refreshes the
                // button and progress without touching the footer text.
                this.toggleText.setFirstFlag(footerEnabled);
                this.loadingContainer.setVisible(progressVisible);
        }
        // titleText and the web-onboarding flag are computed only for 0x30, so they are written
        // only then; on a pass driven only by LiveData, their nulled locals are never applied.
        if ((dirtyFlags & 0x30L) != 0) {
                this.toggleText.setSecondFlag(viewModelFromWebOnboarding);
                TextBindingAdapter.setText(this.footerText, titleText);
        }
        // The children run their pending passes after this binding has set their variables, so the
        // new flag and visibility reach their views in this same pass.
        executeBindingsOn(toggleText);
        executeBindingsOn(loadingContainer);
    }
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
