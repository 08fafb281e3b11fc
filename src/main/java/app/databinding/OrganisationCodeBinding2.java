/*
 * Drives a progress include, a code input and a subtitle from three LiveData results of a view
 * model: subscription-code validation, organisation-code validation and the user result.
 * setViewModel, invalidateAll and the onChange handlers each set a dirty bit. executeBindings
 * reads those bits, registers each LiveData it reads so that later value changes call
 * onFieldChange, and folds the statuses into derived bits that decide which later steps run. When
 * a full pass runs, the spinner shows while any of the three results is LOADING, and the input is
 * focusable and the subtitle enabled only when none is. The included progress binding shares the
 * lifecycle owner, invalidation and pending checks with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;
import app.core.resource.Resource;

public final class OrganisationCodeBinding2 extends OrganisationCodeBinding {
    /**
     * There are six slots. The static block puts the included progress layout, under root index 0,
     * into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts SUB_INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 1, 2, 4 and 8 mark changes in watched fields 0 to 3 (subscription result, progress
     * include, user result, organisation result). Bit 16 marks the view model and bit 32 a full
     * rebind. Derived bits from 0x40 upward exist only in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrganisationCodeViewModel viewModel = this.viewModel;
        // 0x3d covers bits 1, 4, 8, 16 and 32, which is every input except bit 2 of the progress
        // include.
        long viewModelDirty = dirtyFlags & 0x3dL;
        boolean subscriptionNotLoading;
        boolean subscriptionLoading;
        LiveData<Resource<User>> organisationCode;
        Resource organisationCodeResource;
        Resource.Status organisationCodeStatus;
        boolean organisationNotLoading;
        if (viewModelDirty != 0L) {
            // A null view model gives a null LiveData and a null status, and a null status counts
            // as not LOADING.
            LiveData<Resource<Boolean>> subscriptionCode = viewModel != null ? viewModel.validateSubscriptionCode() : null;
            // Registering under id 0 makes a later value change of this LiveData arrive as
            // onFieldChange(0, ...).
            updateLiveDataRegistration(0, subscriptionCode);
            Resource subscriptionResource = subscriptionCode != null ? subscriptionCode.getValue() : null;
            Resource.Status subscriptionStatus = subscriptionResource != null ? subscriptionResource.status : null;
            subscriptionNotLoading = subscriptionStatus != Resource.Status.LOADING;
            subscriptionLoading = subscriptionStatus == Resource.Status.LOADING;
            // 0x800 and 0x40 both mean the subscription is not LOADING, and 0x400 and 0x80 mean it
            // is. Later blocks test these bits rather than the booleans.
            if (viewModelDirty != 0L) {
                if (subscriptionNotLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0L) {
                if (subscriptionLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x38 means the organisation result, the view model or a full rebind changed.
            if ((dirtyFlags & 0x38L) != 0L) {
                organisationCode = viewModel != null ? viewModel.validateOrganisationCode() : null;
                updateLiveDataRegistration(3, organisationCode);
                organisationCodeResource = organisationCode != null ? organisationCode.getValue() : null;
                organisationCodeStatus = organisationCodeResource != null ? organisationCodeResource.status : null;
                organisationNotLoading = organisationCodeStatus != Resource.Status.LOADING;
            } else {
                organisationCodeResource = null;
                organisationCodeStatus = null;
                organisationCode = null;
                organisationNotLoading = false;
            }
        } else {
            organisationCodeResource = null;
            organisationCodeStatus = null;
            organisationCode = null;
            subscriptionLoading = false;
            organisationNotLoading = false;
            subscriptionNotLoading = false;
        }
        boolean showProgress;
        // The organisation status is only checked for the spinner when the subscription is not
        // LOADING. The LiveData is fetched again because the 0x38 block may have been skipped, for
        // example when only bit 1 changed.
        if ((dirtyFlags & 0x840L) != 0L) {
            if (viewModel != null) {
                organisationCode = viewModel.validateOrganisationCode();
            }
            updateLiveDataRegistration(3, organisationCode);
            if (organisationCode != null) {
                organisationCodeResource = organisationCode.getValue();
            }
            if (organisationCodeResource != null) {
                organisationCodeStatus = organisationCodeResource.status;
            }
            // At this point showProgress is true only when the subscription is idle and the
            // organisation code is LOADING.
            showProgress = (0x40L & dirtyFlags) != 0L && organisationCodeStatus == Resource.Status.LOADING;
            if ((0x800L & dirtyFlags) != 0L) {
                organisationNotLoading = organisationCodeStatus != Resource.Status.LOADING;
            }
        } else {
            showProgress = false;
        }
        long codeDirty = dirtyFlags & 0x3dL;
        boolean codesNotLoading;
        // Example: if the subscription is LOADING, bits 0x400 and 0x80 are set and the 0x840 block
        // is skipped. showProgress becomes true here and codesNotLoading false, so 0x2000 and
        // 0x100 are set and the user result is never read.
        if (codeDirty != 0L) {
            if (subscriptionLoading) {
                showProgress = true;
            }
            // codesNotLoading holds only when neither code result is LOADING.
            codesNotLoading = subscriptionNotLoading ? organisationNotLoading : false;
            if (codeDirty != 0L) {
                if (showProgress) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0L) {
                if (codesNotLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            codesNotLoading = false;
            showProgress = false;
        }
        boolean userLoading;
        boolean userNotLoading;
        // The user result is read only when it can still change the outcome. userLoading needs
        // 0x1000, meaning no spinner yet from the codes. userNotLoading needs 0x200, meaning both
        // codes are idle.
        if ((0x1200L & dirtyFlags) != 0L) {
            LiveData<Resource<User>> userResult = viewModel != null ? viewModel.userResult() : null;
            updateLiveDataRegistration(2, userResult);
            Resource userResource = userResult != null ? userResult.getValue() : null;
            Resource.Status userStatus = userResource != null ? userResource.status : null;
            userLoading = (dirtyFlags & 0x1000L) != 0L && userStatus == Resource.Status.LOADING;
            userNotLoading = (0x200L & dirtyFlags) != 0L && userStatus != Resource.Status.LOADING;
        } else {
            userNotLoading = false;
            userLoading = false;
        }
        long inputDirty = 0x3dL & dirtyFlags;
        boolean progressVisible;
        if (inputDirty != 0L) {
            // After this, userNotLoading is true only when all three results are not LOADING, and
            // progressVisible is true when any one of them is.
            if (!codesNotLoading) {
                userNotLoading = false;
            }
            progressVisible = showProgress ? true : userLoading;
        } else {
            progressVisible = false;
            userNotLoading = false;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Enabling the input follows the organisation result alone, while focusability and the
            // subtitle follow all three results.
            this.codeInput.setEnabled(organisationNotLoading);
        }
        if (inputDirty != 0L) {
            this.codeInput.setFocusable(userNotLoading);
            this.subtitle.setEnabled(userNotLoading);
            this.smallProgress.setVisible(progressVisible);
        }
        executeBindingsOn(this.smallProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (this.smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in both 0x3d and 0x38, so every branch of executeBindings runs on the next
            // pass.
            this.dirtyFlags = 32L;
        }
        this.smallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field ids match the registration ids used in executeBindings: 0 subscription, 2 user, 3
        // organisation. Id 1 goes to the progress-include handler. Only fieldId 0 marks anything
        // dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeValidationResult(fieldId);
                }
                return onChangeUserResult(fieldId);
            }
            return onChangeProgressBinding(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its own LiveData registrations follow the same
        // lifecycle.
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 88 is also the id that setViewModel notifies. Any other id returns false.
        if (88 != variableId) {
            return false;
        }
        setViewModel((OrganisationCodeViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(OrganisationCodeViewModel organisationCodeViewModel) {
        this.viewModel = organisationCodeViewModel;
        synchronized (this) {
            // Bit 16 is in both 0x3d and 0x38, so a new view model re-reads all three results and
            // re-registers their LiveData.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    static {
        String[] layouts = {"layout_small_progress"};
        SUB_INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.layout_small_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.header_layout, 4);
        VIEWS_WITH_IDS.put(com.garvovel.lasting.R.id.title, 5);
    }

    public OrganisationCodeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, SUB_INCLUDES, VIEWS_WITH_IDS));
    }

    // Takes the views already mapped from the layout
    private OrganisationCodeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 become the edit text, the subtitle, the progress include and the header.
        // Slot 5 is only located by id.
        super(view, (TextView) bindings[2], (AppCompatEditText) bindings[1], (ContainerBinding2) bindings[3],
                (HeaderLayout) bindings[4], bindingComponent);
        this.codeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        // The included layout reports back to this binding
        ViewDataBinding viewDataBinding = this.smallProgress;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 2 is outside every mask that executeBindings tests, so a change to the progress include
     * alone only reruns the include.
     */
    public final boolean onChangeProgressBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    public final boolean onChangeValidationResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }
}
