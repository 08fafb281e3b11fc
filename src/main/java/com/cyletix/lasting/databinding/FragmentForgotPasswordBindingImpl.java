/*
 * Binds the forgot-password screen's views to a ForgotPasswordViewModel, enabling or disabling
 * input according to the status of the view model's forgot-password result. Setting the view
 * model, or a change in the observed LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes the widget
 * states. The included small-progress layout is a nested binding, and this binding forwards its
 * invalidation, pending check, lifecycle owner and execution to it.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    /**
     * Six bound slots: slot 0, the root, holds the small-progress include, which is placed in slot
     * 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {3},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
        // These views have ids but no binding expressions: the header gets slot 4 and the title
        // slot 5, matching the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.header_layout, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the result LiveData changed, 0x2 the progress include changed, 0x4 the view
     * model was set, and 0x8 a full invalidation. The value starts as all ones until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array of views and nested bindings,
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the result LiveData and id 1 the
        // progress include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[4]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.emailEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.progressInclude);
        this.resetPasswordButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every widget state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the include, so both refresh in the same pass.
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
        // Pending include work also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted, and it routes to setViewModel; any other id returns
        // false so the caller can tell the variable was not taken.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask used by executeBindings, so the next pass rereads
            // forgotPasswordResult and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count: 0 is the result LiveData and 1 the
        // progress include; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgotPasswordResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgotPasswordResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.lang.Boolean>> ViewModelForgotPasswordResult, int fieldId) {
        // Only field id 0 marks a change; bit 0x1 then triggers a widget update through the 0xd
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Bit 0x2 lies outside 0xd, so an include change alone updates no widgets here; the
        // include's own bindings still run through executeBindingsOn.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.core.resource.Resource<java.lang.Boolean>> viewModelForgotPasswordResult = null;
        app.core.resource.Resource<java.lang.Boolean> viewModelForgotPasswordResultValue = null;
        app.core.resource.Resource.Status viewModelForgotPasswordResultGetValueStatus = null;
        boolean viewModelForgotPasswordResultGetValueStatusLOADING = false;
        boolean viewModelForgotPasswordResultGetValueStatusNotLOADING = false;

        // 0xd is 0x1|0x4|0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd =
        // 0x4, so the result is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.forgotPasswordResult
                    viewModelForgotPasswordResult = viewModel.forgotPasswordResult();
                }
                // Called even when the LiveData is null, so that slot 0's registration follows the
                // current view model, including when there is none.
                updateLiveDataRegistration(0, viewModelForgotPasswordResult);


                if (viewModelForgotPasswordResult != null) {
                    // read viewModel.forgotPasswordResult.getValue()
                    viewModelForgotPasswordResultValue = viewModelForgotPasswordResult.getValue();
                }


                if (viewModelForgotPasswordResultValue != null) {
                    // read viewModel.forgotPasswordResult.getValue().getStatus()
                    viewModelForgotPasswordResultGetValueStatus = viewModelForgotPasswordResultValue.status;
                }

                // read viewModel.forgotPasswordResult.getValue().getStatus() == ViewState.Status.LOADING
                viewModelForgotPasswordResultGetValueStatusLOADING = viewModelForgotPasswordResultGetValueStatus == app.core.resource.Resource.Status.LOADING;
                // read viewModel.forgotPasswordResult.getValue().getStatus() != ViewState.Status.LOADING
                viewModelForgotPasswordResultGetValueStatusNotLOADING = viewModelForgotPasswordResultGetValueStatus != app.core.resource.Resource.Status.LOADING;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emailEditText.setFocusable(viewModelForgotPasswordResultGetValueStatusNotLOADING);
            this.progressInclude.setShow(viewModelForgotPasswordResultGetValueStatusLOADING);
            this.resetPasswordButton.setEnabled(viewModelForgotPasswordResultGetValueStatusNotLOADING);
        }
        // Runs the include's pending bindings, including the setShow value applied just above.
        executeBindingsOn(progressInclude);
    }
}
