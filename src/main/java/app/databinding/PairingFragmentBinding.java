/*
 * Binds the partner-pairing screen from LiveData held by a PartnerPairViewModel and an onboarding
 * view model. It drives an error text, a paste hint, a progress include and a submit-footer
 * include. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes just the expressions whose
 * inputs changed, and pushes the results into the views and the two contained bindings. Progress
 * shows while any of four Resources is LOADING, and the footer is enabled only when isBusy is true
 * and none of them is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.cyletix.lasting.views.code.CodeTextView;
import com.garvovel.core.domain.model.User;
import app.core.resource.Resource;
import app.result.ErrorResult;
import adapters.TextBindingAdapter;

public final class PairingFragmentBinding extends PartnerPairBinding {

    /**
     * Slot 0, the root, hosts two included layouts, which are bound into slots 3 and 4 of the
     * eight-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Maps three view ids to slots 5, 6 and 7 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * The low bits mark inputs: 0x1 canPaste, 0x2 and 0x40 the two included bindings, 0x4 the
     * pair-model user result, 0x8 the onboarding user result, 0x10 the session result, 0x20 the
     * pairing result, 0x80 and 0x100 the two view models, 0x200 isBusy, and 0x400 a full
     * invalidation. Bits from 0x800 up are set only inside executeBindings, to record which branch
     * an intermediate true/false value took. The value starts at -1 until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final TextView errorTextView;

    static {
        String[] layouts = {"layout_submit_footer", "layout_small_progress"};
        includedLayouts.setIncludes(0, layouts, new int[]{3, 4},
                new int[]{com.garvovel.lasting.R.layout.layout_submit_footer,
                com.garvovel.lasting.R.layout.layout_small_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 5);
        viewsWithIds.put(com.garvovel.lasting.R.id.title, 6);
        viewsWithIds.put(com.garvovel.lasting.R.id.input_code, 7);
    }

    public PairingFragmentBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns eight slots, which the private
        // constructor hands out by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewsWithIds));
    }

    private PairingFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root container and slots 1 and 2 are the two bound text views. Slots 3 and
        // 4 are the layout_submit_footer and layout_small_progress includes, matching the static
        // tables above.
        super(component, view, (HeaderLayout) bindings[5], (CodeTextView) bindings[7], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (SmallProgressBinding) bindings[4], (SmallProgressBinding2) bindings[3]);
        TextView titleView = (TextView) bindings[6];
        // mapBindings has already located these views, so the tags the layout used to mark them
        // are cleared.
        this.container.setTag(null);
        this.errorTextView = (TextView) bindings[2];
        this.errorTextView.setTag(null);
        this.messageView.setTag(null);
        ViewDataBinding progressBinding = this.footerSection;
        // Registers each included binding as contained by this one. The null checks skip an
        // include that was not found.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Sets bit 0x400 so the first executeBindings evaluates every expression. This includes
        // the footer label and visibility, which are applied only on that bit.
        invalidateAll();
    }

    // Evaluates only the expressions whose dirty bits are set.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives during evaluation then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once into locals. Each block below fetches a LiveData only when
        // one of its input bits is dirty, and a null view model yields null data and default
        // values.
        BaseOnboardingViewModel onboardingViewModel = this.onboardingPairedViewModel;
        PartnerPairViewModel pairViewModel = this.partnerPairViewModel;
        boolean busy = this.isBusy;
        LiveData<Resource<Session>> sessionData = null;
        boolean canPaste;
        LiveData<Resource<User>> userData;
        Resource userResource;
        Resource.Status userStatus;
        int userLoading;
        Resource pairingResource;
        Resource.Status pairingStatus;
        boolean pairingFailed;
        String errorMessage;
        LiveData<Resource<User>> pairingData;
        // 0x5bd covers every input of the paste hint, the error text and the progress chain; when
        // none is dirty, all derived values keep their defaults.
        if ((0x5bdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x501L) != 0L) {
                LiveData canPasteData;
                if (pairViewModel != null) {
                    canPasteData = pairViewModel.getCanPaste();
                } else {
                    canPasteData = null;
                }
                // Registers the LiveData in observed slot 0, so a later change calls onFieldChange
                // with local id 0 and sets bit 0x1. safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, canPasteData);
                canPaste = ViewDataBinding.safeUnbox(canPasteData != null ? (Boolean) canPasteData.getValue() : null);
            } else {
                canPaste = false;
            }
            // 0x5bc is every input that can change the progress result: both view models, all four
            // Resource LiveData and a full invalidation.
            long userMask = dirtyFlags & 0x5bcL;
            if (userMask != 0L) {
                if (pairViewModel != null) {
                    userData = pairViewModel.userResult();
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(2, userData);
                if (userData != null) {
                    userResource = userData.getValue();
                } else {
                    userResource = null;
                }
                if (userResource != null) {
                    userStatus = userResource.status;
                } else {
                    userStatus = null;
                }
                if (userStatus == Resource.Status.LOADING) {
                    userLoading = 1;
                } else {
                    userLoading = 0;
                }
                // Records that the pair-model user is loading as bit 0x100000, or not loading as
                // 0x80000. Later blocks branch on these bits instead of rechecking the status.
                if (userMask != 0L) {
                    if (userLoading != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                userData = null;
                userResource = null;
                userStatus = null;
                userLoading = 0;
            }
            // The error text depends only on the pairing result, the pair view model and
            // invalidation (0x520). An ERROR status makes the text visible, and a missing error
            // gives null text.
            if ((dirtyFlags & 0x520L) != 0L) {
                if (pairViewModel != null) {
                    pairingData = pairViewModel.pairingResult();
                } else {
                    pairingData = null;
                }
                updateLiveDataRegistration(5, pairingData);
                if (pairingData != null) {
                    pairingResource = pairingData.getValue();
                } else {
                    pairingResource = null;
                }
                ErrorResult error;
                if (pairingResource != null) {
                    pairingStatus = pairingResource.status;
                    error = pairingResource.error;
                } else {
                    error = null;
                    pairingStatus = null;
                }
                pairingFailed = pairingStatus == Resource.Status.ERROR;
                errorMessage = error != null ? error.getMessage() : null;
            } else {
                errorMessage = null;
                pairingData = null;
                pairingResource = null;
                pairingStatus = null;
                pairingFailed = false;
            }
        } else {
            errorMessage = null;
            pairingData = null;
            userData = null;
            userResource = null;
            userStatus = null;
            pairingResource = null;
            pairingStatus = null;
            pairingFailed = false;
            canPaste = false;
            userLoading = 0;
        }
        // Records isBusy as bit 0x40000 when true and 0x20000 when false, whenever any
        // footer-enable input changed (0x7bc, which is the progress inputs plus 0x200).
        long busyMask = dirtyFlags & 0x7bcL;
        if (busyMask != 0L && busyMask != 0L) {
            if (busy) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        int loading;
        int userNotLoading;
        // This is the second stage. When busy is set (0x40000), it checks that the user result is
        // not loading. When the user is not loading (0x80000), it checks whether the pairing
        // result is loading. The LiveData are fetched again because the first stage may have
        // skipped them.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            long userNotLoadingMask = dirtyFlags & 0x40000L;
            if (userNotLoadingMask != 0L) {
                if (pairViewModel != null) {
                    userData = pairViewModel.userResult();
                }
                updateLiveDataRegistration(2, userData);
                if (userData != null) {
                    userResource = userData.getValue();
                }
                if ((userResource != null ? userResource.status : userStatus) != Resource.Status.LOADING) {
                    userNotLoading = 1;
                } else {
                    userNotLoading = 0;
                }
                if (userNotLoadingMask != 0L) {
                    if (userNotLoading != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                userNotLoading = 0;
            }
            if ((0x80000L & dirtyFlags) != 0L) {
                if (pairViewModel != null) {
                    pairingData = pairViewModel.pairingResult();
                }
                updateLiveDataRegistration(5, pairingData);
                if (pairingData != null) {
                    pairingResource = pairingData.getValue();
                }
                if (pairingResource != null) {
                    pairingStatus = pairingResource.status;
                }
                if (pairingStatus == Resource.Status.LOADING) {
                    loading = 1;
                } else {
                    loading = 0;
                }
            } else {
                loading = 0;
            }
        } else {
            userNotLoading = 0;
            loading = 0;
        }
        // loading ends up 1 when either the user result or the pairing result is LOADING; it is
        // stored as bit 0x1000000, otherwise 0x800000. Example: user LOADING sets userLoading, so
        // bit 0x80000 stays clear, the pairing check is skipped, and loading is forced to 1 here.
        long loadingMask = dirtyFlags & 0x5bcL;
        if (loadingMask != 0L) {
            if (userLoading != 0) {
                loading = 1;
            }
            if (loadingMask != 0L) {
                if (loading != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            loading = 0;
        }
        // The onboarding user result is consulted only when neither pair-model result is loading
        // (0x800000). Its loading state becomes bit 0x1000, or 0x800 when it is not loading.
        long onboardingUserMask = dirtyFlags & 0x800000L;
        Resource onboardingUserResource;
        int onboardingUserLoading;
        Resource.Status onboardingUserStatus;
        LiveData<Resource<User>> onboardingUserData;
        if (onboardingUserMask != 0L) {
            if (onboardingViewModel != null) {
                onboardingUserData = onboardingViewModel.userResult();
            } else {
                onboardingUserData = null;
            }
            updateLiveDataRegistration(3, onboardingUserData);
            if (onboardingUserData != null) {
                onboardingUserResource = onboardingUserData.getValue();
            } else {
                onboardingUserResource = null;
            }
            if (onboardingUserResource != null) {
                onboardingUserStatus = onboardingUserResource.status;
            } else {
                onboardingUserStatus = null;
            }
            if (onboardingUserStatus == Resource.Status.LOADING) {
                onboardingUserLoading = 1;
            } else {
                onboardingUserLoading = 0;
            }
            if (onboardingUserMask != 0L) {
                if (onboardingUserLoading != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            onboardingUserData = null;
            onboardingUserStatus = null;
            onboardingUserResource = null;
            onboardingUserLoading = 0;
        }
        int ready;
        // Bit 0x4000 means busy and user not loading; ready then becomes 1 only if the pairing
        // result is also not LOADING.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (pairViewModel != null) {
                pairingData = pairViewModel.pairingResult();
            }
            updateLiveDataRegistration(5, pairingData);
            if (pairingData != null) {
                pairingResource = pairingData.getValue();
            }
            if ((pairingResource != null ? pairingResource.status : pairingStatus) != Resource.Status.LOADING) {
                ready = 1;
            } else {
                ready = 0;
            }
        } else {
            ready = 0;
        }
        if ((dirtyFlags & 0x40000L) == 0L || userNotLoading == 0) {
            ready = 0;
        }
        // With the two clears above and the !busy check here, ready = isBusy and user not loading
        // and pairing not loading. It is stored as bit 0x400000 when true and 0x200000 when false.
        long readyMask = dirtyFlags & 0x7bcL;
        if (readyMask != 0L) {
            if (!busy) {
                ready = 0;
            }
            if (readyMask != 0L) {
                if (ready != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            ready = 0;
        }
        int onboardingUserNotLoading;
        Resource sessionResource;
        Resource.Status sessionStatus;
        boolean showProgress;
        // Continues both chains. Under ready (0x400000) it checks that the onboarding user is not
        // loading and stores that as 0x10000. When the onboarding user is not loading (0x800), it
        // tests whether the session result is LOADING.
        if ((0x400800L & dirtyFlags) != 0L) {
            long onboardingReadyMask = dirtyFlags & 0x400000L;
            if (onboardingReadyMask != 0L) {
                if (onboardingViewModel != null) {
                    onboardingUserData = onboardingViewModel.userResult();
                }
                updateLiveDataRegistration(3, onboardingUserData);
                Resource latestUserResource = onboardingUserData != null ? onboardingUserData.getValue() : onboardingUserResource;
                if ((latestUserResource != null ? latestUserResource.status : onboardingUserStatus) != Resource.Status.LOADING) {
                    onboardingUserNotLoading = 1;
                } else {
                    onboardingUserNotLoading = 0;
                }
                if (onboardingReadyMask != 0L) {
                    if (onboardingUserNotLoading != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                onboardingUserNotLoading = 0;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (onboardingViewModel != null) {
                    sessionData = onboardingViewModel.sessionResult();
                } else {
                    sessionData = null;
                }
                updateLiveDataRegistration(4, sessionData);
                if (sessionData != null) {
                    sessionResource = sessionData.getValue();
                } else {
                    sessionResource = null;
                }
                if (sessionResource != null) {
                    sessionStatus = sessionResource.status;
                } else {
                    sessionStatus = null;
                }
                showProgress = sessionStatus == Resource.Status.LOADING;
            } else {
                sessionResource = null;
                sessionStatus = null;
                showProgress = false;
            }
        } else {
            onboardingUserNotLoading = 0;
            sessionResource = null;
            sessionStatus = null;
            showProgress = false;
        }
        // Folds the chain into showProgress = loading or onboarding user loading or session
        // loading. Example: user LOADING leaves 0x800000 clear, so showProgress is reset to false
        // here and then set true below because loading is 1.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (onboardingUserLoading != 0) {
                showProgress = true;
            }
        } else {
            showProgress = false;
        }
        long progressMask = dirtyFlags & 0x5bcL;
        if (progressMask != 0L) {
            if (loading != 0) {
                showProgress = true;
            }
        } else {
            showProgress = false;
        }
        boolean sessionNotLoading;
        // This is the last link of the footer chain: once ready holds and the onboarding user is
        // not loading, the session result must also not be LOADING.
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData<Resource<Session>> latestSessionData = onboardingViewModel != null ? onboardingViewModel.sessionResult() : sessionData;
            updateLiveDataRegistration(4, latestSessionData);
            if (latestSessionData != null) {
                sessionResource = latestSessionData.getValue();
            }
            if ((sessionResource != null ? sessionResource.status : sessionStatus) != Resource.Status.LOADING) {
                sessionNotLoading = true;
            } else {
                sessionNotLoading = false;
            }
        } else {
            sessionNotLoading = false;
        }
        long footerEnabledMask = dirtyFlags & 0x7bcL;
        // The footer is enabled only when isBusy, user not loading, pairing not loading,
        // onboarding user not loading and session not loading all hold. Example: isBusy false
        // makes ready 0, so the footer is disabled whatever the Resources hold.
        boolean footerEnabled = footerEnabledMask != 0L && ready != 0 ? (dirtyFlags & 0x400000L) == 0L || onboardingUserNotLoading == 0 ? false : sessionNotLoading : false;
        if ((0x520L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.errorTextView, errorMessage);
            BindingAdapters.setVisible(this.errorTextView, pairingFailed);
        }
        if ((0x501L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.messageView, canPaste);
        }
        if (progressMask != 0L) {
            this.footerSection.setLoading(showProgress);
        }
        // The footer label and visibility never change, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.footer.setButtonLabel(getRoot().getResources().getString(com.garvovel.lasting.R.string.pair_button));
            this.footer.setVisible(true);
        }
        if (footerEnabledMask != 0L) {
            this.footer.setEnabled(footerEnabled);
        }
        // Runs any pending bindings of the two includes after their values were set above.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.footerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, because it is flushed through this binding's
        // executeBindings.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the invalidation bit 0x400, which is part of every input
            // mask. It also invalidates both includes so they rebind as well.
            this.dirtyFlags = 1024L;
        }
        this.footer.invalidateAll();
        this.footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Local ids match the updateLiveDataRegistration slots (0, 2, 3, 4, 5), plus 1 and 6 for
        // the two included binding types. Only fieldId 0 marks a bit dirty, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData canPasteData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            handled = true;
                        }
                    }
                    return handled;
                }
            case 1:
                {
                    SmallProgressBinding progressBinding = (SmallProgressBinding) object;
                    return onFooterStateChanged(fieldId);
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    return onUserPairResultChanged(fieldId);
                }
            case 3:
                {
                    LiveData liveData = (LiveData) object;
                    return onUserResultChanged(fieldId);
                }
            case 4:
                {
                    LiveData liveData = (LiveData) object;
                    return onSessionResultChanged(fieldId);
                }
            case 5:
                {
                    LiveData liveData = (LiveData) object;
                    return onPairingResultChanged(fieldId);
                }
            case 6:
                {
                    SmallProgressBinding2 footerBinding = (SmallProgressBinding2) object;
                    return onInviteStateChanged(fieldId);
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to both includes, so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
        this.footerSection.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A null
        // value for id 6 throws NullPointerException when unboxed, and a value of the wrong type
        // throws ClassCastException.
        if (44 == variableId) {
            setOnboardingPairedViewModel((OnboardingPairedViewModel) value);
        } else if (88 == variableId) {
            setPartnerPairViewModel((PartnerPairViewModel) value);
        } else if (6 != variableId) {
            return false;
        } else {
            setBusy((Boolean) value);
        }
        return true;
    }

    @Override
    public final void setBusy(boolean busy) {
        // Each setter stores its value, sets its own input bit (0x200 here, 0x80 and 0x100 below),
        // notifies observers of the variable and requests a rebind instead of updating views
        // directly.
        this.isBusy = busy;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setOnboardingPairedViewModel(OnboardingPairedViewModel onboardingPairedViewModel) {
        this.onboardingPairedViewModel = onboardingPairedViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setPartnerPairViewModel(PartnerPairViewModel partnerPairViewModel) {
        this.partnerPairViewModel = partnerPairViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * The six handlers differ only in the bit they set: 0x10 session result, 0x8 onboarding user,
     * 0x2 and 0x40 the includes, 0x20 pairing result, and 0x4 pair-model user.
     */
    public final boolean onSessionResultChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onUserResultChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFooterStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onInviteStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onPairingResultChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onUserPairResultChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setIsBusy(boolean isBusy) {
        // Delegates, so both setter names share one bit and one notification.
        setBusy(isBusy);
    }
}
