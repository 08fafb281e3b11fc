/*
 * Binds the series-list layout to a SeriesListViewModel and shows the included progress indicator
 * while the series state is loading. Setting the view model marks bit 0x4. executeBindings then
 * reads getSeriesState(), registers it as LiveData local field 0 so that later value changes set
 * bit 0x1 through onFieldChange, and derives show from the Resource status. The progress include
 * is tracked as local field 1. It receives invalidation and the lifecycle owner, and it runs its
 * own bindings at the end of each pass. All dirty bits change under the instance lock.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.series.Series;
import app.core.resource.Resource;

import java.util.List;

public class FragmentSeriesListBindingImpl extends FragmentSeriesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The ConstraintLayout root in slot 0 holds the
        // layout_small_progress include in slot 1, and the series list is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {1},
            new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.series_list, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the series-state LiveData and 1 for the progress
        // include.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xd mask, so a full invalidation re-reads the series
                // state and re-registers its LiveData.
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
        // Id 93 is the only variable this layout accepts, and any other id returns false.
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.library.vm.SeriesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.library.vm.SeriesListViewModel ViewModel) {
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
        // The LiveData registered in executeBindings is observed with this lifecycle owner.
        // Without an owner, status changes would not reach the progress view.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeriesResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.series.Series>>>) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeriesResult(LiveData<Resource<List<Series>>> ViewModelSeriesResult, int fieldId) {
        // Field id 0 on the LiveData sets bit 0x1, so the next pass re-reads the status.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Bit 0x2 lies outside the 0xd mask, so a change in the include alone only reruns the
        // include's own bindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.v2.scenes.main.library.vm.SeriesListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.series.Series>>> viewModelSeriesResult = null;
        app.core.resource.Resource<java.util.List<com.cyletix.lasting.data.series.Series>> viewModelSeriesResultGetValue = null;
        app.core.resource.Resource.Status viewModelSeriesResultGetValueStatus = null;
        boolean progressIncludeShow = false;

        // The mask 0xd is 0x1 (series state) | 0x4 (view model) | 0x8 (invalidate all). Example:
        // setViewModel leaves 0x4, and 0x4 & 0xd != 0, so the state is read again. A pass with
        // only 0x2 set goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.seriesResult()
                    viewModelSeriesResult = viewModel.getSeriesState();
                }
                // This runs even when the value is null, so local field 0 always follows the
                // current view model's LiveData and stops watching an earlier one.
                updateLiveDataRegistration(0, viewModelSeriesResult);


                // Each read stays null when the step before it is null, so a null view model, an
                // empty LiveData or a null Resource all leave the status null.
                if (viewModelSeriesResult != null) {
                    // read viewModel.seriesResult().getValue()
                    viewModelSeriesResultGetValue = viewModelSeriesResult.getValue();
                }


                if (viewModelSeriesResultGetValue != null) {
                    // read viewModel.seriesResult().getValue().getStatus()
                    viewModelSeriesResultGetValueStatus = viewModelSeriesResultGetValue.status;
                }


                // read viewModel.seriesResult().getValue().getStatus() == com.cyletix.lasting.v2.presentation.ViewState.Status.LOADING
                progressIncludeShow = (viewModelSeriesResultGetValueStatus) == (app.core.resource.Resource.Status.LOADING);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressInclude.setShow(progressIncludeShow);
        }
        // The include's pending bindings run on every pass, even when no bit of this layout was
        // set.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.seriesResult
        0x2L: progressInclude
        0x4L: viewModel
        0x8L: invalidate all
    */
}
