/*
 * Binds the profile screen layout to a profile view model, filling only the description text with
 * a formatted days-married value taken from the view model's user LiveData. Setting the view
 * model, a LiveData change and invalidateAll each set one bit (0x2, 0x1, 0x4) in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under a lock and, if any is set,
 * re-reads the chain view model, LiveData, current value, user, days married. The other views in
 * the layout are only found by id and passed to the base class, with no bound values.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the seven ids map views to slots 2 to 8 of a 9-slot
        // array, with the root in slot 0 and the description text in slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.swipe_container, 2);
        sViewsWithIds.put(com.cyletix.lasting.R.id.scroll_container, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.settings_button, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.profile_image, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.tab_layout, 7);
        sViewsWithIds.put(com.cyletix.lasting.R.id.pager, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single LiveData slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the 0x7 mask in executeBindings covers it.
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
        // Other ids return false; a value of the wrong type for the handled id fails at the cast.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel ViewModel) {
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
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.user.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.user.User>> ViewModelUserResult, int fieldId) {
        // Only field id 0 marks the user LiveData as changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelDaysMarriedString = null;
        androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.user.User>> viewModelUserResult = null;
        com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.user.User> viewModelUserResultGetValue = null;
        com.cyletix.lasting.data.user.User viewModelUserResultgetData = null;
        java.lang.String viewModelUserResultgetDataDaysMarried = null;

        // Any of the three bits rebuilds the text; a null anywhere in the chain leaves daysMarried
        // null, and String.format still runs with that null argument, so how the text then renders
        // depends on the format string.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userResult
                    viewModelUserResult = viewModel.userResult();
                }
                // Passing a null LiveData drops any observer kept at slot 0 by an earlier view
                // model, so a replaced view model stops driving this text.
                updateLiveDataRegistration(0, viewModelUserResult);


                if (viewModelUserResult != null) {
                    // read viewModel.userResult.value
                    viewModelUserResultGetValue = viewModelUserResult.getValue();
                }


                    // read viewModel.userResult.value.data
                if (viewModelUserResultGetValue != null) {
                    viewModelUserResultgetData = viewModelUserResultGetValue.getData();
                }


                    // read viewModel.userResult.value.data.daysMarried
                if (viewModelUserResultgetData != null) {
                    viewModelUserResultgetDataDaysMarried = viewModelUserResultgetData.getDaysMarried();
                }

                // read String.format(@string/profile_married_for_p_label, viewModel.userResult.value.data.daysMarried)
                viewModelDaysMarriedString = java.lang.String.format(description.getResources().getString(com.cyletix.lasting.R.string.profile_married_for_p_label), viewModelUserResultgetDataDaysMarried);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // target binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDaysMarriedString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
