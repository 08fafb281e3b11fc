/*
 * Binds a classes list screen to a view model through two LiveData values: an error flag and a
 * loading flag. These values drive ViewBindingAdapters.setEnabled on the list, the shimmer layout
 * and the coordinator layout, and they feed an included binding's setShouldShowError. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits, re-reads the LiveData the bits select, updates the views, and runs each
 * included binding. An owner must be given through setLifecycleOwner before LiveData changes are
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ExploreMyClassesBinding2 extends ExploreMyClassesBinding {
    /**
     * Sized to the 19 slots of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);

    public final ActionBindingBase shimmerItem0;

    public final ActionBindingBase shimmerItem1;

    public final ActionBindingBase shimmerItem2;

    public final ActionBindingBase shimmerItem3;

    public final ActionBindingBase shimmerItem4;

    public final ActionBindingBase shimmerItem5;

    public final ActionBindingBase shimmerItem6;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Each call names a parent slot, then the included layouts, their target slots and their
        // layout resources. The root (slot 0) holds the error page at slot 14, slot 2 holds the
        // page header at slot 6, and slot 5 holds seven shimmer items at slots 7 to 13.
        INCLUDES.setIncludes(0, new String[]{"layout_page_error"}, new int[]{14},new int[] {com.garvovel.lasting.R.layout.layout_page_error});
        INCLUDES.setIncludes(2, new String[]{"cell_page_header"}, new int[]{6},new int[] {com.garvovel.lasting.R.layout.cell_page_header});
        INCLUDES.setIncludes(5, new String[]{"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full"}, new int[]{7, 8, 9, 10, 11, 12, 13},new int[] {com.garvovel.lasting.R.layout.shimmer_workshops_full, com.garvovel.lasting.R.layout.shimmer_workshops_full, com.garvovel.lasting.R.layout.shimmer_workshops_full, com.garvovel.lasting.R.layout.shimmer_workshops_full, com.garvovel.lasting.R.layout.shimmer_workshops_full, com.garvovel.lasting.R.layout.shimmer_workshops_full, com.garvovel.lasting.R.layout.shimmer_workshops_full});
        // These views are found by view id and placed in slots 15 to 18.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.garvovel.lasting.R.id.app_bar_layout, 15);
        VIEW_IDS.put(com.garvovel.lasting.R.id.toolbar_layout, 16);
        VIEW_IDS.put(com.garvovel.lasting.R.id.toolbar, 17);
        VIEW_IDS.put(com.garvovel.lasting.R.id.header_layout, 18);
    }

    /**
     * Bits 0x1 to 0x10 stand for local fields 0 to 4. Field 3 is the error LiveData, and fields 1
     * and 4 both register the loading LiveData. Bit 0x20 marks a new view model and bit 0x40 a
     * full invalidation. Bits 0x80 and 0x100 are set only inside executeBindings.
     */
    public long dirtyFlags;

    public ExploreMyClassesBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, INCLUDES, VIEW_IDS));
    }

    // Views and included bindings are mapped once and handed on to the base binding.
    private ExploreMyClassesBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots map to the base binding as follows: 1 is the coordinator layout, 3 the list, 6 and
        // 14 the two included bindings, 18 the header, and 4 the shimmer layout.
        super(view, ((CoordinatorLayout) bindings[1])
            , ((RecyclerView) bindings[3])
            , ((ViewModelItemBinding) bindings[6])
            , ((PageErrorBinding) bindings[14])
            , ((HeaderLayout) bindings[18])
            , ((ShimmerFrameLayout) bindings[4])
            , component);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // setContainedBinding makes each included binding a child of this one. The null checks
        // skip an include that mapBindings did not fill.
        if(emptyState != null) {
            setContainedBinding(emptyState);
        }
        if(errorState != null) {
            setContainedBinding(errorState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        shimmerItem0 = (ActionBindingBase) bindings[7];
        if(shimmerItem0 != null) {
            setContainedBinding(shimmerItem0);
        }
        shimmerItem1 = (ActionBindingBase) bindings[8];
        if(shimmerItem1 != null) {
            setContainedBinding(shimmerItem1);
        }
        shimmerItem2 = (ActionBindingBase) bindings[9];
        if(shimmerItem2 != null) {
            setContainedBinding(shimmerItem2);
        }
        shimmerItem3 = (ActionBindingBase) bindings[10];
        if(shimmerItem3 != null) {
            setContainedBinding(shimmerItem3);
        }
        shimmerItem4 = (ActionBindingBase) bindings[11];
        if(shimmerItem4 != null) {
            setContainedBinding(shimmerItem4);
        }
        shimmerItem5 = (ActionBindingBase) bindings[12];
        if(shimmerItem5 != null) {
            setContainedBinding(shimmerItem5);
        }
        shimmerItem6 = (ActionBindingBase) bindings[13];
        if(shimmerItem6 != null) {
            setContainedBinding(shimmerItem6);
        }
        shimmerLayout.setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock, so changes that arrive during binding set
        // new bits for the next pass.
        synchronized(this) {
            // Read flags
            flags = this.dirtyFlags;
            // Reset
            this.dirtyFlags = 0;
        }
        // The view model is read once. A null model makes every LiveData null, so every boolean
        // falls back to false.
        final BaseCommonClassesListViewModel vm = viewModel;

        boolean shouldShowError;
        boolean notShouldShowError;
        boolean isLoading;
        boolean notLoading;
        // Mask 0x7a is 0x40, 0x20, 0x10, 0x8 and 0x2 combined, so any of these bits means some
        // LiveData must be re-read. invalidateAll sets 0x40, which is in every mask below, so
        // everything gets rebound.
        if((flags & 0x7aL) != 0) {
            // Mask 0x6a (0x40, 0x20, 0x8, 0x2) covers the error flag and the loading value used
            // for the empty state.
            long errorFlags = flags & 0x6aL;
            if(errorFlags != 0) {
                LiveData<Boolean> shouldShowErrorData = vm != null ? vm.getShouldShowError() : null;

                // Re-registers under local field 3, which moves observation to the current model's
                // LiveData; its changes return as bit 0x8.
                updateLiveDataRegistration(3, shouldShowErrorData);

                Boolean shouldShowErrorValue = shouldShowErrorData != null ? shouldShowErrorData.getValue() : null;
                if(shouldShowErrorValue != null) {
                    shouldShowError = shouldShowErrorValue;
                }
                else {
                    shouldShowError = false;
                }

                // 0x100 or 0x80 records which branch of the error state is active
                if(errorFlags != 0) {
                    if(shouldShowError) {
                        flags |= 0x100L;
                    }
                    else {
                        flags |= 0x80L;
                    }
                }
                // Mask 0x68 leaves out 0x2, so a change reported only through local field 1 does
                // not touch the coordinator layout.
                if((flags & 0x68L) != 0) {
                    notShouldShowError = !shouldShowError;
                }
                else {
                    notShouldShowError = false;
                }
            }
            else {
                shouldShowError = false;
                notShouldShowError = false;
            }

            // Mask 0x70 (0x40, 0x20, 0x10) covers the loading LiveData under local field 4. A
            // loading change sets only 0x10, so only the list and the shimmer are updated.
            if((flags & 0x70L) != 0) {
                LiveData<Boolean> loadingData = vm != null ? vm.isLoading() : null;

                updateLiveDataRegistration(4, loadingData);

                // safeUnbox turns a null value into false, so a missing or unset loading value
                // gives isLoading false and notLoading true.
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!isLoading);
            }
            else {
                isLoading = false;
                notLoading = false;
            }
        }
        else {
            shouldShowError = false;
            notShouldShowError = false;
            isLoading = false;
            notLoading = false;
        }

        boolean showEmptyState;
        // Bit 0x100 was set above only when the error flag read true, so this second loading read
        // happens only in that case.
        if((flags & 0x100L) != 0) {
            LiveData<Boolean> loadingData = vm != null ? vm.isLoading() : null;

            // Changes to the LiveData registered under local field 1 set 0x2, which re-runs the
            // error branch.
            updateLiveDataRegistration(1, loadingData);

            showEmptyState = !ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        }
        else {
            showEmptyState = false;
        }
        long errorFlags = flags & 0x6aL;
        // The result is the error flag AND NOT loading. For example, error true with loading false
        // gives true, while error true with loading true gives false.
        if(errorFlags == 0 || !shouldShowError) {
            showEmptyState = false;
        }

        if((flags & 0x70L) != 0) {
            ViewBindingAdapters.setEnabled(recyclerView, notLoading);

            ViewBindingAdapters.setEnabled(shimmerLayout, isLoading);
        }
        if((flags & 0x68L) != 0) {
            ViewBindingAdapters.setEnabled(coordinatorLayout, notShouldShowError);
        }
        // The combined value reaches the included binding only when the error branch was re-read
        // in this pass.
        if(errorFlags != 0) {
            emptyState.setShouldShowError(showEmptyState);
        }
        // Included bindings run after this binding's own views are set.
        executeBindingsOn(errorState);
        executeBindingsOn(shimmerItem0);
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
        executeBindingsOn(emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(errorState.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem0.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if(emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with 0x40. Each included binding is also
            // invalidated so the whole tree rebinds.
            dirtyFlags = 64;
        }
        errorState.invalidateAll();
        shimmerItem0.invalidateAll();
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _variableId, Object _value) {
        // Id 88 is the view model variable, and a value of any other type fails the cast. Other
        // ids return false.
        if(88 == _variableId) {
            setViewModel((ExploreMyClassesListViewModel) (_value));
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ExploreMyClassesListViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x7a, 0x6a, 0x68 and 0x70, so both LiveData values are fetched
            // again from the new model and re-registered.
            dirtyFlags = dirtyFlags | 32;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        errorState.setLifecycleOwner(lifecycleOwner);
        shimmerItem0.setLifecycleOwner(lifecycleOwner);
        shimmerItem1.setLifecycleOwner(lifecycleOwner);
        shimmerItem2.setLifecycleOwner(lifecycleOwner);
        shimmerItem3.setLifecycleOwner(lifecycleOwner);
        shimmerItem4.setLifecycleOwner(lifecycleOwner);
        shimmerItem5.setLifecycleOwner(lifecycleOwner);
        shimmerItem6.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _obj, int _fieldId) {
        // Each local field id maps to one dirty bit. A field id of 0 reports a change to the whole
        // observed value; any other field id is ignored and returns false.
        switch(_localFieldId) {
            case 0 : {
                // Local field 0 is the included error page binding
                boolean changed = false;
                if(_fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                return onLoadingChanged(_fieldId);
            }
            case 2 : {
                return onHeaderChanged(_fieldId);
            }
            case 3 : {
                return onErrorChanged(_fieldId);
            }
            case 4 : {
                return onStateChanged(_fieldId);
            }
            default : {
                return false;
            }
        }
    }

    /**
     * Local field 4, the loading LiveData, sets 0x10, which selects the list and shimmer update.
     */
    public final boolean onStateChanged(int _fieldId) {
        if(_fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the error LiveData, sets 0x8, which re-reads the error flag and updates the
     * coordinator layout and the empty state.
     */
    public final boolean onErrorChanged(int _fieldId) {
        if(_fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHeaderChanged(int _fieldId) {
        if(_fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 sets 0x2, which re-runs the error branch and with it the empty-state value.
     */
    public final boolean onLoadingChanged(int _fieldId) {
        if(_fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
