/*
 * Binds the name settings form. It shows the first-name field and picks the last-name hint from
 * the view model's partner flag. It also drives an included save button's loading state and a text
 * view's enabled state from two LiveData resources: the user load result and the user update
 * result. The view model setter and the LiveData callbacks only set dirty bits. executeBindings
 * snapshots the bits, reads both resources and updates the affected views, then flushes the
 * included button binding.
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
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

import adapters.BindingAdapters;
import app.core.resource.Resource;

public final class NameSettingsBindingImpl extends NameFormBinding {
    /**
     * Nine slots; slot 4 of the root holds the included small-progress layout, and views with ids
     * but no expressions fill slots 5 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is local slot 0, bit 2 is the user result, bit 4 is the update result, 8 is the view
     * model and 16 is invalidateAll. Bits 32 to 1024 are only added to the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        String[] layouts = {"layout_small_progress"};
        sIncludes.setIncludes(0, layouts, new int[]{4}, new int[]{R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_container, 5);
        sparseIntArray.put(com.garvovel.lasting.R.id.title, 6);
        sparseIntArray.put(R.id.names_container, 7);
        sparseIntArray.put(R.id.header_layout, 8);
    }

    public NameSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private NameSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass receives the header from slot 8, the two edit texts from slots 2 and 1,
        // the included binding from slot 4 and the text view from slot 3.
        super(dataBindingComponent, view, (HeaderLayout) objArr[8], (AppCompatEditText) objArr[2], (AppCompatEditText) objArr[1], (ContainerBinding2) objArr[4], (TextView) objArr[3]);
        // The -1 is replaced by 16 when invalidateAll runs below.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.firstNameInput.setTag((Object) null);
        this.lastNameInput.setTag((Object) null);
        if (this.saveButton != null) {
            setContainedBinding(this.saveButton);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeUserResultState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeUserUpdateState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included save button also counts as pending here.
        if (this.saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies in masks 30 and 24, so a full invalidation recomputes every view.
            this.dirtyFlags = 16;
        }
        this.saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onChangeUserResultState(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeUserUpdateState(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.saveButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // 88 is the only variable id this binding accepts; any other id returns false.
        if (88 != variableId) {
            return false;
        }
        setViewModel((NameViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(NameViewModel nameViewModel) {
        this.viewModel = nameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameViewModel nameViewModel = this.viewModel;
        boolean showFirstName;
        String hint;
        boolean userLoading;
        boolean userNotLoading;
        // 30 is any of the user result (2), the update result (4), the view model (8) or
        // invalidation (16).
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 24) != 0) {
                // A null view model counts as false, which shows the first-name field and uses
                // name_label as the hint.
                boolean partnerUpdate = nameViewModel != null && nameViewModel.getPartnerUpdate();
                if (partnerUpdate) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
                showFirstName = !partnerUpdate;
                if (partnerUpdate) {
                    hint = this.lastNameInput.getResources().getString(R.string.partner_name_label);
                } else {
                    hint = this.lastNameInput.getResources().getString(R.string.name_label);
                }
            } else {
                hint = null;
                showFirstName = false;
            }
            LiveData<Resource<User>> userResult = nameViewModel != null ? nameViewModel.userResult() : null;
            // The user result LiveData is registered in slot 1 each time this block runs, so the
            // binding follows the view model's current instance.
            updateLiveDataRegistration(1, userResult);
            Resource<User> resource = userResult != null ? userResult.getValue() : null;
            Resource.Status status = resource != null ? resource.status : null;
            // A null resource or status counts as not loading.
            userLoading = status == Resource.Status.LOADING;
            userNotLoading = status != Resource.Status.LOADING;
            if (userLoading) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
            // Both 512 and 64 are set exactly when the user result is not loading. Only then does
            // the 576 block below read the update result.
            if (userNotLoading) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
        } else {
            hint = null;
            showFirstName = false;
            userNotLoading = false;
            userLoading = false;
        }
        boolean updateNotLoading;
        boolean updateLoading;
        if ((dirtyFlags & 576) != 0) {
            LiveData<Resource<User>> updateResult = nameViewModel != null ? nameViewModel.userUpdateResult() : null;
            // The update result is registered in slot 2 only while the user result is not loading.
            updateLiveDataRegistration(2, updateResult);
            Resource<User> resource = updateResult != null ? updateResult.getValue() : null;
            Resource.Status status = resource != null ? resource.status : null;
            updateNotLoading = (dirtyFlags & 64) != 0 && status != Resource.Status.LOADING;
            updateLoading = (dirtyFlags & 512) != 0 && status == Resource.Status.LOADING;
        } else {
            updateNotLoading = false;
            updateLoading = false;
        }
        long changed = dirtyFlags & 30;
        boolean showProgress = false;
        boolean saveEnabled;
        if (changed != 0) {
            // Save is enabled only when neither resource is LOADING, and the progress shows when
            // either is. Example: user SUCCESS with update LOADING gives saveEnabled false and
            // showProgress true. User LOADING skips the update read, giving saveEnabled false and
            // showProgress true.
            saveEnabled = userNotLoading ? updateNotLoading : false;
            showProgress = userLoading ? true : updateLoading;
        } else {
            saveEnabled = false;
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setVisible(this.firstNameInput, showFirstName);
            this.lastNameInput.setHint(hint);
        }
        if (changed != 0) {
            this.saveButton.setLoading(showProgress);
            // The text view's enabled state follows saveEnabled.
            this.errorText.setEnabled(saveEnabled);
        }
        // The included save button is flushed after its loading flag is set.
        executeBindingsOn(this.saveButton);
    }
}
