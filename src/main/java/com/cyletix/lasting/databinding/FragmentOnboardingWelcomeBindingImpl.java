/*
 * Binds the onboarding welcome layout to an OnboardingWelcomeViewModel: the join-partner button is
 * enabled only while the model's user LiveData holds a Resource with non-null data. setViewModel
 * and the LiveData callback set bits in mDirtyFlags (0x2 for a new model, 0x1 for a changed user
 * value, 0x4 for a full refresh) and request a rebind. executeBindings then takes and clears the
 * bits, re-registers the user LiveData in slot 0 and updates the button.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.garvovel.core.domain.model.User;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel;

public class FragmentOnboardingWelcomeBindingImpl extends FragmentOnboardingWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and first button are found by id in slots 2 and 3; the join-partner button in slot
        // 1 has no id entry here, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.first_button, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOnboardingWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single user LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.joinPartnerButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, which mask 0x7 covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            setViewModel((OnboardingWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserResult((LiveData<Resource<User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(LiveData<Resource<User>> ViewModelUserResult, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the user bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingWelcomeViewModel viewModel = mViewModel;
        boolean viewModelUserResultDataNotNull = false;

        // Mask 0x7 covers all three bits, so any change reaches the button.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Resource<User>> viewModelUserResult = null;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            }
            // Registering slot 0 makes later user updates arrive through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModelUserResult);
            Resource<User> viewModelUserResultValue = null;
            if (viewModelUserResult != null) {
                viewModelUserResultValue = viewModelUserResult.getValue();
            }
            // Joining a partner is possible only once a user is loaded
            viewModelUserResultDataNotNull = (viewModelUserResultValue != null ? viewModelUserResultValue.data : null) != null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null model, a null LiveData, a null value or a Resource with null data
            // each leave the button disabled.
            this.joinPartnerButton.setEnabled(viewModelUserResultDataNotNull);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
