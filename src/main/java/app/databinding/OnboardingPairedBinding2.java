/*
 * Binds the onboarding layout shown once a partner is paired: a title text used as the action, a
 * subtitle naming the partner, a header, and an included small-progress layout. Three inputs
 * arrive through setVariable or the setters (onboarding view model, partner view model, paired
 * flag), and three LiveData values are observed (onboarding user, session, partner user). Each
 * input raises its own bit in mDirtyFlags. executeBindings reads those bits once and derives extra
 * branch bits as it goes. From them it sets the title and subtitle, enables the title and shows or
 * hides the progress layout. The included progress binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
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

import adapters.TextBindingAdapter;
import formatting.TextFormatter;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel;
import com.garvovel.core.domain.model.User;
import app.core.resource.Resource;
import kotlin.text.StringsKt;

public final class OnboardingPairedBinding2 extends PairedStatusBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Eight slots: 0 is the root, 3 the included progress layout, and 4 to 7 the views
        // registered by id below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        String[] layoutNames = {"layout_small_progress"};
        int[] indexes = {3};
        int[] layoutIds = {com.garvovel.lasting.R.layout.layout_small_progress};
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 4);
        sViewsWithIds.put(com.garvovel.lasting.R.id.scroll_container, 5);
        sViewsWithIds.put(com.garvovel.lasting.R.id.base_linear_layout, 6);
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 7);
    }

    public OnboardingPairedBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingPairedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included progress binding and slot 4 the header; both are handed to the
        // base class with the two text views.
        super(root, (TextView) bindings[2], (TextView) bindings[1], (ContainerBinding2) bindings[3], (HeaderLayout) bindings[4], bindingComponent);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        // Links the included layout's binding to this one.
        ViewDataBinding smallProgress = this.actionButton;
        if (smallProgress != null) {
            setContainedBinding(smallProgress);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseOnboardingViewModel onboardingViewModel = this.onboardingViewModel;
        boolean paired = this.paired;
        PartnerPairedViewModel partnerViewModel = this.partnerViewModel;
        // 251 covers every input bit (1, 2, 8, 16, 32, 64, 128) except 4. Any input change
        // therefore re-derives the paired branch bits: 524288 or 262144 for paired or not, and
        // 8192 or 4096 for not paired or paired.
        long pairedChanged = 251 & dirtyFlags;
        boolean notPaired;
        if (pairedChanged != 0) {
            if (pairedChanged != 0) {
                dirtyFlags = paired ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
            notPaired = !paired;
            dirtyFlags = (dirtyFlags & 251) != 0 ? notPaired ? dirtyFlags | 8192 : dirtyFlags | 4096 : dirtyFlags;
        } else {
            notPaired = false;
        }
        LiveData<Resource<User>> partnerUserResult = null;
        Resource<User> partnerUserResource = null;
        User user = null;
        String buttonText = null;
        // 200 is bits 8, 64 and 128: the partner user LiveData, the partner view model, or a full
        // invalidate. The title reads next_button when the partner user is premium. It reads
        // get_started_button otherwise, including when there is no view model, no value or no
        // user.
        if ((dirtyFlags & 200) != 0) {
            if (partnerViewModel != null) {
                partnerUserResult = partnerViewModel.userResult();
            }
            // Local slot 3 routes later changes of this LiveData to onFieldChange case 3, which
            // sets bit 8.
            updateLiveDataRegistration(3, partnerUserResult);
            partnerUserResource = partnerUserResult != null ? partnerUserResult.getValue() : null;
            if (partnerUserResource != null) {
                user = partnerUserResource.data;
            }
            boolean isPremium = user != null ? user.isPremium() : false;
            if ((dirtyFlags & 200) != 0) {
                dirtyFlags = isPremium ? dirtyFlags | 2097152 : dirtyFlags | 1048576;
            }
            buttonText = this.titleText.getResources().getString(isPremium ? com.garvovel.lasting.R.string.next_button : com.garvovel.lasting.R.string.get_started_button);
        }
        boolean partnerLoading = false;
        boolean partnerReady = false;
        // 270336 is 262144 plus 8192, and both are set only when not paired, so the partner status
        // is read only then. If the partner status is LOADING, partnerLoading is true and
        // partnerReady false; any other status, null included, gives the reverse.
        if ((270336 & dirtyFlags) != 0) {
            if (partnerViewModel != null) {
                partnerUserResult = partnerViewModel.userResult();
            }
            updateLiveDataRegistration(3, partnerUserResult);
            if (partnerUserResult != null) {
                partnerUserResource = partnerUserResult.getValue();
            }
            Resource.Status partnerStatus = partnerUserResource != null ? partnerUserResource.status : null;
            partnerLoading = (262144 & dirtyFlags) != 0 && partnerStatus == Resource.Status.LOADING;
            partnerReady = (8192 & dirtyFlags) != 0 && partnerStatus != Resource.Status.LOADING;
        }
        // When paired, the flag overrides the status: partnerReady is forced false and
        // partnerLoading true. The title then ends up disabled and the progress layout shown. The
        // results are recorded as bit 512 or 256 (ready or not) and bit 32768 or 16384 (loading or
        // not) for the steps below.
        long flagsChanged = dirtyFlags & 251;
        if (flagsChanged != 0) {
            if (!notPaired) {
                partnerReady = false;
            }
            if (paired) {
                partnerLoading = true;
            }
            if (flagsChanged != 0) {
                dirtyFlags = partnerReady ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 251) != 0) {
                dirtyFlags = partnerLoading ? dirtyFlags | 32768 : dirtyFlags | 16384;
            }
        } else {
            partnerReady = false;
            partnerLoading = false;
        }
        boolean onboardingUserLoading = false;
        boolean onboardingUserReady = false;
        // 16896 is 512 plus 16384, so the onboarding user is consulted only when the partner is
        // ready or not loading. Local slot 0 ties its later changes to bit 1.
        if ((16896 & dirtyFlags) != 0) {
            LiveData<Resource<User>> onboardingUserResult;
            if (onboardingViewModel != null) {
                onboardingUserResult = onboardingViewModel.userResult();
            } else {
                onboardingUserResult = null;
            }
            updateLiveDataRegistration(0, onboardingUserResult);
            Resource<User> onboardingUserResource = onboardingUserResult != null ? onboardingUserResult.getValue() : null;
            Resource.Status onboardingStatus = onboardingUserResource != null ? onboardingUserResource.status : null;
            // The onboarding user's state is split into bits 131072/65536 (ready or not) and
            // 2048/1024 (loading or not). The session check below reads these bits.
            if ((dirtyFlags & 512) != 0) {
                onboardingUserReady = onboardingStatus != Resource.Status.LOADING;
                dirtyFlags = onboardingUserReady ? dirtyFlags | 131072 : dirtyFlags | 65536;
            }
            if ((dirtyFlags & 16384) != 0) {
                onboardingUserLoading = onboardingStatus == Resource.Status.LOADING;
                dirtyFlags = onboardingUserLoading ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
        }
        boolean buttonEnabled = false;
        boolean sessionLoading = false;
        // 132096 is 131072 plus 1024. The title may be enabled only if the onboarding user is
        // ready and the session is not LOADING. Session loading counts only when the onboarding
        // user is not itself loading.
        if ((132096 & dirtyFlags) != 0) {
            LiveData<Resource<Session>> sessionResult;
            if (onboardingViewModel != null) {
                sessionResult = onboardingViewModel.sessionResult();
            } else {
                sessionResult = null;
            }
            updateLiveDataRegistration(1, sessionResult);
            Resource<Session> sessionResource = sessionResult != null ? sessionResult.getValue() : null;
            Resource.Status sessionStatus = sessionResource != null ? sessionResource.status : null;
            buttonEnabled = (dirtyFlags & 131072) != 0 && sessionStatus != Resource.Status.LOADING;
            sessionLoading = (dirtyFlags & 1024) != 0 && sessionStatus == Resource.Status.LOADING;
        }
        // Worked case: not paired, partner user loaded, onboarding user LOADING. Bits 512 and
        // 16384 are set, onboardingUserReady is false (65536) and onboardingUserLoading is true
        // (2048). The session block is skipped, so showProgress is true and buttonEnabled false.
        boolean showProgress = (dirtyFlags & 16384) != 0 ? onboardingUserLoading || sessionLoading : false;
        // The title stays enabled only on the path where the partner is ready and the onboarding
        // user is ready too.
        if ((512 & dirtyFlags) == 0 || !onboardingUserReady) {
            buttonEnabled = false;
        }
        long stateChanged = 251 & dirtyFlags;
        if (stateChanged != 0) {
            if (!partnerReady) {
                buttonEnabled = false;
            }
            if (partnerLoading) {
                showProgress = true;
            }
        } else {
            // With no input bit set, both outputs fall back to false, but they are not applied,
            // because the views are updated only when stateChanged is non-zero.
            showProgress = false;
            buttonEnabled = false;
        }
        if ((dirtyFlags & 200) != 0) {
            TextBindingAdapter.setText(this.titleText, buttonText);
            TextView subtitleText = this.subtitleText;
            // With a null user the subtitle keeps its current text. The partner name comes from
            // the stored partner name, then the partner email, then an empty string, and that same
            // string is highlighted inside the formatted description.
            if (user != null) {
                String partnerName;
                if (!android.text.TextUtils.isEmpty(user.getUserPartnerName())) {
                    partnerName = user.getUserPartnerName();
                } else if (!android.text.TextUtils.isEmpty(user.getPartnerEmail())) {
                    partnerName = user.getPartnerEmail();
                } else {
                    partnerName = "";
                }
                String description = subtitleText.getContext().getString(com.garvovel.lasting.R.string.partner_paired_desc_p_label, partnerName);
                subtitleText.setText(text.TextFormatter.INSTANCE.highlight(description, partnerName));
            }
        }
        // The enabled state and progress visibility are pushed together, and only when some input
        // bit changed.
        if (stateChanged != 0) {
            this.titleText.setEnabled(buttonEnabled);
            this.actionButton.setVisible(showProgress);
        }
        // Runs the included progress binding after this one, so its pending changes are applied in
        // the same pass.
        executeBindingsOn(this.actionButton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included progress binding still has
        // unapplied changes.
        return this.actionButton.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough for a full rebind, because both base masks above, 251 and
            // 200, include it.
            this.mDirtyFlags = 128L;
        }
        this.actionButton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration and map to bits: 0 to 1 (onboarding
        // user), 1 to 2 (session), 2 to 4, and 3 to 8 (partner user). In every case only fieldId 0
        // is accepted; any other fieldId marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onSessionStateChanged(fieldId);
            case 2:
                return onSmallProgressChanged(fieldId);
            case 3:
                return onPartnerUserChanged(fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Variable 44 sets the onboarding view model, which must be an OnboardingPairedViewModel,
        // and 88 sets the partner view model. Variable 72 sets paired; it is unboxed from Boolean,
        // so the value must not be null. Unknown ids return false.
        if (44 == variableId) {
            setOnboardingViewModel((OnboardingPairedViewModel) value);
        } else if (72 == variableId) {
            this.paired = (Boolean) value;
            synchronized (this) {
                // Bit 32 lies inside the 251 mask, so a new paired value re-derives the enabled
                // state and progress visibility.
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(72);
            requestRebind();
        } else {
            if (88 != variableId) {
                return false;
            }
            setPartnerViewModel((PartnerPairedViewModel) value);
        }
        return true;
    }

    @Override // app.databinding.PairedStatusBinding
    public final void setOnboardingViewModel(OnboardingPairedViewModel onboardingPairedViewModel) {
        this.onboardingViewModel = onboardingPairedViewModel;
        synchronized (this) {
            // Bit 16 lies inside the 251 mask. The next pass re-derives the outputs and, where the
            // partner state allows, re-reads the onboarding LiveData from the new view model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override // app.databinding.PairedStatusBinding
    public final void setPartnerViewModel(PartnerPairedViewModel partnerPairedViewModel) {
        this.partnerViewModel = partnerPairedViewModel;
        synchronized (this) {
            // Bit 64 is in both 251 and 200, so the title text, subtitle, enabled state and
            // progress are all recomputed from the new partner view model.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Session LiveData changes set bit 2, which feeds the 251 mask and, through it, the session
     * check in executeBindings.
     */
    public final boolean onSessionStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 lies outside every mask in executeBindings, so it only leads to a pass that runs the
     * included progress binding.
     */
    public final boolean onSmallProgressChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 is in both 251 and 200, so a new partner user value refreshes the title, subtitle,
     * enabled state and progress.
     */
    public final boolean onPartnerUserChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
