/*
 * Binds the profile-names layout to a ProfileNamesViewModel. The view model's userResult LiveData
 * fills the two name fields, and its status drives the progress include and the update button.
 * Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, writes values to the views,
 * and then runs the included progress binding's own bindings. LiveData changes reach the views
 * only once a view model is set and a lifecycle owner is supplied.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentProfileNamesBindingImpl extends FragmentProfileNamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root in slot 0 includes layout_small_progress, whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {4},
            new int[] {R.layout.layout_small_progress});
        // Views that have ids but no binding expressions still get slots (5 and 6), so the base
        // class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.wedding_edit_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a seven-element array indexed by the slot
     * numbers above; the private constructor then casts each slot to its view or binding type.
     */
    public FragmentProfileNamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileNamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields; index 1 is the slot that executeBindings
        // uses for the view model's userResult LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.partnerNameEditText.setTag(null);
        // Links the included progress binding to this one as its container.
        setContainedBinding(this.progressInclude);
        this.updateButton.setTag(null);
        this.yourNameEditText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value with
                // 0x8. That flag lies inside the 0xe mask in executeBindings, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the include also counts, so a caller that waits for settled bindings
        // waits for both.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is recognised; any other id returns false and changes nothing. A
        // non-null value of the wrong type fails in the cast.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so a new view model makes the next pass re-read its
            // userResult and re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe its own LiveData on the same lifecycle.
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, meaning the whole object changed, is handled. Flag 0x1 lies outside the
        // 0xe mask, so this binding's own views are left alone and only the include rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        // A new LiveData value sets 0x2, which is inside the 0xe mask, so the names, the progress
        // include and the button are all refreshed.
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
        // Snapshot and clear under the lock: flags that other threads raise while binding runs
        // stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserUserPartnerName = null;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultGetValue = null;
        com.garvovel.core.domain.model.User viewModelUserResultGetValueData = null;
        java.lang.String viewModelUserUserFirstName = null;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;
        boolean viewModelIsSuccessResult = false;
        com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel viewModel = mViewModel;
        app.core.resource.Resource.Status viewModelShowProgressResult = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressResult = false;

        // 0xe covers flags 1 to 3: userResult changed, view model replaced, or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userResult()
                    viewModelUserResult = viewModel.userResult();
                }
                // Re-registers slot 1 on every such pass, dropping the old LiveData when the view
                // model or its result changed. A null view model leaves nothing registered.
                updateLiveDataRegistration(1, viewModelUserResult);


                if (viewModelUserResult != null) {
                    // read viewModel.userResult().getValue()
                    viewModelUserResultGetValue = viewModelUserResult.getValue();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // A null Resource leaves the status null, and null is not LOADING. So the
                    // button ends up enabled, the progress is hidden and both name fields get null
                    // text.
                    if(viewModelUserResultGetValue != null) {
                        // read viewModel.userResult().getValue().data
                        viewModelUserResultGetValueData = viewModelUserResultGetValue.data;
                        // read viewModel.userResult().getValue().status
                        viewModelShowProgressResult = viewModelUserResultGetValue.status;
                    }


                    if(viewModelUserResultGetValueData != null) {
                        // read viewModel.userResult().getValue().data.firstName
                        viewModelUserUserFirstName = viewModelUserResultGetValueData.getFirstName();
                        // read viewModel.userResult().getValue().data.userPartnerName
                        viewModelUserUserPartnerName = viewModelUserResultGetValueData.getUserPartnerName();
                    }

                    // the button is enabled unless the status is LOADING
                    viewModelIsSuccessResult = viewModelShowProgressResult != app.core.resource.Resource.Status.LOADING;

                    // the progress is shown while the status is LOADING
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressResult = (viewModelShowProgressResult == app.core.resource.Resource.Status.LOADING);
                }
        }
        // Example: status LOADING with user data present fills both names, shows the progress and
        // disables the button.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerNameEditText, viewModelUserUserPartnerName);
            this.progressInclude.setShow(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressResult);
            this.updateButton.setEnabled(viewModelIsSuccessResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourNameEditText, viewModelUserUserFirstName);
        }
        // Runs the include's pending bindings even when only flag 0x1 was set and none of this
        // binding's own views changed.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.userResult()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
