/*
 * Connects a moments-list screen layout to a MomentsListViewModel. It locates the root
 * ConstraintLayout, the RecyclerView and an included small-progress layout. It then keeps the
 * progress layout's show flag equal to whether the view model's moments LiveData currently holds a
 * Resource whose status is LOADING. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, recomputes the flag and
 * runs the nested progress binding. The RecyclerView is only exposed and is never written here.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentMomentsListBindingImpl extends FragmentMomentsListBinding  {

    /**
     * Describes the one included layout: inside view 0 (the root), layout_small_progress fills
     * binding slot 1. The 3 matches the three view slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {1},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
        // These views are found by id rather than by binding tag. The RecyclerView goes to slot 2,
        // which the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moments_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMomentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 3-element array indexed by the
        // slot numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMomentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Slot 0 is the included progress binding
        // and slot 1 is the moments LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root view once the view has been mapped into the bindings
        // array.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Forces the first binding pass; until then mDirtyFlags still holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone is enough because executeBindings treats
                // any of bits 1 to 3 as a full recompute.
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
        // Also reports work pending in the included layout, since its values only reach the screen
        // when executeBindings calls executeBindingsOn.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted, and a value that is not a MomentsListViewModel throws
        // ClassCastException at the cast. Any other id returns false and changes nothing.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.library.vm.MomentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.library.vm.MomentsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next executeBindings call getMomentsLiveData again, so switching
            // view models moves the LiveData observation to the new instance.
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
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMomentsResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.session.Session>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Only field id 0 marks bit 0. Returning true lets the base class schedule a rebind, while
        // false leaves the event ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMomentsResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.session.Session>>> ViewModelMomentsResult, int fieldId) {
        // A new value emitted by the LiveData arrives here as field id 0 and sets bit 1, which
        // falls inside the 0xe mask that re-reads the status.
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
            // Snapshot and clear happen under one lock, so a bit set by another thread during this
            // pass stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMomentsResultStatus2Loading = false;
        app.core.resource.Resource.Status viewModelMomentsResultData2StatusLOADING = null;
        app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.session.Session>> viewModelMomentsResultStatus = null;
        androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.session.Session>>> viewModelMomentsResult = null;
        com.cyletix.lasting.v2.scenes.main.library.vm.MomentsListViewModel viewModel = mViewModel;

        // 0xe covers bits 1, 2 and 3. Example: a LiveData emission gives 0x2, and 0x2 & 0xe = 0x2,
        // so the status is re-read. A change only in the progress layout gives 0x1, which skips
        // this block and just reruns the nested binding.
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModel.momentsResult()
                viewModelMomentsResult = (viewModel != null) ? viewModel.getMomentsLiveData() : null;
            // Registers the current LiveData as local field 1, so its later updates reach
            // onFieldChange with localFieldId 1.
            updateLiveDataRegistration(1, viewModelMomentsResult);


                    if (viewModelMomentsResult != null) {
                        // read viewModel.momentsResult().getValue()
                        viewModelMomentsResultStatus = viewModelMomentsResult.getValue();
                    }


                    // A null view model, LiveData or value leaves the status null, so the
                    // comparison below is false and setShow receives false.
                    if (viewModelMomentsResultStatus != null) {
                        // read viewModel.momentsResult().getValue().getStatus()
                        viewModelMomentsResultData2StatusLOADING = viewModelMomentsResultStatus.status;
                    }


                // read viewModel.momentsResult().getValue().getStatus() == ViewState.Status.LOADING
                viewModelMomentsResultStatus2Loading = ((viewModelMomentsResultData2StatusLOADING) == (app.core.resource.Resource.Status.LOADING));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Written before executeBindingsOn so the nested binding applies the new flag in this
            // same pass.
            this.progressInclude.setShow(viewModelMomentsResultStatus2Loading);
        }
        executeBindingsOn(progressInclude);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.momentsResult()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
