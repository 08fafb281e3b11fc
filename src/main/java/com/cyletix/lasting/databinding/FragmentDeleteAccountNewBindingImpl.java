/*
 * Drives the new delete-account screen from two inputs. The enableButton flag sets the delete
 * button's enabled state, and the view model's userDeletedResult LiveData decides whether the
 * included progress indicator is shown. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads the LiveData when the view model or its
 * value changed, and updates only the affected views. The LiveData is observed as local field 0
 * and the progress binding as local field 1, so a change to either returns through onFieldChange
 * as a dirty bit and triggers another pass.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentDeleteAccountNewBindingImpl extends FragmentDeleteAccountNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the tagged delete button, 2 the included progress layout,
        // and 3 to 9 the views found by id, including the header view and the scroll container.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {2},
            new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.delete_account_description, 5);
        sViewsWithIds.put(R.id.itunes_subscription_button, 6);
        sViewsWithIds.put(R.id.google_play_subscription_button, 7);
        sViewsWithIds.put(R.id.lasting_web_subscription_button, 8);
        sViewsWithIds.put(R.id.delete_verify_input, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeleteAccountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the mapped slots by index; the argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        this.deleteAccountButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the progress layout is an included binding here, so it is the one child registered,
        // and the one forwarded to in invalidateAll, hasPendingBindings and setLifecycleOwner.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both masks in executeBindings: 0x10 & 0x14 and 0x10 & 0x19 are both
                // nonzero, so the button state and the progress state are both recomputed.
                mDirtyFlags = 0x10L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 93 carries the view model and id 12 the button flag. For the flag the cast unboxes,
        // so it must be a non-null Boolean.
        if (12 == variableId) {
            setEnableButton((boolean) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableButton(boolean EnableButton) {
        this.mEnableButton = EnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x19 mask, so a new view model makes the next
            // executeBindings fetch its LiveData and register it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included progress binding uses the same lifecycle as this one.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the userDeletedResult LiveData registered in executeBindings; a new
                // value arrives here and sets bit 0x1.
                return onChangeViewModelUserDeletedResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserDeletedResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.lang.Boolean>> ViewModelUserDeletedResult, int fieldId) {
        // Any field id other than 0 is ignored and reports no change.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving mid-bind sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a missing view model, a missing LiveData or a missing value each
        // leave the indicator hidden.
        boolean showProgress = false;
        boolean enableButton = mEnableButton;
        com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel viewModel = mViewModel;
        app.core.resource.Resource<java.lang.Boolean> viewModelUserDeletedResultGetValue = null;
        androidx.lifecycle.LiveData<app.core.resource.Resource<java.lang.Boolean>> viewModelUserDeletedResult = null;
        app.core.resource.Resource.Status viewModelUserDeletedResultGetValueGetStatus = null;

        // 0x19 groups the LiveData value, the view model and full invalidation. For example, after
        // setEnableButton the flags are 0x4, 0x4 & 0x19 is zero, and the deletion status is not
        // re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelUserDeletedResult = viewModel.userDeletedResult();
            }
            // Registers even when the result is null, so slot 0 tracks the current view model's
            // LiveData, or nothing when there is none.
            updateLiveDataRegistration(0, viewModelUserDeletedResult);

            if (viewModelUserDeletedResult != null) {
                // getValue returns the current value without waiting, so it is null until the
                // LiveData first holds a value.
                viewModelUserDeletedResultGetValue = viewModelUserDeletedResult.getValue();
            }
            if (viewModelUserDeletedResultGetValue != null) {
                viewModelUserDeletedResultGetValueGetStatus = viewModelUserDeletedResultGetValue.status;
            }
            // the progress indicator is shown while the deletion is loading
            showProgress = viewModelUserDeletedResultGetValueGetStatus == app.core.resource.Resource.Status.LOADING;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only 0x4 and 0x10 reach the button, so a view-model change leaves its enabled state
            // alone: 0x8 & 0x14 is zero.
            this.deleteAccountButton.setEnabled(enableButton);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same mask as the computation above, so showProgress is applied only when it
            // was actually recomputed.
            this.progressInclude.setShow(showProgress);
        }
        // Lets the progress binding apply the new show value together with any changes of its own.
        executeBindingsOn(progressInclude);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userDeletedResult()
        flag 1 (0x2L): progressInclude
        flag 2 (0x4L): enableButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
