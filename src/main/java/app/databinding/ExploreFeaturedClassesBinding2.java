/*
 * Binds the featured-classes explore screen. The constructor maps 19 view slots, wires one
 * page-error include, one page-header include and seven shimmer placeholders as child bindings,
 * and then invalidates everything. Setting the view model, or a change reported by a registered
 * LiveData, sets a bit in dirtyFlags3 and requests a rebind. executeBindings later takes those
 * bits, re-reads the view model's shouldShowError and isLoading LiveData, and sets the visibility
 * of the recycler, shimmer and coordinator views and the error state passed to loadingView.
 * Lifecycle, invalidate, pending-check and execute calls are each forwarded to the nine child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garvovel.lasting.R;

public final class ExploreFeaturedClassesBinding2 extends ExploreFeaturedClassesBinding {
    /**
     * Records where includes sit: slot 14 inside the root (slot 0), slot 6 inside slot 2, and
     * slots 7 to 13 inside slot 5, each paired with its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts2;
    /**
     * Maps ids of views that have no binding expressions to slots 15 to 18, so mapBindings can
     * place them in the array.
     */
    public static final SparseIntArray viewIdMap3;
    /**
     * These seven shimmer_workshops_full includes are held so they can be forwarded lifecycle,
     * invalidate and execute calls; this class sets no values on them.
     */
    public final ActionBindingBase shimmerWorkshops1;
    public final ActionBindingBase shimmerWorkshops2;
    public final ActionBindingBase shimmerWorkshops3;
    public final ActionBindingBase shimmerWorkshops4;
    public final ActionBindingBase shimmerWorkshops5;
    public final ActionBindingBase shimmerWorkshops6;
    public final ActionBindingBase shimmerWorkshops7;
    /**
     * Dirty bits: 1 for a slot-0 change, 2 for the slot-1 LiveData, 4 for a slot-2 change, 8 for
     * the slot-3 LiveData, 16 for the slot-4 LiveData, 32 for the view model and 64 for a full
     * invalidate. Bits 128 and 256 are set only on the local copy inside executeBindings. The
     * field starts at -1, and the constructor's invalidateAll replaces that with 64.
     */
    public long dirtyFlags3 = -1;

    static {
        String[] strArr = {"layout_page_error"};
        includedLayouts2 = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts2.setIncludes(0, strArr, new int[]{14}, new int[]{R.layout.layout_page_error});
        String[] strArr2 = {"cell_page_header"};
        includedLayouts2.setIncludes(2, strArr2, new int[]{6}, new int[]{R.layout.cell_page_header});
        String[] strArr3 = {"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full"};
        includedLayouts2.setIncludes(5, strArr3, new int[]{7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
        viewIdMap3 = new SparseIntArray();
        viewIdMap3.put(R.id.app_bar_layout, 15);
        viewIdMap3.put(R.id.toolbar_layout, 16);
        viewIdMap3.put(R.id.toolbar, 17);
        viewIdMap3.put(R.id.header_layout, 18);
    }

    public ExploreFeaturedClassesBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 19-entry array indexed by slot, and
        // the private constructor reads views from it by those indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts2, viewIdMap3));
    }

    private ExploreFeaturedClassesBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // According to includedLayouts2, slot 6 is the cell_page_header include and slot 14 is the
        // layout_page_error include; the superclass stores these and the other passed views in its
        // fields.
        super(view, (CoordinatorLayout) objArr[1], (RecyclerView) objArr[3], (ViewModelItemBinding) objArr[6], (PageErrorBinding) objArr[14], (HeaderLayout) objArr[18], (ShimmerFrameLayout) objArr[4], bindingComponent);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        if (this.loadingView != null) {
            setContainedBinding(this.loadingView);
        }
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        ((LinearLayout) objArr[2]).setTag(null);
        ((LinearLayout) objArr[5]).setTag(null);
        this.shimmerWorkshops1 = (ActionBindingBase) objArr[7];
        if (this.shimmerWorkshops1 != null) {
            setContainedBinding(this.shimmerWorkshops1);
        }
        this.shimmerWorkshops2 = (ActionBindingBase) objArr[8];
        if (this.shimmerWorkshops2 != null) {
            setContainedBinding(this.shimmerWorkshops2);
        }
        this.shimmerWorkshops3 = (ActionBindingBase) objArr[9];
        if (this.shimmerWorkshops3 != null) {
            setContainedBinding(this.shimmerWorkshops3);
        }
        this.shimmerWorkshops4 = (ActionBindingBase) objArr[10];
        if (this.shimmerWorkshops4 != null) {
            setContainedBinding(this.shimmerWorkshops4);
        }
        this.shimmerWorkshops5 = (ActionBindingBase) objArr[11];
        if (this.shimmerWorkshops5 != null) {
            setContainedBinding(this.shimmerWorkshops5);
        }
        this.shimmerWorkshops6 = (ActionBindingBase) objArr[12];
        if (this.shimmerWorkshops6 != null) {
            setContainedBinding(this.shimmerWorkshops6);
        }
        this.shimmerWorkshops7 = (ActionBindingBase) objArr[13];
        if (this.shimmerWorkshops7 != null) {
            setContainedBinding(this.shimmerWorkshops7);
        }
        this.shimmerLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance for that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are read under the lock; the child checks run outside it, and
        // any child with pending work makes the whole tree report pending.
        synchronized (this) {
            if (this.dirtyFlags3 != 0) {
                return true;
            }
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops1.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops2.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops3.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops4.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops5.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops6.hasPendingBindings()) {
            return true;
        } else if (this.shimmerWorkshops7.hasPendingBindings()) {
            return true;
        } else {
            if (this.loadingView.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because every mask in executeBindings
            // contains 64, so the earlier bits would add nothing.
            this.dirtyFlags3 = 64;
        }
        this.errorView.invalidateAll();
        this.shimmerWorkshops1.invalidateAll();
        this.shimmerWorkshops2.invalidateAll();
        this.shimmerWorkshops3.invalidateAll();
        this.shimmerWorkshops4.invalidateAll();
        this.shimmerWorkshops5.invalidateAll();
        this.shimmerWorkshops6.invalidateAll();
        this.shimmerWorkshops7.invalidateAll();
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object changedObject, int bindingIndex) {
        // index is the registration slot, and only bindingIndex 0 counts as a change. Slots 1, 3
        // and 4 carry LiveData registered in executeBindings, while slots 0 and 2 carry binding
        // objects.
        if (index == 0) {
            PageErrorBinding pageErrorBinding = (PageErrorBinding) changedObject;
            boolean changed = false;
            if (bindingIndex == 0) {
                synchronized (this) {
                    this.dirtyFlags3 |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (index == 1) {
            LiveData<?> liveData = (LiveData<?>) changedObject;
            return onChangeViewModelLoading(bindingIndex);
        }
        if (index == 2) {
            ViewModelItemBinding viewModelItemBinding = (ViewModelItemBinding) changedObject;
            return onChangeLoadingView(bindingIndex);
        }
        if (index == 3) {
            LiveData<?> liveData = (LiveData<?>) changedObject;
            return onChangeViewModelShouldShowError(bindingIndex);
        }
        // A slot above 4 reports no change.
        if (index != 4) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) changedObject;
        return onChangeViewModelIsRefreshing(bindingIndex);
    }

    /**
     * Slot 1 is the isLoading LiveData, which is registered only while shouldShowError is true.
     * Bit 2 brings the error branch (mask 106) into the next pass.
     */
    public final boolean onChangeViewModelLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags3 |= 2;
        }
        return true;
    }

    /**
     * A slot-2 change sets bit 4 and returns true, which marks this binding as changed.
     */
    public final boolean onChangeLoadingView(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags3 |= 4;
        }
        return true;
    }

    /**
     * Slot 4 holds the isLoading LiveData registered under mask 112. Bit 16 limits the next pass
     * to the recycler and shimmer visibility.
     */
    public final boolean onChangeViewModelIsRefreshing(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags3 |= 16;
        }
        return true;
    }

    /**
     * Slot 3 holds shouldShowError. Bit 8 falls within both masks 106 and 104, so the next pass
     * recomputes both the coordinator visibility and the error state.
     */
    public final boolean onChangeViewModelShouldShowError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags3 |= 8;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops1.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops2.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops3.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops4.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops5.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops6.setLifecycleOwner(lifecycleOwner);
        this.shimmerWorkshops7.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 88, the same id setViewModel notifies, is handled; any other id returns
        // false and changes nothing.
        if (88 != i) {
            return false;
        }
        setViewModel((ExploreFeaturedClassesListViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(ExploreFeaturedClassesListViewModel exploreFeaturedClassesListViewModel) {
        // Bit 32 is in every mask of executeBindings, so a new model recomputes all bindings. A
        // null model makes every LiveData lookup null and every flag false.
        this.viewModel = exploreFeaturedClassesListViewModel;
        synchronized (this) {
            this.dirtyFlags3 |= 32;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The bits are taken and cleared in one locked step, so changes that arrive during this
        // pass set fresh bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags3;
            this.dirtyFlags3 = 0;
        }
        BaseCommonClassesListViewModel viewModel = this.viewModel;
        boolean z;
        boolean z3;
        boolean z4;
        boolean z5;
        // Mask 122 covers every bit that can affect the LiveData reads; when none of those bits is
        // set, all four flags stay false and no LiveData is touched.
        if ((j & 122) != 0) {
            // Mask 106 means an invalidate, a view-model change, a slot-3 change or a slot-1
            // change.
            long dirtyShouldShowError = j & 106;
            if (dirtyShouldShowError != 0) {
                LiveData<Boolean> liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.getShouldShowError();
                } else {
                    liveData3 = null;
                }
                // Registering again after a model swap moves the observer to the new LiveData, and
                // a null LiveData removes the old one.
                updateLiveDataRegistration(3, liveData3);
                z5 = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
                // Bit 256 records on the local copy that shouldShowError is true, so the later
                // block knows to observe isLoading in slot 1; bit 128 marks the false case.
                if (z5) {
                    j |= 256;
                } else {
                    j |= 128;
                }
                // Coordinator visibility (mask 104) excludes bit 2, so a slot-1 change leaves it
                // alone because it depends only on shouldShowError.
                if ((j & 104) != 0) {
                    z = !z5;
                } else {
                    z = false;
                }
            } else {
                z5 = false;
                z = false;
            }
            // Mask 112 means an invalidate, a view-model change or a slot-4 change; z3 drives the
            // shimmer and its inverse z4 drives the list.
            if ((j & 112) != 0) {
                LiveData<Boolean> liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.isLoading();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(4, liveData2);
                z3 = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                z4 = !z3;
            } else {
                z3 = false;
                z4 = false;
            }
        } else {
            z = false;
            z3 = false;
            z4 = false;
            z5 = false;
        }
        // The error page is shown only while an error is flagged and nothing is loading
        boolean z7;
        // For example, with shouldShowError true and isLoading false, bit 256 is set, slot 1
        // registers isLoading, and z7 becomes true. When shouldShowError is false, slot 1 is not
        // registered here and z7 stays false.
        if ((j & 256) != 0) {
            LiveData<Boolean> liveData;
            if (viewModel != null) {
                liveData = viewModel.isLoading();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(1, liveData);
            z7 = !ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        } else {
            z7 = false;
        }
        long dirtyError = 106 & j;
        // This keeps z7 false whenever the error branch did not run or found no error.
        if (dirtyError == 0 || !z5) {
            z7 = false;
        }
        // For example, when isLoading is true the shimmer shows and the recycler view hides. With
        // only bit 16 set (j = 16), 16 & 104 and 16 & 106 are both 0, so the pass updates just
        // these two views.
        if ((112 & j) != 0) {
            adapters.BindingAdapters.setVisible(this.recyclerView, z4);
            adapters.BindingAdapters.setVisible(this.shimmerLayout, z3);
        }
        if ((j & 104) != 0) {
            adapters.BindingAdapters.setVisible(this.coordinatorLayout, z);
        }
        if (dirtyError != 0) {
            this.loadingView.setShouldShowError(z7);
        }
        // Child bindings execute after this binding's own updates, so their pending work is
        // flushed in the same pass.
        executeBindingsOn(this.errorView);
        executeBindingsOn(this.shimmerWorkshops1);
        executeBindingsOn(this.shimmerWorkshops2);
        executeBindingsOn(this.shimmerWorkshops3);
        executeBindingsOn(this.shimmerWorkshops4);
        executeBindingsOn(this.shimmerWorkshops5);
        executeBindingsOn(this.shimmerWorkshops6);
        executeBindingsOn(this.shimmerWorkshops7);
        executeBindingsOn(this.loadingView);
    }
}
