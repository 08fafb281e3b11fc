/*
 * Binds the delete-account screen: the delete button is enabled from a confirmed flag, and an
 * included small progress layout is shown while the view model's user-deletion result is LOADING.
 * Setters and the LiveData callback set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, updates only the matching views, then runs the nested progress
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel;
import com.garvovel.lasting.R;

public final class DeleteAccountBinding2 extends DeleteAccountBinding {

    /**
     * Tells mapBindings that the root (slot 0) includes layout_small_progress, which is stored at
     * slot 2 of the 10-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 the deletion LiveData changed, 2 local field 1 changed, 4 confirmed set, 8 view
     * model set, 16 full rebind.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{2}, new int[]{R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 3);
        sparseIntArray.put(R.id.scroll_container, 4);
        sparseIntArray.put(R.id.delete_account_description, 5);
        sparseIntArray.put(R.id.itunes_subscription_button, 6);
        sparseIntArray.put(R.id.google_play_subscription_button, 7);
        sparseIntArray.put(R.id.lasting_web_subscription_button, 8);
        sparseIntArray.put(R.id.delete_verify_input, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, which both masks in executeBindings include, so every
            // bound view is refreshed.
            this.dirtyFlags = 16;
        }
        this.loadingContainer.invalidateAll();
        requestRebind();
    }

    public DeleteAccountBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewsWithIds));
    }

    private DeleteAccountBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[7], (TextView) objArr[5], (AppCompatEditText) objArr[9], (TextView) objArr[1], (HeaderLayout) objArr[3], (TextView) objArr[6], (TextView) objArr[8], (ContainerBinding2) objArr[2]);
        this.dirtyFlags = -1;
        this.deleteButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        SmallProgressBinding smallProgressBinding = this.loadingContainer;
        if (smallProgressBinding != null) {
            setContainedBinding(smallProgressBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the bits under the lock, so a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean confirmed = this.mConfirmed;
        DeleteAccountViewModel deleteAccountViewModel = this.mViewModel;
        boolean loading = false;
        // 25 is bits 1, 8 and 16: the result LiveData, the view model, or a full rebind.
        if ((j & 25) != 0) {
            LiveData<Resource<Boolean>> liveData = deleteAccountViewModel != null ? deleteAccountViewModel.userDeletedResult() : null;
            // Observes the LiveData as local field 0 so value changes come back through
            // onFieldChange; with a null view model it registers null.
            updateLiveDataRegistration(0, liveData);
            Resource<Boolean> resource = liveData != null ? liveData.getValue() : null;
            // loading is true only for LOADING; a missing view model, LiveData, value or status
            // leaves it false.
            if ((resource != null ? resource.status : null) == Resource.Status.LOADING) {
                loading = true;
            }
        }
        // 20 is bits 4 and 16; for example setConfirmed(true) gives j = 4, which enables the
        // button while 4 & 25 = 0 skips the loading step.
        if ((20 & j) != 0) {
            this.deleteButton.setEnabled(confirmed);
        }
        if ((j & 25) != 0) {
            this.loadingContainer.setVisible(loading);
        }
        // Runs the nested binding now so the visibility just set is applied in this same pass.
        executeBindingsOn(this.loadingContainer);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (14 == i) {
            setConfirmed((Boolean) obj);
        } else if (88 != i) {
            return false;
        } else {
            setViewModel((DeleteAccountViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setConfirmed(boolean confirmed) {
        this.mConfirmed = confirmed;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable DeleteAccountViewModel deleteAccountViewModel) {
        this.mViewModel = deleteAccountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks bit 2 for local field 1, only on a whole-object change (fieldId 0).
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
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
        if (localFieldId != 1) {
            return false;
        }
        return onLoadingChanged(fieldId);
    }
}
