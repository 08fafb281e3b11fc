/*
 * Implements the subscription binding. It maps the inflated tree into a 9-slot array, copies the
 * slots into the base fields and tracks four dirty flags. The only computed output is whether the
 * included progress layout shows. executeBindings reads the view model's userResult LiveData,
 * registers it as observed field 1, and passes true to setShow only when the current Resource
 * status is LOADING. A LiveData change marks flag 0x2 through onFieldChange, and setViewModel
 * marks 0x4 and requests a rebind. The progress binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSubscriptionNewBindingImpl extends FragmentSubscriptionNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include, the progress layout, in slot 1. The ids fill slots 2 to 8,
        // giving 9 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {1},
            new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subscriptions_container, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.change_subscription, 6);
        sViewsWithIds.put(R.id.subscription_options_container, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
    }
    /**
     * The root view. Its tag is cleared in the constructor, and nothing in executeBindings updates
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubscriptionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means slot 0 observes the progress binding and slot 1 the
        // userResult LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[8]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the progress binding before the first invalidateAll, which also invalidates it.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because the only mask tested in executeBindings, 0xe = 0x2 |
                // 0x4 | 0x8, includes it.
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
        // 93 is the id setViewModel passes to notifyPropertyChanged. A value that is not a
        // SubscriptionViewModel throws ClassCastException, while null is accepted and clears the
        // model.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel ViewModel) {
        // The previous model's LiveData stays registered in slot 1 until the next executeBindings
        // call registers the new model's LiveData there.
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
        // super stores the owner for this binding's LiveData registration, and forwarding it gives
        // the progress binding the same owner.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the progress binding and slot 1 the userResult LiveData. The cast in case
            // 1 matches the only registration made in slot 1, in executeBindings.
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
        // A change in the LiveData's value arrives as field id 0 and sets flag 0x2. That flag is
        // in mask 0xe, so the progress visibility is recomputed.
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserResultGetValueStatusEnumLOADING = false;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultGetValue = null;
        app.core.resource.Resource.Status viewModelUserResultGetValueStatus = null;

        // Mask 0xe covers a LiveData change, a new model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                // Each step of the chain is null-checked. With no model the LiveData is null and
                // its value and status stay null, so the status check below yields false and
                // setShow receives false.
                if (viewModel != null) {
                    // read viewModel.userResult
                    viewModelUserResult = viewModel.userResult();
                }
                // Runs even when the LiveData is null, so slot 1 always follows the current model.
                // It is called before getValue, so later value changes mark flag 0x2 and trigger a
                // new pass.
                updateLiveDataRegistration(1, viewModelUserResult);


                if (viewModelUserResult != null) {
                    // read viewModel.userResult.getValue()
                    viewModelUserResultGetValue = viewModelUserResult.getValue();
                }


                // Example: a Resource whose status is LOADING gives true; any other status, or no
                // value yet, gives false.
                if (viewModelUserResultGetValue != null) {
                    // read viewModel.userResult.getValue().getStatus()
                    viewModelUserResultGetValueStatus = viewModelUserResultGetValue.status;
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelUserResultGetValueStatusEnumLOADING
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserResultGetValueStatusEnumLOADING = viewModelUserResultGetValueStatus == app.core.resource.Resource.Status.LOADING;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as above, so the flag passed is always the one just computed.
            this.progressInclude.setShow(androidxDatabindingViewDataBindingSafeUnboxViewModelUserResultGetValueStatusEnumLOADING);
        }
        // Executes the progress binding's pending work, including the setShow value just applied.
        executeBindingsOn(progressInclude);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.userResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
