/*
 * Binds the explore meditations list screen to an ExploreMeditationsListViewModel. It shows or
 * hides a list and a shimmer placeholder, and drives contained bindings, according to the status
 * of three LiveData resources: series, user session and session. setViewModel and the LiveData
 * change callbacks in onFieldChange each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits, re-reads and re-observes only the sources
 * whose bits are dirty, and pushes the results into the views. Three included layouts are held as
 * child bindings, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.data.user_session.UserSession;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import app.core.resource.Resource;
import adapters.BindingAdapters;

import java.util.List;

public final class ExploreMeditationsListBindingImpl extends ExploreMeditationsBinding {

    /**
     * Describes the included layouts. View 0 includes the page error and small progress layouts at
     * slots 16 and 17, and view 1 includes the page header cell at slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 23 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        {
            final String[] includedLayouts = new String[]{"layout_page_error", "layout_small_progress"};
            sIncludes.setIncludes(0, includedLayouts, new int[]{16, 17}, new int[]{com.garvovel.lasting.R.layout.layout_page_error, com.garvovel.lasting.R.layout.layout_small_progress});
        }
        {
            final String[] includedLayouts = new String[]{"cell_page_header"};
            sIncludes.setIncludes(1, includedLayouts, new int[]{15}, new int[]{com.garvovel.lasting.R.layout.cell_page_header});
        }
        sViewsWithIds = new SparseIntArray();
        // Views found by plain id land in slots 18 to 22.
        sViewsWithIds.put(com.garvovel.lasting.R.id.coordinator_layout, 18);
        sViewsWithIds.put(com.garvovel.lasting.R.id.app_bar_layout, 19);
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar_layout, 20);
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar, 21);
        sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 22);
    }

    /**
     * Bits 0x1 to 0x20 mark changed observed fields, 0x40 a new view model and 0x80 a full
     * invalidation. Bits 0x100 to 0x800 are added only to the local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ExploreMeditationsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ExploreMeditationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so this order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, (PageErrorBinding) bindings[16]
                , (HeaderLayout) bindings[22]
                , (ViewModelItemBinding) bindings[15]
                , (RecyclerView) bindings[2]
                , (ContainerBinding2) bindings[17]
                , (ShimmerFrameLayout) bindings[3]
        );
        // setContainedBinding links a child binding to this one, so the child's rebind requests
        // are routed through this binding.
        if (this.contentState != null) {
            setContainedBinding(this.contentState);
        }
        if (this.filterView != null) {
            setContainedBinding(this.filterView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((FlexboxLayout) bindings[4]).setTag(null);
        this.meditationList.setTag(null);
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        this.shimmerLayout.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Replaces the initial -1 flags with 0x80, so the first executeBindings takes every
        // branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, so their own bindings run again on the next pass.
        this.filterView.invalidateAll();
        this.contentState.invalidateAll();
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding or any child binding still has dirty state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.filterView.hasPendingBindings()) {
            return true;
        }
        if (this.contentState.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 88 is the id of the viewModel variable
        if (88 == variableId) {
            setViewModel((ExploreMeditationsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x40, which lies in both the 0xc4 and 0xe8 masks, so a new view model re-reads all
     * three LiveData sources. notifyPropertyChanged tells listeners on this binding that the
     * variable changed.
     */
    @Override
    public final void setViewModel(ExploreMeditationsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreMeditationsListViewModel viewModel = this.viewModel;
        Resource.Status viewModelSeriesResultDataStatus = null;
        boolean viewModelSeriesResultDataStatusSuccess = false;
        boolean viewModelSeriesResultDataStatusError = false;
        boolean viewModelSeriesResultDataStatusLoading = false;
        boolean viewModelUserSessionResultDataStatusLoading = false;

        // 0xec is the union of the series mask 0xc4 (0x80, 0x40, 0x4) and the session mask 0xe8
        // (0x80, 0x40, 0x20, 0x8).
        if ((dirtyFlags & 0xecL) != 0) {

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Resource<List<Series>>> viewModelSeriesResult = null;
                Resource<List<Series>> viewModelSeriesResultData = null;

                if (viewModel != null) {
                    // read viewModel.seriesResult
                    viewModelSeriesResult = viewModel.seriesResult();
                }
                // Registering under local id 2 routes this LiveData's later updates to
                // onFieldChange case 2, which sets 0x4. A null source, for example when there is
                // no view model, removes the observation.
                updateLiveDataRegistration(2, viewModelSeriesResult);

                if (viewModelSeriesResult != null) {
                    // read viewModel.seriesResult.data
                    viewModelSeriesResultData = viewModelSeriesResult.getValue();
                }

                if (viewModelSeriesResultData != null) {
                    // read viewModel.seriesResult.data.status
                    viewModelSeriesResultDataStatus = viewModelSeriesResultData.status;
                }

                // A null resource or null status leaves all three flags false, which hides both
                // the list and the shimmer.
                viewModelSeriesResultDataStatusSuccess = viewModelSeriesResultDataStatus == Resource.Status.SUCCESS;
                viewModelSeriesResultDataStatusError = viewModelSeriesResultDataStatus == Resource.Status.ERROR;
                viewModelSeriesResultDataStatusLoading = viewModelSeriesResultDataStatus == Resource.Status.LOADING;

                // remember which side of the error check the later bindings need
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelSeriesResultDataStatusError) {
                        // 0x800 marks the series as errored and 0x400 as not errored; these bits
                        // exist only in the local copy.
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xe8L) != 0) {
                LiveData<Resource<UserSession>> viewModelUserSessionResult = null;
                Resource<UserSession> viewModelUserSessionResultData = null;
                Resource.Status viewModelUserSessionResultDataStatus = null;

                if (viewModel != null) {
                    // read viewModel.userSessionResult
                    viewModelUserSessionResult = viewModel.userSessionResult();
                }
                // Local id 5 ties this source to onFieldChange case 5, which sets 0x20.
                updateLiveDataRegistration(5, viewModelUserSessionResult);

                if (viewModelUserSessionResult != null) {
                    // read viewModel.userSessionResult.data
                    viewModelUserSessionResultData = viewModelUserSessionResult.getValue();
                }

                if (viewModelUserSessionResultData != null) {
                    // read viewModel.userSessionResult.data.status
                    viewModelUserSessionResultDataStatus = viewModelUserSessionResultData.status;
                }

                viewModelUserSessionResultDataStatusLoading = viewModelUserSessionResultDataStatus == Resource.Status.LOADING;

                // the session result is only read when the user session is not loading
                if ((dirtyFlags & 0xe8L) != 0) {
                    if (viewModelUserSessionResultDataStatusLoading) {
                        // 0x200 marks the user session as loading. 0x100 marks it as not loading
                        // and opens the session branch below.
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        boolean loading = false;
        // This branch runs only when the user session is not loading, so the session LiveData is
        // read and registered under id 3 only on this path. Its changes set 0x8, which is in the
        // 0xe8 mask.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Resource<Session>> viewModelSessionResult = null;
            Resource<Session> viewModelSessionResultData = null;
            Resource.Status viewModelSessionResultDataStatus = null;

            if (viewModel != null) {
                // read viewModel.sessionResult
                viewModelSessionResult = viewModel.sessionResult();
            }
            updateLiveDataRegistration(3, viewModelSessionResult);

            if (viewModelSessionResult != null) {
                // read viewModel.sessionResult.data
                viewModelSessionResultData = viewModelSessionResult.getValue();
            }

            if (viewModelSessionResultData != null) {
                // read viewModel.sessionResult.data.status
                viewModelSessionResultDataStatus = viewModelSessionResultData.status;
            }

            // At this point loading reflects only the session status; the user session's status is
            // folded in below.
            loading = viewModelSessionResultDataStatus == Resource.Status.LOADING;
        }

        // True only when the series status was ERROR in this pass, which already excludes LOADING.
        boolean seriesErrorAndNotLoading = (dirtyFlags & 0x800L) != 0 && viewModelSeriesResultDataStatus != Resource.Status.LOADING;

        // The combined value is "user session loading or session loading". For example, user
        // session SUCCESS with session LOADING sets 0x100 and then loading becomes true. When no
        // session bits are dirty, loading is reset to false and is not used.
        if ((dirtyFlags & 0xe8L) != 0) {
            if (viewModelUserSessionResultDataStatusLoading) {
                loading = true;
            }
        }
        else {
            loading = false;
        }
        // Example: series status ERROR gives showError true and hides both the list and the
        // shimmer. Status SUCCESS shows the list and hides the shimmer and the error.
        boolean showError = (dirtyFlags & 0xc4L) != 0 && viewModelSeriesResultDataStatusError && seriesErrorAndNotLoading;

        // Views are updated only when their own source group is dirty, so a change to one resource
        // never rewrites the views driven by the other.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.contentState.setShouldShowError(showError);
            BindingAdapters.setVisible(this.meditationList, viewModelSeriesResultDataStatusSuccess);
            BindingAdapters.setVisible(this.shimmerLayout, viewModelSeriesResultDataStatusLoading);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            this.emptyState.setLoading(loading);
        }
        // The children run after their inputs are set, so they pick up the new values in the same
        // pass.
        executeBindingsOn(this.filterView);
        executeBindingsOn(this.contentState);
        executeBindingsOn(this.emptyState);
    }

    /**
     * Local ids 0, 1 and 4 set bits 0x1, 0x2 and 0x10. No branch of executeBindings tests these
     * bits, so they only cause a pass that runs the child bindings. Returning true tells the base
     * class that the change mattered and a rebind should be scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 means every property changed
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeHeaderBinding(fieldId);
            case 2 :
                return onChangeViewModelSeriesResult(fieldId);
            case 3 :
                return onChangeViewModelSessionResult(fieldId);
            case 4 :
                return onChangeProgressBinding(fieldId);
            case 5 :
                return onChangeViewModelUserSessionResult(fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0 and sets the one bit that executeBindings maps
     * to its source. Any other fieldId returns false and leaves the flags untouched.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgressBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSeriesResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSessionResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelUserSessionResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Passing the owner down lets the children's LiveData observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.filterView.setLifecycleOwner(lifecycleOwner);
        this.contentState.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
}
