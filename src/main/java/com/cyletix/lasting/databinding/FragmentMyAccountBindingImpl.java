/*
 * Fills FragmentMyAccountBinding's views from an 11-slot view scan. It keeps three of them in step
 * with the MyAccountViewModel's user LiveData. The progress include is shown while the Resource
 * status is LOADING. notificationLabel receives the inverse of the user's paired state as its
 * visibility flag. unpairAccount's text switches between the unpair and pair-now strings. Setters
 * and change callbacks only set mDirtyFlags bits and request a rebind; executeBindings snapshots
 * the bits, re-reads the LiveData value, writes the three views and then runs the nested progress
 * binding.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Inside root slot 0, layout_small_progress becomes binding slot 3. Slots 1 and 2
        // (notificationLabel and unpairAccount) have no id entry below, so mapBindings finds them
        // by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {3},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
        // These views are located by id in slots 4 to 10, and the private constructor's casts must
        // agree with these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.my_info_container, 6);
        sViewsWithIds.put(R.id.delete_account, 7);
        sViewsWithIds.put(R.id.my_account, 8);
        sViewsWithIds.put(R.id.my_partner_container, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 2 observable slots, slot 0 is the progress include and slot 1 is the user
        // LiveData. The array arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views that executeBindings writes, like the root, have their lookup tags cleared.
        this.notificationLabel.setTag(null);
        setContainedBinding(this.progressInclude);
        this.unpairAccount.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no view model yet, that pass writes the empty-value
        // defaults traced at the write block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone falls inside 0xe, so it forces every expression in executeBindings
                // to be recomputed.
                mDirtyFlags = 0x8L;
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
        // Variable id 93 routes to setViewModel, and a value of another type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass call userResult again, moving the observation to the new
            // view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        // LiveData emissions arrive as field id 0 and set bit 1; other field ids are ignored.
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
            // Clearing under the lock keeps any bit set concurrently for the next pass rather than
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserResultDataIsPairedViewUnpairAccountAndroidStringUnpair_account_buttonViewModelUserResultDataIsPairedViewPairNowAndroidStringPair_now_button = null;
        boolean viewModelUserResultData2StatusLOADING = false;
        app.core.resource.Resource.Status viewModelUserResultData2Status = null;
        boolean viewModelUserResultDataIsPaired = false;
        com.garvovel.core.domain.model.User viewModelUserResultDataUser = null;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultData = null;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;
        com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel viewModel = mViewModel;

        // Any of bits 1 to 3 re-reads the whole chain. A change only in the progress include (0x1)
        // skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModel.userResult()
                viewModelUserResult = (viewModel != null) ? viewModel.userResult() : null;
            // Re-registers slot 1 on each pass, so replacing the view model or its LiveData moves
            // the observation to the current instance.
            updateLiveDataRegistration(1, viewModelUserResult);


                    if (viewModelUserResult != null) {
                        // read viewModel.userResult().getValue()
                        viewModelUserResultData = viewModelUserResult.getValue();
                    }


                    // Data and status come from the same Resource value, so the text, label and
                    // progress writes all describe one emission.
                    if (viewModelUserResultData != null) {
                        // read viewModel.userResult().getValue().getData()
                        viewModelUserResultDataUser = viewModelUserResultData.data;
                        // read viewModel.userResult().getValue().getStatus()
                        viewModelUserResultData2Status = viewModelUserResultData.status;
                    }


                    // With no value or no user, isPaired stays false, which selects the pair-now
                    // text and passes true for the label.
                    if (viewModelUserResultDataUser != null) {
                        // read viewModel.userResult().getValue().getData().isPaired()
                        viewModelUserResultDataIsPaired = viewModelUserResultDataUser.isPaired();
                    }

                // Bit 5 is set when paired and bit 4 otherwise, in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelUserResultDataIsPaired) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read viewModel.userResult().getValue().getStatus() == ViewState.Status.LOADING
                        viewModelUserResultData2StatusLOADING = ((viewModelUserResultData2Status) == (app.core.resource.Resource.Status.LOADING));
                    // read viewModel.userResult().getValue().getData().isPaired() ? @string/unpair_account_button : @string/pair_now_button
                    viewModelUserResultDataIsPairedViewUnpairAccountAndroidStringUnpair_account_buttonViewModelUserResultDataIsPairedViewPairNowAndroidStringPair_now_button = ((viewModelUserResultDataIsPaired) ? (this.unpairAccount.getResources().getString(R.string.unpair_account_button)) : (this.unpairAccount.getResources().getString(R.string.pair_now_button)));
        }
        // Example: a LOADING Resource whose user isPaired() is true gives setVisibility(label,
        // false), setShow(true) and the unpair_account_button text. An empty LiveData gives
        // setVisibility(label, true), setShow(false) and pair_now_button.
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.notificationLabel, !viewModelUserResultDataIsPaired);
            this.progressInclude.setShow(viewModelUserResultData2StatusLOADING);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpairAccount, viewModelUserResultDataIsPairedViewUnpairAccountAndroidStringUnpair_account_buttonViewModelUserResultDataIsPairedViewPairNowAndroidStringPair_now_button);
        }
        // Runs after setShow so the include applies the new loading flag in this pass.
        executeBindingsOn(progressInclude);
    }
    /**
     * Every bit is set until the constructor's invalidateAll resets this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.userResult()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.userResult().getValue().getData().isPaired()
        flag 5 (0x20L): viewModel.userResult().getValue().getData().isPaired()
    flag mapping end*/
}
