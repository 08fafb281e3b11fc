/*
 * Concrete binding for fragment_key_concepts that shows the included progress layout while the
 * view model's keyConceptsListResult LiveData holds a ViewState whose status is LOADING. Each
 * change is recorded as a bit in mDirtyFlags under the instance lock: view model set, LiveData
 * value changed, included binding changed, or invalidate all. requestRebind later runs
 * executeBindings, which takes and clears the flags, re-reads the LiveData chain and pushes the
 * result into progressInclude. The included binding is registered as a contained binding, so it
 * gets the same lifecycle owner and its pending work counts toward this one's.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentKeyConceptsBindingImpl extends FragmentKeyConceptsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the ConstraintLayout root, 1 is the included
        // progress layout and 2 is the list. setIncludes on index 0 records that the root view
        // contains layout_small_progress, stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {1},
            new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // No expression is bound to key_concept_list, but it is still captured at slot 2 so the
        // list field can be filled.
        sViewsWithIds.put(R.id.key_concept_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKeyConceptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 3-entry array, indexed as set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKeyConceptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the cases in onFieldChange: field 0 is the
        // included binding and field 1 is the LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the progress visibility even
        // while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it replaces any pending bits. 0x8 lies in mask
                // 0xe, so the next pass re-reads the whole view-model chain.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both layouts rebind together.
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
        // A pending rebind in the included layout counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the id used for the viewModel variable. Any other id returns false, telling the
        // caller the value was not applied.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xe, so the next executeBindings reads keyConceptsListResult
            // from the new view model.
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
                return onChangeViewModelKeyConceptsListResult((androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<java.util.List<com.cyletix.lasting.data.key_concepts.KeyConcept>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside mask 0xe, so it marks work as pending
        // without re-reading the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyConceptsListResult(androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<java.util.List<com.cyletix.lasting.data.key_concepts.KeyConcept>>> ViewModelKeyConceptsListResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes executeBindings re-read the LiveData's current value and
                    // status.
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
            // The flags are copied and cleared under the lock. Changes flagged while binding runs
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelKeyConceptsListResultGetStatusLOADING = false;
        com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<java.util.List<com.cyletix.lasting.data.key_concepts.KeyConcept>>> viewModelKeyConceptsListResult = null;
        com.cyletix.lasting.v2.presentation.ViewState.Status viewModelKeyConceptsListResultGetStatus = null;
        com.cyletix.lasting.v2.presentation.ViewState<java.util.List<com.cyletix.lasting.data.key_concepts.KeyConcept>> viewModelKeyConceptsListResultGetValue = null;

        // Mask 0xe covers the LiveData (0x2), the view model (0x4) and invalidate all (0x8). For
        // example, a new view model sets 0x4, and 0x4 & 0xe is nonzero, so the chain is read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyConceptsListResult
                    viewModelKeyConceptsListResult = viewModel.keyConceptsListResult();
                }
                // This runs even when the value is null, so a cleared or replaced view model stops
                // feeding slot 1 from the old LiveData.
                updateLiveDataRegistration(1, viewModelKeyConceptsListResult);


                if (viewModelKeyConceptsListResult != null) {
                    // read viewModel.keyConceptsListResult.getValue()
                    viewModelKeyConceptsListResultGetValue = viewModelKeyConceptsListResult.getValue();
                }


                if (viewModelKeyConceptsListResultGetValue != null) {
                    // read viewModel.keyConceptsListResult.getValue().getStatus()
                    viewModelKeyConceptsListResultGetStatus = viewModelKeyConceptsListResultGetValue.getStatus();
                }


                // read viewModel.keyConceptsListResult.getValue().getStatus() == Status.LOADING
                viewModelKeyConceptsListResultGetStatusLOADING = (viewModelKeyConceptsListResultGetStatus) == (com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressInclude.setShow(viewModelKeyConceptsListResultGetStatusLOADING);
        }
        // Runs the included binding's pending updates now, so setShow takes effect in the same
        // pass.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.keyConceptsListResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/
}
