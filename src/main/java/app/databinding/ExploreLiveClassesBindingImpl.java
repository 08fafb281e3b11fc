/*
 * Binds the live-classes explore screen's view model to its views and to eleven included child
 * bindings. Setters and LiveData callbacks never touch views: they only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears that mask, and re-reads only the
 * view model values those bits cover. It then sets the visibility of the list, the shimmer, and
 * the error, loading and empty-state views, and finally runs each child binding. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to every child, so the whole tree
 * rebinds together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvovel.lasting.R;

import java.util.List;

import adapters.BindingAdapters;
import model.ClassesTopicsContainerCell;
import ui.header.BaseHeaderCell;

public final class ExploreLiveClassesBindingImpl extends ExploreLiveClassesBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which include tags sit under which container slot. Slot 0 holds the
        // includes stored in slots 15 and 16, and slot 2 holds those in slots 6 and 7. Slot 5
        // holds seven copies of the same shimmer layout in slots 8 to 14. The slot numbers must
        // match the indexes the private constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        String[] layout15 = {"layout_page_error", "layout_empty_booked_classes"};
        int[] layouts15 = {R.layout.layout_page_error, R.layout.layout_empty_booked_classes};
        sIncludes.setIncludes(0, layout15, new int[] {15,16}, layouts15);
        String[] layout6 = {"cell_page_header", "cell_classes_topics_container"};
        int[] layouts6 = {R.layout.cell_page_header, R.layout.cell_classes_topics_container};
        sIncludes.setIncludes(2, layout6, new int[] {6,7}, layouts6);
        String[] layout5 = {"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full",};
        int[] layouts5 = {R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full};
        sIncludes.setIncludes(5, layout5, new int[] {8,9,10,11,12,13,14}, layouts5);
        // Views that are found by resource id rather than by tag get fixed slots 17 to 20. The
        // constructor reads only slots 19 and 20 and passes them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 17);
        sViewsWithIds.put(R.id.toolbar_layout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.header_layout, 20);
    }
    /**
     * Seven bindings of the same shimmer placeholder layout, taken from slots 8 to 14. They take
     * no variables here, but they are invalidated, checked, given the lifecycle owner and rebound
     * together with the other children.
     */
    public final ShimmerWorkshopsFullBinding shimmerWorkshop1;
    public final ShimmerWorkshopsFullBinding shimmerWorkshop2;
    public final ShimmerWorkshopsFullBinding shimmerWorkshop3;
    public final ShimmerWorkshopsFullBinding shimmerWorkshop4;
    public final ShimmerWorkshopsFullBinding shimmerWorkshop5;
    public final ShimmerWorkshopsFullBinding shimmerWorkshop6;
    public final ShimmerWorkshopsFullBinding shimmerWorkshop7;

    /**
     * mapBindings walks the root view once and fills a 21-entry array whose indexes follow
     * sIncludes and sViewsWithIds. The private constructor then casts entries by index, so a
     * layout change means updating those indexes together.
     */
    public ExploreLiveClassesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ExploreLiveClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the views and included bindings it exposes as fields. Slots 0, 2
        // and 5 are plain containers that are only touched here, to clear their tags.
        super(root
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.ViewModelItemBinding) bindings[6]
            , (app.databinding.ExploreLoadingState) bindings[16]
            , (app.databinding.FilterChipsBinding) bindings[7]
            , (app.databinding.PageErrorBinding) bindings[15]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , bindingComponent
            );
        // Views found by tag during mapping get their tag cleared. Included bindings are
        // registered with setContainedBinding instead, so their rebind requests run through this
        // binding.
        this.rootLayout.setTag(null);
        if (this.includedEmpty != null) {
            setContainedBinding(this.includedEmpty);
        }
        if (this.includedLoading != null) {
            setContainedBinding(this.includedLoading);
        }
        if (this.includedError != null) {
            setContainedBinding(this.includedError);
        }
        this.classesList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.shimmerWorkshop1 = (ShimmerWorkshopsFullBinding) bindings[8];
        if (this.shimmerWorkshop1 != null) {
            setContainedBinding(this.shimmerWorkshop1);
        }
        this.shimmerWorkshop2 = (ShimmerWorkshopsFullBinding) bindings[9];
        if (this.shimmerWorkshop2 != null) {
            setContainedBinding(this.shimmerWorkshop2);
        }
        this.shimmerWorkshop3 = (ShimmerWorkshopsFullBinding) bindings[10];
        if (this.shimmerWorkshop3 != null) {
            setContainedBinding(this.shimmerWorkshop3);
        }
        this.shimmerWorkshop4 = (ShimmerWorkshopsFullBinding) bindings[11];
        if (this.shimmerWorkshop4 != null) {
            setContainedBinding(this.shimmerWorkshop4);
        }
        this.shimmerWorkshop5 = (ShimmerWorkshopsFullBinding) bindings[12];
        if (this.shimmerWorkshop5 != null) {
            setContainedBinding(this.shimmerWorkshop5);
        }
        this.shimmerWorkshop6 = (ShimmerWorkshopsFullBinding) bindings[13];
        if (this.shimmerWorkshop6 != null) {
            setContainedBinding(this.shimmerWorkshop6);
        }
        this.shimmerWorkshop7 = (ShimmerWorkshopsFullBinding) bindings[14];
        if (this.shimmerWorkshop7 != null) {
            setContainedBinding(this.shimmerWorkshop7);
        }
        this.shimmerLayout.setTag(null);
        if (this.includedContent != null) {
            setContainedBinding(this.includedContent);
        }
        // Storing this binding under the dataBinding tag lets the root view be mapped back to it.
        // invalidateAll then replaces the all-ones start value of mDirtyFlags with 0x800, so the
        // first pass fills every view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings. This one bit therefore
                // forces every value to be re-read and every view to be set, including the
                // empty-state title, which is set only under this bit.
                mDirtyFlags = 0x800L;
        }
        includedError.invalidateAll();
        includedContent.invalidateAll();
        shimmerWorkshop1.invalidateAll();
        shimmerWorkshop2.invalidateAll();
        shimmerWorkshop3.invalidateAll();
        shimmerWorkshop4.invalidateAll();
        shimmerWorkshop5.invalidateAll();
        shimmerWorkshop6.invalidateAll();
        shimmerWorkshop7.invalidateAll();
        includedLoading.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any child has unbound changes. The checks
            // stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedError.hasPendingBindings()) {
            return true;
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop1.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop2.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop3.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop4.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop5.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop6.hasPendingBindings()) {
            return true;
        }
        if (shimmerWorkshop7.hasPendingBindings()) {
            return true;
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 88 is the id of the viewModel variable
        if (88 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel ViewModel) {
        // Bit 0x400 is in every read mask, so a new view model re-reads all its LiveData and moves
        // each observer registration to the new instances. A null view model makes every value
        // fall back to null or false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData observed inside the included layouts starts
        // and stops with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop1.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop2.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop3.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop4.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop5.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop6.setLifecycleOwner(lifecycleOwner);
        shimmerWorkshop7.setLifecycleOwner(lifecycleOwner);
        includedLoading.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one dirty bit. For example, a new value in the shouldShowError
        // LiveData registered at slot 7 reaches case 7 and sets 0x80. The next pass then re-reads
        // the error state and every visibility whose mask contains 0x80.
        switch (localFieldId) {
            case 0 : {
                LiveData filteredCells = (LiveData) object;
                // Slot 0 is the filteredCells LiveData. Its bit 0x1 is checked in the 0xee5 and
                // 0xcc5 masks, so the empty-state decision is recomputed.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                PageErrorBinding pageError = (PageErrorBinding) object;
                return onChangePageError(fieldId);
            }
            case 2 : {
                LiveData loading = (LiveData) object;
                return onChangeLoading(fieldId);
            }
            case 3 : {
                ViewModelItemBinding cellPageHeader = (ViewModelItemBinding) object;
                return onChangeCellPageHeader(fieldId);
            }
            case 4 : {
                FilterChipsBinding classesTopicsContainer = (FilterChipsBinding) object;
                return onChangeClassesTopicsContainer(fieldId);
            }
            case 5 : {
                LiveData topicsCell = (LiveData) object;
                return onChangeTopicsCell(fieldId);
            }
            case 6 : {
                androidx.lifecycle.LiveData topicFilterId = (androidx.lifecycle.LiveData) object;
                return onChangeTopicFilterId(fieldId);
            }
            case 7 : {
                LiveData shouldShowError = (LiveData) object;
                return onChangeShouldShowError(fieldId);
            }
            case 8 : {
                ExploreLoadingState emptyBookedClasses = (ExploreLoadingState) object;
                return onChangeEmptyBookedClasses(fieldId);
            }
            case 9 : {
                LiveData isLoading = (LiveData) object;
                return onChangeIsLoading(fieldId);
            }
            default :
                return false;
        }
    }
    /**
     * Every onChange helper follows one pattern. For field id 0, which is a change of the whole
     * observed object, it ORs its own bit into mDirtyFlags under the lock and returns true so a
     * rebind follows. Any other id returns false.
     */
    public final boolean onChangePageError(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
        }
        return false;
    }
    /**
     * Slot 2 observes the same isLoading LiveData as slot 9. It is registered only on the error
     * branch or the empty-list branch, so it raises 0x4 rather than 0x200, and 0x4 is missing from
     * the 0xe00 mask for the list and shimmer.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeCellPageHeader(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeClassesTopicsContainer(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeTopicsCell(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeShouldShowError(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeTopicFilterId(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeEmptyBookedClasses(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                }
        }
        return false;
    }
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being set marks bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseClassesListViewModel viewModel = this.viewModel;
        boolean includedEmptyVisible = false;
        List<BaseHeaderCell> viewModelFilteredCellsGetValue = null;
        ClassesTopicsContainerCell viewModelTopicsCellGetValue;
        boolean shouldShowErrorValue;
        boolean notShowingError;
        boolean loadingValue;
        boolean notLoading;

        // 0xee5 groups every bit that feeds the first three reads: topicsCell, shouldShowError and
        // isLoading. A change limited to child-binding bits such as 0x2 or 0x8 skips them and
        // leaves these locals null or false, so only the children rebind.
        if ((dirtyFlags & 0xee5L) != 0) {
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<ClassesTopicsContainerCell> topicsCell;
                if (viewModel != null) {
                    topicsCell = viewModel.getTopicsCell();
                } else {
                    topicsCell = null;
                }
                // Moves the slot 5 observer to this LiveData, or drops it when the LiveData is
                // null. Later value changes then come back through onFieldChange case 5.
                updateLiveDataRegistration(5, topicsCell);
                if (topicsCell != null) {
                    viewModelTopicsCellGetValue = topicsCell.getValue();
                } else {
                    viewModelTopicsCellGetValue = null;
                }
            } else {
                viewModelTopicsCellGetValue = null;
            }
            if ((dirtyFlags & 0xcc5L) != 0) {
                LiveData<Boolean> shouldShowError;
                if (viewModel != null) {
                    shouldShowError = viewModel.getShouldShowError();
                } else {
                    shouldShowError = null;
                }
                updateLiveDataRegistration(7, shouldShowError);
                Boolean shouldShowErrorGetValueBoolean;
                if (shouldShowError != null) {
                    shouldShowErrorGetValueBoolean = shouldShowError.getValue();
                } else {
                    shouldShowErrorGetValueBoolean = null;
                }
                if (shouldShowErrorGetValueBoolean != null) {
                    shouldShowErrorValue = shouldShowErrorGetValueBoolean;
                } else {
                    shouldShowErrorValue = false;
                }
                // Bits above 0xfff record which way a condition went within this pass only.
                // 0x20000 means an error is shown and 0x10000 means it is not. Only the 0x20000
                // branch reads isLoading into errorNotLoading for the loading-state view.
                if ((dirtyFlags & 0xc84L) != 0) {
                    if (shouldShowErrorValue) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0x2000 (no error) allows the topic filter to be read. With an error showing,
                // 0x1000 is set instead, and the filter, the filtered list and the empty state are
                // all skipped.
                notShowingError = !shouldShowErrorValue;
                if ((dirtyFlags & 0xcc5L) != 0) {
                    if (notShowingError) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                shouldShowErrorValue = false;
                notShowingError = false;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(9, viewModelIsLoading);
                // A null LiveData or a null value unboxes to false. Then loadingValue is false and
                // notLoading is true, which shows the list and hides the shimmer.
                loadingValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                notLoading = safeUnbox(!loadingValue);
            } else {
                loadingValue = false;
                notLoading = false;
            }
        } else {
            viewModelTopicsCellGetValue = null;
            shouldShowErrorValue = false;
            notShowingError = false;
            loadingValue = false;
            notLoading = false;
        }

        LiveData<Boolean> errorLoading;
        Boolean errorLoadingValue;
        boolean errorNotLoading;
        // Reached only when an error is to be shown. errorNotLoading is true when isLoading is
        // false, null or missing, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                errorLoading = viewModel.isLoading();
            } else {
                errorLoading = null;
            }
            updateLiveDataRegistration(2, errorLoading);
            if (errorLoading != null) {
                errorLoadingValue = errorLoading.getValue();
            } else {
                errorLoadingValue = null;
            }
            errorNotLoading = !safeUnbox(errorLoadingValue);
        } else {
            errorLoading = null;
            errorLoadingValue = null;
            errorNotLoading = false;
        }

        boolean noTopicFilter;
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData viewModelTopicFilterId;
            if (viewModel != null) {
                viewModelTopicFilterId = viewModel.getTopicFilterId();
            } else {
                viewModelTopicFilterId = null;
            }
            updateLiveDataRegistration(6, viewModelTopicFilterId);
            Long viewModelTopicFilterIdGetValue;
            if (viewModelTopicFilterId != null) {
                viewModelTopicFilterIdGetValue = (Long) viewModelTopicFilterId.getValue();
            } else {
                viewModelTopicFilterIdGetValue = null;
            }
            // A null filter id counts as 0, so noTopicFilter is true both when no filter is set
            // and when the id is 0. For example, an id of 12 gives false, and the filtered list is
            // never read.
            noTopicFilter = (viewModelTopicFilterIdGetValue == null ? 0L : viewModelTopicFilterIdGetValue.longValue()) == 0L;
        } else {
            noTopicFilter = false;
        }

        long topicFilterFlags = dirtyFlags & 0xcc5L;
        // Combines the filter check with the no-error branch, so an error forces noTopicFilter to
        // false. The result is recorded as 0x8000 (no filter) or 0x4000 (filtered).
        if (topicFilterFlags != 0) {
            if (!notShowingError) {
                noTopicFilter = false;
            }
            if (topicFilterFlags != 0) {
                if (noTopicFilter) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            noTopicFilter = false;
        }

        // Because && binds tighter than ?:, the loading-state value is errorNotLoading only when
        // the mask matches and an error is shown. Otherwise it is false.
        boolean includedLoadingVisible = (dirtyFlags & 0xc84L) != 0 && shouldShowErrorValue ? errorNotLoading : false;

        boolean viewModelFilteredCellsIsEmpty;
        // The filtered cells are read and observed only when no error shows and no topic filter is
        // set. A null list counts as not empty.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<List<BaseHeaderCell>> viewModelFilteredCells;
            if (viewModel != null) {
                viewModelFilteredCells = viewModel.getFilteredCells();
            } else {
                viewModelFilteredCells = null;
            }
            updateLiveDataRegistration(0, viewModelFilteredCells);
            if (viewModelFilteredCells != null) {
                viewModelFilteredCellsGetValue = viewModelFilteredCells.getValue();
            }
            if (viewModelFilteredCellsGetValue != null) {
                viewModelFilteredCellsIsEmpty = viewModelFilteredCellsGetValue.isEmpty();
            } else {
                viewModelFilteredCellsIsEmpty = false;
            }
        } else {
            viewModelFilteredCellsIsEmpty = false;
        }

        long emptyFlags = dirtyFlags & 0xcc5L;
        // The empty state is a candidate only when there is no error, no topic filter and an empty
        // list. 0x80000 marks that case, and 0x40000 marks every other case.
        if (emptyFlags != 0) {
            if (!noTopicFilter) {
                viewModelFilteredCellsIsEmpty = false;
            }
            if (emptyFlags != 0) {
                if (viewModelFilteredCellsIsEmpty) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            viewModelFilteredCellsIsEmpty = false;
        }

        // For the empty-list case, isLoading is read again and observed at slot 2. A missing
        // LiveData or a null value makes errorNotLoading true.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                errorLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(2, errorLoading);
            errorNotLoading = !safeUnbox(errorLoading != null ? errorLoading.getValue() : errorLoadingValue);
        }

        long visibilityFlags = dirtyFlags & 0xcc5L;
        // Worked case: no error, filter id null, list empty and isLoading false give
        // includedEmptyVisible true. If isLoading is true, the empty state stays hidden until the
        // slot 2 observer reports that loading has ended.
        if (visibilityFlags != 0 && viewModelFilteredCellsIsEmpty) {
            includedEmptyVisible = errorNotLoading;
        }

        // Each view is set only when a bit that can change it is dirty. 0xc80 covers invalidation,
        // the view model and shouldShowError, and it hides rootLayout while an error is shown.
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, notShowingError);
        }
        if (visibilityFlags != 0) {
            this.includedEmpty.setVisible(includedEmptyVisible);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The title comes from a fixed string resource, so it is set only on a full
            // invalidation.
            this.includedEmpty.setTitle(getRoot().getResources().getString(R.string.empty_booked_classes_title_label));
        }
        if ((dirtyFlags & 0xc84L) != 0) {
            this.includedLoading.setShouldShowError(includedLoadingVisible);
        }
        // Driven by isLoading alone: the list and the shimmer always get opposite visibility
        // within a pass.
        if ((dirtyFlags & 0xe00L) != 0) {
            BindingAdapters.setVisible(this.classesList, notLoading);
            BindingAdapters.setVisible(this.shimmerLayout, loadingValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.includedContent.setFilterData(viewModelTopicsCellGetValue);
        }
        // Children run after the setters above, so the values just pushed into them are bound in
        // this same pass.
        executeBindingsOn(this.includedError);
        executeBindingsOn(this.includedContent);
        executeBindingsOn(this.shimmerWorkshop1);
        executeBindingsOn(this.shimmerWorkshop2);
        executeBindingsOn(this.shimmerWorkshop3);
        executeBindingsOn(this.shimmerWorkshop4);
        executeBindingsOn(this.shimmerWorkshop5);
        executeBindingsOn(this.shimmerWorkshop6);
        executeBindingsOn(this.shimmerWorkshop7);
        executeBindingsOn(this.includedLoading);
        executeBindingsOn(this.includedEmpty);
    }
    /* dirty flag bits:
        0x1 filteredCells, 0x2 page error binding, 0x4 isLoading (error branch),
        0x8 page header binding, 0x10 topics container binding, 0x20 topicsCell,
        0x40 topicFilterId, 0x80 shouldShowError, 0x100 empty booked classes binding,
        0x200 isLoading, 0x400 viewModel, 0x800 invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
