/*
 * Maps the inflated notifications layout into the base class fields, watches the view model's
 * userResult LiveData, and shows the included progress indicator while that result's status is
 * LOADING. Changes arrive through setViewModel or LiveData callbacks, and each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock. It recomputes the loading flag if any bit in 0xe is set, then runs the included binding.
 * Bit meanings are listed in the mapping comment at the end of the class.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentNotificationsNewBindingImpl extends FragmentNotificationsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, index 1 the included progress layout, and indices 2 to
        // 8 the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {1},
            new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.notifications_container, 4);
        sViewsWithIds.put(R.id.messages_toggle, 5);
        sViewsWithIds.put(R.id.my_partner_container, 6);
        sViewsWithIds.put(R.id.partner_toggle, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 entries, which the private
        // constructor then casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers id 0, the included progress binding, and id 1, the
        // userResult LiveData, matching the cases in onFieldChange; the arguments follow the base
        // constructor's parameter order, not the array order.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Marks everything dirty so the first pass computes the progress state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x8 alone lies inside the 0xe mask, which forces
                // the full recomputation in executeBindings.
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
        // Bindings are pending if either this binding or the included one has changes not yet
        // applied.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setViewModel; any other id is reported
        // as not handled by returning false.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model; a null model is accepted and leads to the progress indicator being hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its own LiveData against the same owner.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on either watched object sets a dirty bit; any other field id returns
        // false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultGetValue = null;
        app.core.resource.Resource.Status viewModelUserResultGetValueStatus = null;

        // 0xe combines the userResult, viewModel and invalidate bits; a change reported only by
        // the included binding (0x1) skips this block and only re-runs that binding at the end.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.userResult
                viewModelUserResult = viewModel.getUserResult();
            }
            // Called even when viewModelUserResult is null, so the LiveData registered for the old
            // model or result is replaced.
            updateLiveDataRegistration(1, viewModelUserResult);


            if (viewModelUserResult != null) {
                // read viewModel.userResult.getValue()
                viewModelUserResultGetValue = viewModelUserResult.getValue();
            }


            if (viewModelUserResultGetValue != null) {
                // read viewModel.userResult.getValue().getStatus()
                viewModelUserResultGetValueStatus = viewModelUserResultGetValue.status;
            }


            // read viewModel.userResult.getValue().getStatus() == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING
            viewModelIsLoading = (viewModelUserResultGetValueStatus) == (app.core.resource.Resource.Status.LOADING);
        }
        // Trace: with no model, no LiveData value, or any status other than LOADING,
        // viewModelIsLoading stays false and the progress is hidden; with status LOADING it
        // becomes true and the progress is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressInclude.setShow(viewModelIsLoading);
        }
        // Runs the included binding's pending work now, so the setShow value above takes effect in
        // the same pass.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.userResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
