/*
 * Keeps an onboarding premium screen in step with two view models. It drives a title TextView and
 * two included child bindings, setting their button label, message text, button-enabled state and
 * progress visibility. Setters and LiveData callbacks only set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the current LiveData
 * values and derives the shown values. As it goes it ORs extra branch bits into its local copy of
 * the mask, so later blocks depend on choices made by earlier ones and the block order matters.
 * Invalidation, lifecycle owner and pending-binding checks are passed on to both child bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.core.resource.Resource;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.domain.model.User;

import java.util.List;

/**
 * The fields titleText, errorBinding, progressBinding, introViewModel and premiumViewModel are not
 * declared here; they are filled through the super constructor and the setters below.
 */
public final class OnboardingPremiumBinding extends OnboardingIntroBinding2 {

    /**
     * Describes the two include tags that mapBindings must turn into child bindings rather than
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps the IDs of views that have no binding expressions to their slots in the mapped array,
     * so they can still be reached.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Source bits are 0x1 and 0x2 for child changes, 0x4 for the premium user LiveData, 0x8 for
     * product details, 0x10 for the intro user LiveData, 0x20 for the session, 0x40 and 0x80 for
     * the two view models, and 0x100 for a full invalidation. Higher bits are branch bits added
     * only inside executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Six slots: 0 is the root, 1 the title text, 2 and 3 the includes, 4 the scroll container
        // and 5 the header layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        String[] layouts = new String[2];
        int[] indexes = new int[2];
        int[] layoutIds = new int[2];

        // Each include records its tag name, its slot in the mapped array and its layout resource,
        // at matching positions across the three arrays.
        layouts[0] = "layout_small_progress";
        indexes[0] = 2;
        layoutIds[0] = com.garvovel.lasting.R.layout.layout_small_progress;

        layouts[1] = "layout_premium_bought_footer";
        indexes[1] = 3;
        layoutIds[1] = com.garvovel.lasting.R.layout.layout_premium_bought_footer;

        // The first argument is the index of the view that holds these includes, here the root at
        // slot 0.
        includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garvovel.lasting.R.id.scroll_container, 4);
        viewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 5);
    }


    /**
     * Walks the inflated view tree once, filling the six-slot array that the private constructor
     * then casts slot by slot.
     */
    public OnboardingPremiumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    /**
     * The slot casts must match the index choices in the static block; a wrong index fails with a
     * ClassCastException here.
     */
    private OnboardingPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, (DetailBinding) o[3], (HeaderLayout) o[5], (ContainerBinding2) o[2], (TextView) o[1]);

        // The scroll container is mapped only so that it can be reached; no expression binds it.
        ScrollView scroll = (ScrollView) o[4];
        // Registering an include as a contained binding ties it to this binding's rebinding and
        // lifecycle handling.
        if (errorBinding != null)
            setContainedBinding(errorBinding);

        ((ConstraintLayout) o[0]).setTag(null);

        // Both include bindings need to be registered before invalidateAll, because that method
        // calls invalidateAll on each of them.
        if (progressBinding != null)
            setContainedBinding(progressBinding);

        // Clearing the tag removes the marker left by mapping, so later lookups do not mistake it
        // for binding data.
        titleText.setTag(null);

        // Storing the binding on the root under the dataBinding tag lets later lookups from the
        // view return this same instance.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Schedules the first full evaluation, so views show values before any setter runs.
        this.invalidateAll();
    }

    // Each bit of dirtyFlags marks a bound value that has to be evaluated again.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change that arrives during
        // evaluation sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseOnboardingViewModel introViewModel = this.introViewModel;
        PremiumViewModel premiumViewModel = this.premiumViewModel;

        LiveData<Resource<User>> userResult;
        Resource<User> userResource;
        User user;
        boolean userPaired;
        boolean notPaired;
        // 0x150 covers a full invalidation, a new intro view model or a change in its user result;
        // these are the only cases where pairing can change.
        if ((dirtyFlags & 0x150L) != 0L) {
            if (introViewModel != null) {
                userResult = introViewModel.userResult();
            } else {
                userResult = null;
            }
            // Observes the intro user LiveData under local field 4, so a new value reaches
            // onFieldChange case 4; a null unregisters any earlier observer.
            updateLiveDataRegistration(4, userResult);

            if (userResult != null) {
                userResource = userResult.getValue();
            } else {
                userResource = null;
            }

            if (userResource != null) {
                user = userResource.data;
            } else {
                user = null;
            }

            if (user != null) {
                userPaired = user.isPaired();
            } else {
                userPaired = false;
            }

            // The pairing branch bits only matter when the partner check below has asked for the
            // label (0x20000) or the message (0x80000); on a first pass those bits are still clear
            // here.
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (userPaired) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x80000L) != 0L) {
                if (userPaired) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

            // A missing user or resource counts as not paired, so notPaired is true until a paired
            // user arrives.
            notPaired = !userPaired;
        } else {
            userResult = null;
            userResource = null;
            user = null;
            userPaired = false;
            notPaired = false;
        }

        // 0x1fc covers every source bit except the two child-binding bits, so any change to a view
        // model, LiveData or a full invalidation reruns the loading chain.
        long premiumDirty = dirtyFlags & 0x1fcL;
        boolean premiumResultLoading;
        boolean premiumResultNotLoading;
        boolean isPremiumFromPartner;
        if (premiumDirty != 0L) {
            LiveData<Resource<User>> premiumResult;
            if (premiumViewModel != null) {
                premiumResult = premiumViewModel.userResult();
            } else {
                premiumResult = null;
            }

            // Observes the premium user LiveData under local field 2.
            updateLiveDataRegistration(2, premiumResult);

            Resource<User> premiumResource;
            if (premiumResult != null) {
                premiumResource = premiumResult.getValue();
            } else {
                premiumResource = null;
            }

            Resource.Status premiumResultStatus;
            if (premiumResource != null) {
                premiumResultStatus = premiumResource.status;
            } else {
                premiumResultStatus = null;
            }

            // A null status (no value yet) is not LOADING, so a missing resource counts as not
            // loading and lets the chain move on.
            if (premiumResultStatus == Resource.Status.LOADING) {
                premiumResultLoading = true;
            } else {
                premiumResultLoading = false;
            }
            if (premiumResultStatus != Resource.Status.LOADING)
                premiumResultNotLoading = true;
            else
                premiumResultNotLoading = false;

            // 0x1000000 or 0x800000 decides whether the product-details status must be read for
            // the progress check; 0x800000 asks for it only while premium is not loading.
            if (premiumDirty != 0L) {
                if (premiumResultLoading) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x1fcL) != 0L) {
                if (premiumResultNotLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // 0x1d0 covers a full invalidation, either view model or the intro user result;
            // premium, product and session changes leave the label and message alone.
            long partnerDirty = dirtyFlags & 0x1d0L;
            if (partnerDirty != 0L) {
                if (premiumViewModel != null)
                    isPremiumFromPartner = premiumViewModel.isPremiumFromPartner();
                else
                    isPremiumFromPartner = false;

                if (partnerDirty != 0L) {
                    // Setting 0x20000 and 0x80000 when premium is not from the partner makes the
                    // next block work out the pairing-based label and message.
                    if (isPremiumFromPartner) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
            } else {
                isPremiumFromPartner = false;
            }
        } else {
            premiumResultNotLoading = false;
            isPremiumFromPartner = false;
            premiumResultLoading = false;
        }

        String buttonLabelString;
        String msgTextValueString;
        // Repeats the user lookup because this pass may have reached here only through the branch
        // bits, without the 0x150 block running.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            if (introViewModel != null) {
                userResult = introViewModel.userResult();
            }

            updateLiveDataRegistration(4, userResult);

            if (userResult != null) {
                userResource = userResult.getValue();
            }

            if (userResource != null) {
                user = userResource.data;
            }

            if (user != null) {
                userPaired = user.isPaired();
            }

            if ((dirtyFlags & 0x20000L) != 0L) {
                if (userPaired) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= userPaired ? 0x10000000L : 0x8000000L;
            }

            // Example: not from partner and not paired gives the invite_partner_button label;
            // paired gives next_button.
            if ((dirtyFlags & 0x20000L) != 0L) {
                Resources resources;
                int labelId;
                if (userPaired) {
                    resources = getRoot().getResources();
                    labelId = com.garvovel.lasting.R.string.next_button;
                } else {
                    resources = getRoot().getResources();
                    labelId = com.garvovel.lasting.R.string.invite_partner_button;
                }
                buttonLabelString = resources.getString(labelId);
            } else {
                buttonLabelString = null;
            }

            // Paired gives premium_message, unpaired gives premium_message_no_partner, both read
            // through the title view's resources.
            if ((dirtyFlags & 0x80000L) != 0L) {
                msgTextValueString = titleText.getResources().getString(userPaired ? com.garvovel.lasting.R.string.premium_message : com.garvovel.lasting.R.string.premium_message_no_partner);
            } else {
                msgTextValueString = null;
            }
        } else {
            buttonLabelString = null;
            msgTextValueString = null;
        }

        boolean subProductsLoaded;
        boolean subProductsLoading;
        // Runs when premium is not loading (0x10000, asking whether products are loaded) or when
        // progress must check whether products are loading (0x800000).
        if ((0x810000L & dirtyFlags) != 0L) {
            LiveData<Resource<List<SkuDetails>>> subProductDetailsResult;
            if (premiumViewModel != null) {
                subProductDetailsResult = premiumViewModel.subProductDetailsResult();
            } else {
                subProductDetailsResult = null;
            }

            // Observes the product-details LiveData under local field 3.
            updateLiveDataRegistration(3, subProductDetailsResult);

            Resource<List<SkuDetails>> subProductDetailsResource;
            if (subProductDetailsResult != null) {
                subProductDetailsResource = subProductDetailsResult.getValue();
            } else {
                subProductDetailsResource = null;
            }

            Resource.Status subProductDetailsResultStatus;
            if (subProductDetailsResource != null) {
                subProductDetailsResultStatus = subProductDetailsResource.status;
            } else {
                subProductDetailsResultStatus = null;
            }

            // subProductsLoaded means premium and product details are both not loading.
            if ((dirtyFlags & 0x10000L) != 0L && subProductDetailsResultStatus != Resource.Status.LOADING)
                subProductsLoaded = true;
            else
                subProductsLoaded = false;

            // subProductsLoading means premium is not loading but product details are.
            if ((dirtyFlags & 0x800000L) != 0L && subProductDetailsResultStatus == Resource.Status.LOADING)
                subProductsLoading = true;
            else
                subProductsLoading = false;
        } else {
            subProductsLoading = false;
            subProductsLoaded = false;
        }

        // Folds premium loading into both results: a loading premium forces loaded false and
        // loading true, which also covers the case where the block above did not run.
        long loadingDirty = dirtyFlags & 0x1fcL;
        if (loadingDirty != 0L) {
            if (!premiumResultNotLoading)
                subProductsLoaded = false;

            if (premiumResultLoading)
                subProductsLoading = true;

            if (loadingDirty != 0L) {
                // Loaded asks the next stage to check the user status (0x1000); not loaded sets
                // 0x800, which nothing reads here.
                if (subProductsLoaded) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x1fcL) != 0L) {
                // 0x200000 passes the progress check on to the user status only when nothing
                // earlier was loading.
                if (subProductsLoading) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            subProductsLoading = false;
            subProductsLoaded = false;
        }

        // A partner grant overrides both strings. Example: isPremiumFromPartner true gives
        // get_started_button and premium_message_from_partner whatever the pairing state.
        if ((dirtyFlags & 0x1d0L) != 0L) {
            if (isPremiumFromPartner) {
                buttonLabelString = getRoot().getResources().getString(com.garvovel.lasting.R.string.get_started_button);
            }

            if (isPremiumFromPartner) {
                msgTextValueString = titleText.getResources().getString(com.garvovel.lasting.R.string.premium_message_from_partner);
            }
        } else {
            buttonLabelString = null;
            msgTextValueString = null;
        }

        boolean userLoaded;
        boolean userLoading;
        // Reads the user status when products are loaded (0x1000) or when progress still needs an
        // answer (0x200000).
        if ((0x201000L & dirtyFlags) != 0L) {
            if (introViewModel != null)
                userResult = introViewModel.userResult();

            updateLiveDataRegistration(4, userResult);

            if (userResult != null) {
                userResource = userResult.getValue();
            }

            Resource.Status userResultStatus;
            if (userResource != null) {
                userResultStatus = userResource.status;
            } else {
                userResultStatus = null;
            }

            // userLoaded needs the 0x1000 branch, so it holds only if premium, product details and
            // user are all not loading.
            if ((dirtyFlags & 0x1000L) != 0L && userResultStatus != Resource.Status.LOADING)
                userLoaded = true;
            else
                userLoaded = false;

            // If the user is not loading either, bit 0x200 passes the progress question on to the
            // session status.
            long userLoadingDirty = dirtyFlags & 0x200000L;
            if (userLoadingDirty != 0L) {
                if (userResultStatus == Resource.Status.LOADING)
                    userLoading = true;
                else
                    userLoading = false;

                if (userLoadingDirty != 0L) {
                    if (userLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                userLoading = false;
            }
        } else {
            userLoading = false;
            userLoaded = false;
        }

        // Gates userLoaded again on subProductsLoaded, so a pass where products are still loading
        // cannot enable the button.
        long loadedDirty = dirtyFlags & 0x1fcL;
        if (loadedDirty != 0L) {
            if (!subProductsLoaded)
                userLoaded = false;

            if (loadedDirty != 0L) {
                if (userLoaded) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            userLoaded = false;
        }

        boolean progressVisible;
        boolean buttonEnabled;
        // The session is read for the last link of either chain: progress via 0x200 or the button
        // via 0x4000000.
        if ((0x4000200L & dirtyFlags) != 0L) {
            LiveData<Resource<Session>> sessionResult;
            if (introViewModel != null) {
                sessionResult = introViewModel.sessionResult();
            } else {
                sessionResult = null;
            }

            // Observes the session LiveData under local field 5.
            updateLiveDataRegistration(5, sessionResult);

            Resource<Session> sessionResource;
            if (sessionResult != null) {
                sessionResource = sessionResult.getValue();
            } else {
                sessionResource = null;
            }

            Resource.Status sessionResultStatus;
            if (sessionResource != null) {
                sessionResultStatus = sessionResource.status;
            } else {
                sessionResultStatus = null;
            }

            // Progress is shown from the session only when every earlier source was not loading
            // and the session is.
            progressVisible = (dirtyFlags & 0x200L) != 0L && sessionResultStatus == Resource.Status.LOADING;

            // Example: premium SUCCESS, products SUCCESS, user SUCCESS and session SUCCESS give
            // true. If the session is LOADING the button stays off and progress turns on.
            if ((dirtyFlags & 0x4000000L) != 0L && sessionResultStatus != Resource.Status.LOADING)
                buttonEnabled = true;
            else
                buttonEnabled = false;
        } else {
            progressVisible = false;
            buttonEnabled = false;
        }

        // The progress result is an OR of the chain: premium loading, or products loading, or user
        // loading, or session loading, each checked only once all earlier ones are not loading.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (userLoading)
                progressVisible = true;
        } else {
            progressVisible = false;
        }

        // If no source bit is dirty, the button and progress values are not used, since the child
        // setters below are skipped.
        long bindDirty = dirtyFlags & 0x1fcL;
        if (bindDirty == 0L || !userLoaded) {
            buttonEnabled = false;
        }

        if (bindDirty != 0L) {
            if (subProductsLoading)
                progressVisible = true;
        } else {
            progressVisible = false;
        }

        // Both the label and the message are pushed together, because either can change whenever
        // 0x1d0 does.
        if ((dirtyFlags & 0x1d0L) != 0L) {
            errorBinding.setTitle(buttonLabelString);
            TextBindingAdapter.setText(titleText, msgTextValueString);
        }

        // Button state and progress visibility are pushed whenever any source in 0x1fc changed,
        // even if the result is unchanged.
        if (bindDirty != 0L) {
            errorBinding.setFlagOne(buttonEnabled);
            progressBinding.setVisible(progressVisible);
        }

        // notPaired is meaningful only under 0x150, where it was computed from the current user.
        if ((dirtyFlags & 0x150L) != 0L) {
            errorBinding.setFlagTwo(notPaired);
        }

        // Child bindings are run after their setters, so they show this pass's values right away
        // and not on a later frame.
        executeBindingsOn(progressBinding);
        executeBindingsOn(errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own mask is checked under the same lock the setters use; the child checks run
        // outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        // A child with pending work counts as pending here, because this binding runs the
        // children's bindings itself.
        if (this.progressBinding.hasPendingBindings())
            return true;
        return this.errorBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 lies inside 0x150, 0x1fc and 0x1d0, so every derived
            // value is recomputed; the child-change bits 0x1 and 0x2 are cleared.
            this.dirtyFlags = 256L;
        }

        // Children are invalidated on their own, because their state is not covered by this mask.
        this.progressBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        // Only schedules a rebind; evaluation happens later in executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given at registration: 2 to 5 match the
        // updateLiveDataRegistration calls above, and 0 and 1 are the two child slots.
        switch (localFieldId) {
            case 0: {
                ContainerBinding2 progress = (ContainerBinding2) obj;
                boolean result = false;

                // Field id 0 means the whole observed object changed; a change to a single
                // property of the child is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }

                    result = true;
                }

                return result;
            }
            case 1: {
                DetailBinding detail = (DetailBinding) obj;
                // Returning true tells the caller that a rebind is needed.
                return (fieldId == 0) && (onChangeSmallProgressBinding(fieldId));
            }
            case 2: {
                LiveData<Resource<User>> premiumResult = (LiveData<Resource<User>>) obj;
                return (fieldId == 0) && (onChangePremiumUserResult(fieldId));
            }
            case 3: {
                LiveData<Resource<List<SkuDetails>>> subProductDetailsResult = (LiveData<Resource<List<SkuDetails>>>) obj;
                return (fieldId == 0) && (onChangeSubProductDetailsResult(fieldId));
            }
            case 4: {
                LiveData<Resource<User>> userResult = (LiveData<Resource<User>>) obj;
                return (fieldId == 0) && (onChangeUserResult(fieldId));
            }
            case 5: {
                LiveData<Resource<Session>> sessionResult = (LiveData<Resource<Session>>) obj;
                return (fieldId == 0) && onChangeSessionResult(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Lifecycle-aware LiveData observation needs the owner, so it is set on this binding and on
     * both children.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 44 selects the intro view model and 88 the premium view model; any other id is rejected
        // with false and nothing changes.
        if (variableId != 44) {
            if (variableId != 88) {
                return false;
            } else {
                this.setPremiumViewModel((PremiumViewModel) variable);
            }
        } else {
            this.setIntroViewModel((OnboardingIntroViewModel) variable);
        }

        return true;
    }

    @Override
    public final void setIntroViewModel(OnboardingIntroViewModel introViewModel) {
        // The new view model is stored before the bit is set, so a rebind already queued reads the
        // new instance.
        this.introViewModel = introViewModel;

        synchronized (this) {
            // Bit 0x40 lies inside 0x150 and 0x1d0, so pairing, label, message and notPaired are
            // all recomputed, and observers move to the new model's LiveData.
            this.dirtyFlags |= 0x40L;
        }

        // Tells any listeners that variable 44 changed, then asks for a rebind to apply it.
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void setPremiumViewModel(PremiumViewModel premiumViewModel) {
        this.premiumViewModel = premiumViewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    /**
     * Records a change to local field 1 with bit 0x2, which no derived value in executeBindings
     * reads.
     */
    public final boolean onChangeSmallProgressBinding(int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        return true;
    }

    /**
     * Bit 0x20 sits only inside 0x1fc, so a session change reruns the loading chains but not the
     * label or message.
     */
    public final boolean onChangeSessionResult(int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        return true;
    }

    /**
     * Bit 0x10 sits inside 0x150, 0x1fc and 0x1d0, so a user change refreshes pairing, text and
     * loading state.
     */
    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        return true;
    }

    /**
     * Bit 0x8 sits only inside 0x1fc, so a product-details change affects just the button and
     * progress.
     */
    public final boolean onChangeSubProductDetailsResult(int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        return true;
    }

    /**
     * Bit 0x4 sits only inside 0x1fc, so a premium user change reruns the loading chain but not
     * the partner check.
     */
    public final boolean onChangePremiumUserResult(int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        return true;
    }
}
