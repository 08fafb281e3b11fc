/*
 * Binds an on-demand classes list screen to a view model's LiveData, switching between the list, a
 * shimmer placeholder, an error view and an empty state. The constructor fills a 21-slot array
 * from the static include and id tables, stores the slots it needs and links the included layouts
 * as child bindings. Observed changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, reads only the values whose bits
 * are set, updates the views and then runs the child bindings. With no view model set, every value
 * falls back to null or false.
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

import adapters.BindingAdapters;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garvovel.lasting.R;
import model.ClassesTopicsContainerCell;
import ui.header.BaseHeaderCell;

import java.util.List;

public final class ExploreOnDemandClassesBinding2 extends ExploreOnDemandClassesBinding {

	/**
	 * For each parent slot (0, 2 and 5), lists the included layout files and the array slots their
	 * bindings occupy; slot 5, for example, holds seven copies of one shimmer layout in slots 8 to
	 * 14.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Places views that carry no binding expressions at fixed slots 17 to 20 so the constructor
	 * can cast them by index.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		// 21 is the total slot count and must match the size passed to mapBindings in the
		// constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		String[] _includes000 = {"layout_page_error","layout_empty_booked_classes"};
		sIncludes.setIncludes(0, _includes000, new int[]{15,16}, new int[] {R.layout.layout_page_error,
			R.layout.layout_empty_booked_classes});
		  String[] _includes001 = {"cell_page_header","cell_classes_topics_container"};
		 sIncludes.setIncludes(2,_includes001,new int[]{6,7},new int[]{R.layout.cell_page_header,R.layout.cell_classes_topics_container});
		  String[] _includes003 = {"shimmer_workshops_full","shimmer_workshops_full","shimmer_workshops_full","shimmer_workshops_full","shimmer_workshops_full","shimmer_workshops_full","shimmer_workshops_full",};
		  
			sIncludes.setIncludes(5, _includes003,new int[]{8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.shimmer_workshops_full,R.layout.shimmer_workshops_full,R.layout.shimmer_workshops_full,R.layout.shimmer_workshops_full,R.layout.shimmer_workshops_full,R.layout.shimmer_workshops_full,R.layout.shimmer_workshops_full});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar_layout, 17);
		sViewsWithIds.put(R.id.toolbar_layout, 18);
		sViewsWithIds.put(R.id.toolbar, 19);
		sViewsWithIds.put(R.id.header_layout, 20);
	}

	/**
	 * Bits 0 to 9 mark changed observed sources and match localFieldId in onFieldChange; 0x400
	 * marks a new view model and 0x800 a full invalidation. Bits 0x1000 to 0x80000 are only set on
	 * the local copy in executeBindings, to record which branch a condition took. The starting
	 * value of -1 has every bit set.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * The seven shimmer placeholder bindings come from slots 8 to 14 and are driven only through
	 * executeBindingsOn.
	 */
	public final ShimmerWorkshopsBinding shimmerWorkshops1;
	public final ShimmerWorkshopsBinding shimmerWorkshops2;
	public final ShimmerWorkshopsBinding shimmerWorkshops3;
	public final ShimmerWorkshopsBinding shimmerWorkshops4;
	public final ShimmerWorkshopsBinding shimmerWorkshops5;
	public final ShimmerWorkshopsBinding shimmerWorkshops6;
	public final ShimmerWorkshopsBinding shimmerWorkshops7;

	/**
	 * mapBindings walks the inflated hierarchy and fills the array that the private constructor
	 * then casts into fields.
	 */
	public ExploreOnDemandClassesBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private ExploreOnDemandClassesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must agree with sIncludes and sViewsWithIds; for example, slot 19 is the view
		// registered under R.id.toolbar.
		super(root, (Toolbar) bindings[19], (CoordinatorLayout) bindings[1], (RecyclerView) bindings[3], (FilterChipsBinding) bindings[7], (ViewModelItemBinding) bindings[6], (ExploreLoadingState) bindings[16], (PageErrorBinding) bindings[15], (HeaderLayout) bindings[20], (ShimmerFrameLayout) bindings[4], bindingComponent);
		AppBarLayout appbarLayout = (AppBarLayout) bindings[17];
		CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[18];
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free.
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // setContainedBinding links a child binding to this one; the null checks skip any slot
        // that mapBindings left empty.
        if (this.emptyState != null) {
           setContainedBinding(this.emptyState);
        } if (this.loadingState != null) {
           setContainedBinding(this.loadingState);
        } 
		
        if (this.addButton != null) {
           setContainedBinding(this.addButton);
        }
	ConstraintLayout headerLayout = (ConstraintLayout) bindings[0];
        headerLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        LinearLayout linearLayoutShimmer = (LinearLayout) bindings[5];
        linearLayoutShimmer.setTag(null);
        
		
        this.shimmerWorkshops1 = (ShimmerWorkshopsBinding) bindings[8];		
        if (this.shimmerWorkshops1 != null) {
           setContainedBinding(this.shimmerWorkshops1);
        } 
		
        this.shimmerWorkshops2 = (ShimmerWorkshopsBinding) bindings[9];		
        if (this.shimmerWorkshops2 != null) {
           setContainedBinding(this.shimmerWorkshops2);
        } 
		
        this.shimmerWorkshops3 = (ShimmerWorkshopsBinding) bindings[10];		
        if (this.shimmerWorkshops3 != null) {
           setContainedBinding(this.shimmerWorkshops3);
        } 
		
        this.shimmerWorkshops4 = (ShimmerWorkshopsBinding) bindings[11];		
        if (this.shimmerWorkshops4 != null) {
           setContainedBinding(this.shimmerWorkshops4);
        } 
		
        this.shimmerWorkshops5 = (ShimmerWorkshopsBinding) bindings[12];		
        if (this.shimmerWorkshops5 != null) {
           setContainedBinding(this.shimmerWorkshops5);
        } 
		
        this.shimmerWorkshops6 = (ShimmerWorkshopsBinding) bindings[13];		
        if (this.shimmerWorkshops6 != null) {
           setContainedBinding(this.shimmerWorkshops6);
        } 
		
        this.shimmerWorkshops7 = (ShimmerWorkshopsBinding) bindings[14];		
        if (this.shimmerWorkshops7 != null) {
           setContainedBinding(this.shimmerWorkshops7);
        } 
	
        this.shimmerLayout.setTag(null);
        if (this.tabLayout != null) {
           setContainedBinding(this.tabLayout);
        }
        // Storing the binding on the root under R.id.dataBinding lets it be fetched back from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The first invalidation marks everything dirty and schedules the initial pass.
        invalidateAll();
	}
	
	
	// Recomputes only the expressions whose dirty flags are set.
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so a change arriving during the pass
		// sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		BaseClassesListViewModel viewModel = this.mViewModel;
		boolean emptyStateVisible = false;
		List<BaseHeaderCell> filteredCellsValue = null;
		ClassesTopicsContainerCell topicsCell;
		boolean showError;
		boolean hideError;
		boolean loading;
		boolean notLoading;
		// 0xee5 combines bits 0, 2, 5, 6, 7 and 9 with 0x400 and 0x800, which are all the inputs
		// behind the topics, error and loading values.
		if ((0xee5L & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0xc20L) != 0L) {
				LiveData<ClassesTopicsContainerCell> topicsCellLiveData;
				if (viewModel != null) {
					topicsCellLiveData = viewModel.getTopicsCell();
				} else {
					topicsCellLiveData = null;
				}
				// Moves observer slot 5 to the current LiveData (or clears it on null), so later
				// changes return through onFieldChange case 5.
				this.updateLiveDataRegistration(5, topicsCellLiveData);
				if (topicsCellLiveData != null) {
					topicsCell = topicsCellLiveData.getValue();
				} else {
					topicsCell = null;
				}
			} else {
				topicsCell = null;
			}
			if ((dirtyFlags & 0xcc5L) != 0L) {
				LiveData<Boolean> shouldShowError;
				if (viewModel != null) {
					shouldShowError = viewModel.getShouldShowError();
				} else {
					shouldShowError = null;
				}
				this.updateLiveDataRegistration(7, shouldShowError);
				Boolean shouldShowErrorValue;
				if (shouldShowError != null) {
					shouldShowErrorValue = shouldShowError.getValue();
				} else {
					shouldShowErrorValue = null;
				}
				// A missing error value counts as false, so the content stays visible.
				if (shouldShowErrorValue != null) {
					showError = shouldShowErrorValue;
				} else {
					showError = false;
				}
				// These high bits record whether the error is shown (0x20000) or hidden (0x2000);
				// later steps read further LiveData only for the branch that was taken.
				if ((dirtyFlags & 0xc84L) != 0L) {
					if (showError) {
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}
				hideError = !showError;
				if ((dirtyFlags & 0xcc5L) != 0L) {
					if (hideError) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
			} else {
				showError = false;
				hideError = false;
			}
			if ((dirtyFlags & 0xe00L) != 0L) {
				LiveData<Boolean> loadingLiveData;
				if (viewModel != null) {
					loadingLiveData = viewModel.isLoading();
				} else {
					loadingLiveData = null;
				}
				this.updateLiveDataRegistration(9, loadingLiveData);
				// safeUnbox turns null into false: with no loading value the list shows and the
				// shimmer stays hidden.
				loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
				notLoading = ViewDataBinding.safeUnbox(!loading);
			} else {
				loading = false;
				notLoading = false;
			}
		} else {
			topicsCell = null;
			showError = false;
			hideError = false;
			loading = false;
			notLoading = false;
		}
		LiveData<Boolean> stateLoadingLiveData;
		Boolean stateLoadingValue;
		boolean notLoadingForState;
		// Loading is read again through slot 2 only when the error is shown, so the error view can
		// stay hidden while a load is running.
		if ((0x20000L & dirtyFlags) != 0L) {
			if (viewModel != null) {
				stateLoadingLiveData = viewModel.isLoading();
			} else {
				stateLoadingLiveData = null;
			}
			this.updateLiveDataRegistration(2, stateLoadingLiveData);
			if (stateLoadingLiveData != null) {
				stateLoadingValue = stateLoadingLiveData.getValue();
			} else {
				stateLoadingValue = null;
			}
			notLoadingForState = !ViewDataBinding.safeUnbox(stateLoadingValue);
		} else {
			stateLoadingLiveData = null;
			stateLoadingValue = null;
			notLoadingForState = false;
		}
		int noTopicFilter;
		// The topic filter id is read only when no error is shown.
		if ((0x2000L & dirtyFlags) != 0L) {
			LiveData topicFilterId;
			if (viewModel != null) {
				topicFilterId = viewModel.getTopicFilterId();
			} else {
				topicFilterId = null;
			}
			this.updateLiveDataRegistration(6, topicFilterId);
			Long topicFilterIdValue;
			if (topicFilterId != null) {
				topicFilterIdValue = (Long) topicFilterId.getValue();
			} else {
				topicFilterIdValue = null;
			}
			// A null id counts as 0, and 0 means no filter: a null id gives 1, while an id of 42
			// gives 0.
			if ((topicFilterIdValue == null ? 0L : topicFilterIdValue.longValue()) == 0L) {
				noTopicFilter = 1;
			} else {
				noTopicFilter = 0;
			}
		} else {
			noTopicFilter = 0;
		}
		long contentMask = dirtyFlags & 0xcc5L;
		if (contentMask != 0L) {
			// While an error is shown, the filter result is dropped, so the steps below can never
			// reach the empty-state case.
			if (!hideError) {
				noTopicFilter = 0;
			}
			if (contentMask != 0L) {
				// 0x8000 means no error and no topic filter; only that case reads the filtered
				// cells.
				if (noTopicFilter != 0) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
		} else {
			noTopicFilter = 0;
		}
		boolean errorVisible = (dirtyFlags & 0xc84L) != 0L && showError ? notLoadingForState : false;
		boolean filteredCellsEmpty;
		if ((dirtyFlags & 0x8000L) != 0L) {
			LiveData<List<BaseHeaderCell>> filteredCells;
			if (viewModel != null) {
				filteredCells = viewModel.getFilteredCells();
			} else {
				filteredCells = null;
			}
			this.updateLiveDataRegistration(0, filteredCells);
			if (filteredCells != null) {
				filteredCellsValue = filteredCells.getValue();
			}
			// A null list counts as not empty, so the empty state stays hidden until a list
			// arrives.
			if (filteredCellsValue != null) {
				filteredCellsEmpty = filteredCellsValue.isEmpty();
			} else {
				filteredCellsEmpty = false;
			}
		} else {
			filteredCellsEmpty = false;
		}
		long emptyMask = dirtyFlags & 0xcc5L;
		if (emptyMask != 0L) {
			// An empty list counts only when no topic filter is active.
			if (noTopicFilter == 0) {
				filteredCellsEmpty = false;
			}
			if (emptyMask != 0L) {
				if (filteredCellsEmpty) {
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x40000L;
				}
			}
		} else {
			filteredCellsEmpty = false;
		}
		// Only when the list is empty is loading read through slot 2, so the empty state waits for
		// any load to finish.
		if ((dirtyFlags & 0x80000L) != 0L) {
			if (viewModel != null) {
				stateLoadingLiveData = viewModel.isLoading();
			}
			this.updateLiveDataRegistration(2, stateLoadingLiveData);
			notLoadingForState = !ViewDataBinding.safeUnbox(stateLoadingLiveData != null ? stateLoadingLiveData.getValue() : stateLoadingValue);
		}
		long visibilityMask = dirtyFlags & 0xcc5L;
		// Worked case: with no error, filter id 0, an empty list and loading false, the empty
		// state is visible; if any one of these differs, it is hidden.
		if (visibilityMask != 0L && filteredCellsEmpty) {
			emptyStateVisible = notLoadingForState;
		}
		// The list and the shimmer get opposite visibilities from the same loading value, observed
		// through slot 9.
		if ((0xe00L & dirtyFlags) != 0L) {
			BindingAdapters.setVisible(this.recyclerView, notLoading);
			BindingAdapters.setVisible(this.shimmerLayout, loading);
		}
		// The coordinator content is hidden whenever the error is shown.
		if ((0xc80L & dirtyFlags) != 0L) {
			BindingAdapters.setVisible(this.coordinatorLayout, hideError);
		}
		if (visibilityMask != 0L) {
			this.loadingState.setVisible(emptyStateVisible);
		}
		// The title is a fixed string resource, so it is set only on a full invalidation (0x800).
		if ((0x800L & dirtyFlags) != 0L) {
			this.loadingState.setTitle(getRoot().getResources().getString(R.string.empty_saved_classes_title_label));
		}
		// errorVisible is true only when the error flag is set and loading is false.
		if ((dirtyFlags & 0xc84L) != 0L) {
			this.emptyState.setShouldShowError(errorVisible);
		}
		if ((dirtyFlags & 0xc20L) != 0L) {
			this.tabLayout.setFilterData(topicsCell);
		}
		// Each child runs its own pending work after the values above have been pushed into it.
		executeBindingsOn(this.addButton);
		executeBindingsOn(this.tabLayout);
	executeBindingsOn(this.shimmerWorkshops1);
	executeBindingsOn(this.shimmerWorkshops2);
	executeBindingsOn(this.shimmerWorkshops3);
	executeBindingsOn(this.shimmerWorkshops4);
	executeBindingsOn(this.shimmerWorkshops5);
	executeBindingsOn(this.shimmerWorkshops6);
	executeBindingsOn(this.shimmerWorkshops7);
		executeBindingsOn(this.emptyState);
		executeBindingsOn(this.loadingState);
	}
	/**
	 * Checks this binding's own flags under the lock first, then reports true as soon as any child
	 * has pending work.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (addButton.hasPendingBindings()) { return true; }
		if (tabLayout.hasPendingBindings()) { return true; }
		if (shimmerWorkshops1.hasPendingBindings()) { return true; }
			if (shimmerWorkshops2.hasPendingBindings()) { return true; }
			if (shimmerWorkshops3.hasPendingBindings()) { return true; }
			if (shimmerWorkshops4.hasPendingBindings()) { return true; }
			if (shimmerWorkshops5.hasPendingBindings()) { return true; }
			if (shimmerWorkshops6.hasPendingBindings()) { return true; }
			if (shimmerWorkshops7.hasPendingBindings()) { return true; }
			if (loadingState.hasPendingBindings()) { return true; }
		if (emptyState.hasPendingBindings()) { return true; }
			return false;
	}
	
	/**
	 * 0x800 is part of every top-level mask in executeBindings, so this single bit forces a full
	 * recompute; each child is invalidated as well.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x800L;
		}
		this.addButton.invalidateAll();
		this.tabLayout.invalidateAll();
			this.shimmerWorkshops1.invalidateAll();
			this.shimmerWorkshops2.invalidateAll();
			this.shimmerWorkshops3.invalidateAll();
			this.shimmerWorkshops4.invalidateAll();
			this.shimmerWorkshops5.invalidateAll();
			this.shimmerWorkshops6.invalidateAll();
			this.shimmerWorkshops7.invalidateAll();
			this.emptyState.invalidateAll();
		this.loadingState.invalidateAll();
        requestRebind();
	}
	
	/**
	 * Routes a change by observer slot. Slots 0, 2, 5, 6, 7 and 9 hold the LiveData registered in
	 * executeBindings; slots 2 and 9 both watch isLoading but set different bits. Cases 1, 3, 4
	 * and 8 receive child bindings. Only fieldId 0 marks anything dirty, and a true result means
	 * the change needs a rebind.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		switch (localFieldId) {
			case 0 : {
				LiveData filteredCells = (LiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1 : {
				PageErrorBinding errorStateBinding = (PageErrorBinding) object;
				return onChangeErrorState(fieldId);
			}
			case 2 : {
				LiveData stateLoading = (LiveData) object;
				return onChangeLoading_viewModel(fieldId);
			}
			case 3 : {
				ViewModelItemBinding headerCellBinding = (ViewModelItemBinding) object;
				return onChangeHeaderCell(fieldId);
			}
			case 4 : {
				FilterChipsBinding topicsContainerBinding = (FilterChipsBinding) object;
				return onChangeTopicsContainer(fieldId);
			}
			case 5 : {
				LiveData topicsCellLiveData = (LiveData) object;
				return onChangeViewModelTopicsCell(fieldId);
			}
			case 6 : {
				androidx.lifecycle.LiveData topicFilterId = (androidx.lifecycle.LiveData) object;
				return onChangeViewModelTopicFilterId(fieldId);
			}
			case 7 : {
				LiveData shouldShowError = (LiveData) object;
				return onChangeViewModelShouldShowError(fieldId);
			}
			case 8 : {
				ExploreLoadingState emptyStateBinding = (ExploreLoadingState) object;
				return onChangeEmptyState(fieldId);
			}
			case 9 : {
				LiveData loadingLiveData = (LiveData) object;
				return onChangeLoading_viewModelShimmer(fieldId);
			}
			default :
				return false;
		}
	}

	/**
	 * Passes the owner to every child so that their LiveData observation follows the same
	 * lifecycle.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
			this.addButton.setLifecycleOwner(lifecycleOwner);
			this.tabLayout.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops1.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops2.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops3.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops4.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops5.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops6.setLifecycleOwner(lifecycleOwner);
			this.shimmerWorkshops7.setLifecycleOwner(lifecycleOwner);
			this.emptyState.setLifecycleOwner(lifecycleOwner);
		this.loadingState.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Id 88 is the only variable this binding accepts; it must hold the list view model, or the
	 * cast throws.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet;
		if (88 == variableId) {
			setViewModel((ExploreOnDemandClassesListViewModel) variable);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets 0x400, which is in every top-level mask that reads the view model, then notifies
	 * property 88 and schedules a pass.
	 */
	@Override
	public final void setViewModel(ExploreOnDemandClassesListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(88);
        requestRebind();
	}

	/**
	 * Each helper below sets the single bit for its slot when fieldId is 0 and ignores other field
	 * ids.
	 */
	public final boolean onChangeEmptyState(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeErrorState(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeHeaderCell(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeTopicsContainer(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeLoading_viewModel(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeLoading_viewModelShimmer(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeViewModelShouldShowError(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeViewModelTopicFilterId(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeViewModelTopicsCell(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}
}
