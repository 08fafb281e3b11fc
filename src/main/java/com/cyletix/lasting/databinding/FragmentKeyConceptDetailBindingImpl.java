/*
 * Concrete binding for the key-concept detail screen. It observes the view model's
 * keyConceptResult LiveData and, on each change, fills the title, category, header image and
 * content list from the loaded KeyConcept, and shows the progress indicator while the status is
 * LOADING. Bits in mDirtyFlags record what changed, as the mapping at the end of the file lists;
 * setters and change callbacks set bits and request a rebind, and executeBindings reads and clears
 * them under the lock. The included progress binding is kept in step through forwarded
 * invalidation, pending checks and lifecycle owner, and a final executeBindingsOn.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentKeyConceptDetailBindingImpl extends FragmentKeyConceptDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 root, 1 header image, 2 category, 3 title, 4 content layout, 5 the included
        // progress layout, 6 scroll container, 7 close button, matching the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Records that the root (index 0) includes layout_small_progress and that its binding is
        // stored at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {5},
            new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get their slots here so that mapping still
        // finds them.
        sViewsWithIds.put(R.id.scroll_container, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKeyConceptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKeyConceptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the included progress binding and slot 1 the
        // keyConceptResult LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.category.setTag(null);
        this.headerImage.setTag(null);
        this.keyConceptsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that it rebinds together with this one.
        setContainedBinding(this.progressInclude);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the included binding is invalidated as well,
                // so both redraw.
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
        // Pending work in the included binding also counts as pending for this one.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the binding id of the viewModel variable; any other id returns false.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptViewModel ViewModel) {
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
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A handler that returns true reports a change that needs a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelKeyConceptResult((androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.key_concepts.KeyConcept>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Field id 0 means the whole object changed; other property ids of the included binding
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyConceptResult(androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.key_concepts.KeyConcept>> ViewModelKeyConceptResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value sets bit 0x2 so that executeBindings reads the value
                    // again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyConceptGetDataGetTagName = null;
        java.lang.String viewModelKeyConceptGetDataGetName = null;
        boolean viewModelKeyConceptGetStatusLOADING = false;
        java.util.List<com.cyletix.lasting.data.key_concepts.KeyConceptContent> viewModelKeyConceptGetDataGetContents = null;
        java.lang.String viewModelKeyConceptGetDataGetImageURL = null;
        com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.key_concepts.KeyConcept> viewModelKeyConceptGetValue = null;
        com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptViewModel viewModel = mViewModel;
        com.cyletix.lasting.data.key_concepts.KeyConcept viewModelKeyConceptGetData = null;
        androidx.lifecycle.LiveData<com.cyletix.lasting.v2.presentation.ViewState<com.cyletix.lasting.data.key_concepts.KeyConcept>> viewModelKeyConceptResult = null;
        com.cyletix.lasting.v2.presentation.ViewState.Status viewModelKeyConceptGetStatus = null;

        // Mask 0xe (0x2|0x4|0x8) runs the view-model reads when the LiveData value, the view model
        // or everything changed. It does not run them when only the progress binding changed
        // (0x1).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyConceptResult
                    viewModelKeyConceptResult = viewModel.keyConceptResult();
                }
                // Moves the observer to whatever LiveData the view model returns now and drops the
                // old one; with a null view model the slot is cleared.
                updateLiveDataRegistration(1, viewModelKeyConceptResult);


                if (viewModelKeyConceptResult != null) {
                    // read viewModel.keyConceptResult.getValue()
                    viewModelKeyConceptGetValue = viewModelKeyConceptResult.getValue();
                }


                // With no value the status stays null, so the LOADING test below is false and the
                // progress indicator is hidden.
                if (viewModelKeyConceptGetValue != null) {
                    // read viewModel.keyConceptResult.getValue().getStatus()
                    viewModelKeyConceptGetStatus = viewModelKeyConceptGetValue.getStatus();
                    // read viewModel.keyConceptResult.getValue().getData()
                    viewModelKeyConceptGetData = viewModelKeyConceptGetValue.getData();
                }


                // read viewModel.keyConceptResult.getValue().getStatus() == Status.LOADING
                viewModelKeyConceptGetStatusLOADING = (viewModelKeyConceptGetStatus) == (com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING);


                // With null data, all four fields stay null and the views below receive nulls.
                if (viewModelKeyConceptGetData != null) {
                    // read viewModel.keyConceptResult.getValue().getData().getName()
                    viewModelKeyConceptGetDataGetName = viewModelKeyConceptGetData.getName();
                    // read viewModel.keyConceptResult.getValue().getData().getTagName()
                    viewModelKeyConceptGetDataGetTagName = viewModelKeyConceptGetData.getTagName();
                    // read viewModel.keyConceptResult.getValue().getData().getImageURL()
                    viewModelKeyConceptGetDataGetImageURL = viewModelKeyConceptGetData.getImageURL();
                    // read viewModel.keyConceptResult.getValue().getData().getContents()
                    viewModelKeyConceptGetDataGetContents = viewModelKeyConceptGetData.getContents();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelKeyConceptGetDataGetTagName);
            com.cyletix.lasting.v2.scenes.main.profile.binding.KeyConceptBindingHelper.setUserAndPartnerNames(this.headerImage, viewModelKeyConceptGetDataGetImageURL);
            com.cyletix.lasting.v2.scenes.main.profile.binding.KeyConceptBindingHelper.populateKeyConceptContent(this.keyConceptsLayout, viewModelKeyConceptGetDataGetContents);
            // Sets the included binding's show variable; it takes effect in the executeBindingsOn
            // call below.
            this.progressInclude.setShow(viewModelKeyConceptGetStatusLOADING);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelKeyConceptGetDataGetName);
        }
        // Runs the included binding's own pass every time, even when no bit here was set, because
        // its pending state is tracked separately.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): viewModel.keyConceptResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/
}
