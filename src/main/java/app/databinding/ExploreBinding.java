/*
 * Binds an explore screen to an ExploreViewModel. An isLoading LiveData and a shouldShowError
 * LiveData decide whether the recycler view, an included page-error layout and an included small
 * progress layout show. setViewModel, onFieldChange and invalidateAll record bits in mDirtyFlags.
 * executeBindings snapshots and clears them, re-reads only the affected LiveData and pushes the
 * visibilities out. Both included bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel;

@SuppressWarnings("unchecked")
public final class ExploreBinding extends ExploreBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the error and progress layouts are included as bindings 2 and 3 inside the root view
        sIncludes.setIncludes(0, new String[] {"layout_page_error", "layout_small_progress"}, new int[] {2, 3}, new int[] {com.garvovel.lasting.R.layout.layout_page_error, com.garvovel.lasting.R.layout.layout_small_progress});
    }

    /**
     * The search bar is found by id at slot 4 and handed to the base as a plain View.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.search_bar, 4);
    }

    /**
     * Starts fully set until the constructor's invalidateAll replaces it with 0x20. Bits: 0x1
     * page-error binding changed, 0x2 isLoading, 0x4 progress binding, 0x8 shouldShowError, 0x10
     * new view model, 0x20 full invalidation. executeBindings adds 0x40 and 0x80, but only on a
     * local copy.
     */
    public long mDirtyFlags = -1L;

    public ExploreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot casts must match the view types at those slots and the base constructor's parameter
     * order.
     */
    private ExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PageErrorBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmallProgressBinding) bindings[3]
            , (View) bindings[4]
            );
        // Both included bindings are registered as contained so their rebinds run through this
        // binding.
        ViewDataBinding pageErrorBinding = this.pageErrorViewModel;
        if (pageErrorBinding != null) {
            setContainedBinding(pageErrorBinding);
        }
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBinding = this.progressViewModel;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every top-level mask executeBindings tests (0x3a, 0x32, 0x38), so
            // it forces all values to be recomputed.
            mDirtyFlags = 0x20L;
        }
        // Both included bindings are invalidated as well, before the rebind is requested.
        this.pageErrorViewModel.invalidateAll();
        this.progressViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageErrorViewModel.hasPendingBindings()) {
            return true;
        }
        if (progressViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 88 is the binding id of the view model
        if (88 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ExploreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in 0x3a, 0x32 and 0x38, so a new view model re-reads both LiveData and
            // rebinds all three visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 page-error binding, 1 isLoading, 2 progress binding, 3 shouldShowError. Only
        // fieldId 0 sets a bit, and only a true return leads the library to request a rebind.
        switch (localFieldId) {
            case 0 : {
                PageErrorBinding pageErrorBinding = (PageErrorBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData loading = (LiveData) object;
                return onChangeLoading(fieldId);
            }
            case 2 : {
                SmallProgressBinding progressBinding = (SmallProgressBinding) object;
                return onChangeProgressViewModel(fieldId);
            }
            case 3 : {
                LiveData shouldShowError = (LiveData) object;
                return onChangeShouldShowError(fieldId);
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0x3a and 0x32, so a loading change re-reads both LiveData and updates the
     * progress and page-error visibility, but not the recycler view.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside every mask tested in executeBindings, so such a change is handled by
     * executeBindingsOn for the progress binding.
     */
    public final boolean onChangeProgressViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 lies in 0x3a and 0x38, so an error change updates the recycler and page-error
     * visibility but not the progress view.
     */
    public final boolean onChangeShouldShowError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreViewModel viewModel = this.viewModel;
        long errorFlags = dirtyFlags & 0x3aL;
        boolean recyclerViewVisible;
        Boolean viewModelIsLoadingValue;
        LiveData<Boolean> viewModelIsLoading;
        boolean viewModelShouldShowErrorValueBoolean;
        boolean viewModelIsLoadingValueBoolean;

        // 0x3a is every source bit except those of the two included bindings (0x1 and 0x4).
        if (errorFlags != 0) {
            // isLoading is read only for bits in 0x32. A shouldShowError-only change leaves it
            // unset here, and the progress view is not updated.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing isLoading value counts
                // as not loading.
                viewModelIsLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            } else {
                viewModelIsLoading = null;
                viewModelIsLoadingValue = null;
                viewModelIsLoadingValueBoolean = false;
            }
            LiveData<Boolean> viewModelShouldShowError;
            // shouldShowError is read on every pass that reaches this block, since both the
            // recycler and the page-error results depend on it.
            if (viewModel != null) {
                // read viewModel.getShouldShowError()
                viewModelShouldShowError = viewModel.getShouldShowError();
            } else {
                viewModelShouldShowError = null;
            }
            updateLiveDataRegistration(3, viewModelShouldShowError);
            Boolean viewModelShouldShowErrorValue;
            if (viewModelShouldShowError != null) {
                viewModelShouldShowErrorValue = viewModelShouldShowError.getValue();
            } else {
                viewModelShouldShowErrorValue = null;
            }
            // A null shouldShowError counts as false.
            if (viewModelShouldShowErrorValue != null) {
                viewModelShouldShowErrorValueBoolean = viewModelShouldShowErrorValue;
            } else {
                viewModelShouldShowErrorValueBoolean = false;
            }
            if (errorFlags != 0) {
                    // 0x80 marks an error to show and triggers the loading check below; 0x40 marks
                    // none.
                    if(viewModelShouldShowErrorValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // The recycler is visible exactly when no error is due; loading alone does not hide
            // it.
            recyclerViewVisible = (dirtyFlags & 0x38L) != 0 ? !viewModelShouldShowErrorValueBoolean : false;
        } else {
            viewModelShouldShowErrorValueBoolean = false;
            viewModelIsLoading = null;
            recyclerViewVisible = false;
            viewModelIsLoadingValueBoolean = false;
            viewModelIsLoadingValue = null;
        }
        boolean pageErrorVisible;
        // Only when an error is due is isLoading fetched again from the view model and slot 1
        // re-registered, so the page error can stay hidden while loading; the fresh value also
        // replaces the one sent to the progress view.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);
            viewModelIsLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingValue);
            // Example: error due with loading true gives pageErrorVisible false; error due with
            // loading false gives true.
            pageErrorVisible = !viewModelIsLoadingValueBoolean;
        } else {
            pageErrorVisible = false;
        }
        long bindFlags = dirtyFlags & 0x3aL;
        // the error page shows only when an error is due and nothing is loading
        if (bindFlags == 0 || !viewModelShouldShowErrorValueBoolean) {
            pageErrorVisible = false;
        }
        // The page-error visibility is handed to the included binding through setShouldShowError
        // rather than set on a view.
        if (bindFlags != 0) {
            this.pageErrorViewModel.setShouldShowError(pageErrorVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
        }
        // The progress view follows isLoading only when a loading-related bit was set.
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressViewModel.setVisible(viewModelIsLoadingValueBoolean);
        }
        // Included bindings run their pending work last, after the setters above have marked them.
        executeBindingsOn(this.pageErrorViewModel);
        executeBindingsOn(this.progressViewModel);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageErrorViewModel.setLifecycleOwner(lifecycleOwner);
        this.progressViewModel.setLifecycleOwner(lifecycleOwner);
    }
}
