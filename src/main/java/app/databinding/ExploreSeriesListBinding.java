/*
 * Binds a list of Series to a layout with an included header and an included error block. The
 * constructor maps the view tree into 22 slots, registers both includes as contained bindings and
 * schedules a first bind. Setting the view model, or a change in its seriesResult LiveData, raises
 * bits in mDirtyFlags; executeBindings then reads the Resource status to show the list on SUCCESS,
 * the shimmer on LOADING and the error state on ERROR. A lifecycle owner must be set for the
 * LiveData to deliver updates, and it is forwarded to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.Resource;

import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garvovel.lasting.R;

import java.util.List;

import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class ExploreSeriesListBinding extends ExploreSeriesBinding {
	
	/**
	 * Sized to the 22 binding slots the layout uses; setIncludes below records which slots hold
	 * included layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
	
	public static final SparseIntArray VIEWS_WITH_IDS;
	
	static {
		String[] _includes0 = {"layout_page_error"};
		// layout_page_error is included inside the view in slot 0 and its binding goes to slot 16,
		// while the page header include sits inside slot 1 and goes to slot 15.
		INCLUDES.setIncludes(0, _includes0, new int[]{16}, new int[]{R.layout.layout_page_error});
		String[] _includes1 = {"cell_page_header"};
		INCLUDES.setIncludes(1, _includes1, new int[]{15}, new int[]{R.layout.cell_page_header});
		// Views that carry an id but no binding expression are found by id and placed in slots 17
		// to 21.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.coordinator_layout, 17);
		VIEWS_WITH_IDS.put(R.id.app_bar_layout, 18);
		VIEWS_WITH_IDS.put(R.id.toolbar_layout, 19);
		VIEWS_WITH_IDS.put(R.id.toolbar, 20);
		VIEWS_WITH_IDS.put(R.id.header_layout, 21);
	}
	
	public ExploreSeriesListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
	}
	
	private ExploreSeriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root,
				(RecyclerView) bindings[2],
				(ViewModelItemBinding) bindings[15],
				(PageErrorBinding) bindings[16],
				(HeaderLayout) bindings[21],
				(ShimmerFrameLayout) bindings[3],
				bindingComponent);
		// type checks for views that are not kept in fields
		AppBarLayout appBarLayout = (AppBarLayout) bindings[18];
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[17];
		Toolbar toolbar = (Toolbar) bindings[20];
		CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[19];
		// Registering each included binding as contained hands its rebinding to this binding,
		// which drives it from executeBindings.
		ViewDataBinding error = this.mFooter;
		if (error != null) {
			setContainedBinding(error);
		}
		ViewDataBinding header = this.mEmptyState;
		if (header != null) {
			setContainedBinding(header);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		((FlexboxLayout) bindings[4]).setTag(null);
		if (bindings[5] != null) {
			View skeleton = (View) bindings[5];
		}
		if (bindings[14] != null) {
			View skeleton = (View) bindings[14];
		}
		if (bindings[6] != null) {
			View skeleton = (View) bindings[6];
		}
		if (bindings[7] != null) {
			View skeleton = (View) bindings[7];
		}
		if (bindings[8] != null) {
			View skeleton = (View) bindings[8];
		}
		if (bindings[9] != null) {
			View skeleton = (View) bindings[9];
		}
		if (bindings[10] != null) {
			View skeleton = (View) bindings[10];
		}
		if (bindings[11] != null) {
			View skeleton = (View) bindings[11];
		}
		if (bindings[12] != null) {
			View skeleton = (View) bindings[12];
		}
		if (bindings[13] != null) {
			View skeleton = (View) bindings[13];
		}
		// Clears the binding tags that mapBindings relied on, now that the views sit in their
		// slots.
		this.mRecyclerView.setTag(null);
		this.mShimmerLayout.setTag(null);
		// Lets DataBindingUtil.getBinding(root) find this instance later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 0x10 (full rebind) rather than OR-ing it in, so 0x10 & 0x19 is nonzero and
			// executeBindings reevaluates the status. The included bindings are invalidated as
			// well.
			mDirtyFlags = 16;
		}
		mEmptyState.invalidateAll();
		mFooter.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mEmptyState.hasPendingBindings()) {
			return true;
		}
		if (mFooter.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 88 is the same id this class passes to notifyPropertyChanged for the view model; any
		// other id returns false.
		if (88 == variableId) {
			setViewModel((ExploreSeriesListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void setViewModel(ExploreSeriesListViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x8 falls inside the 0x19 mask, so the next executeBindings re-reads
			// seriesResult from the new view model.
			mDirtyFlags |= 8;
		}
		notifyPropertyChanged(88);
		requestRebind();
	}
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Included bindings need the same owner to observe their own LiveData.
		mEmptyState.setLifecycleOwner(lifecycleOwner);
		mFooter.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				LiveData<?> seriesResult = (LiveData<?>) object;
				// fieldId 0 signals that the whole LiveData value changed; it sets bit 0x1 so the
				// series status is re-read.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1:
				PageErrorBinding changedErrorBinding = (PageErrorBinding) object;
				// Changes from the included bindings set only bits 0x2 and 0x4, which lie outside
				// the 0x19 mask, so they never re-run the status logic here.
				return onChangeErrorBinding(fieldId);
			case 2:
				ViewModelItemBinding changedHeaderBinding = (ViewModelItemBinding) object;
				return onChangeHeaderBinding(fieldId);
		}
		return false;
	}
	
	public final boolean onChangeErrorBinding(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onChangeHeaderBinding(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ExploreSeriesListViewModel viewModel = this.mViewModel;
		boolean viewModelSeriesResultGetValueStatusERROR = false;
		boolean viewModelSeriesResultGetValueStatusSUCCESS;
		boolean viewModelSeriesResultGetValueStatusLOADING;
		// 0x19 combines seriesResult (0x1), viewModel (0x8) and full rebind (0x10). For example,
		// dirtyFlags 0x2 gives 0, and only the included bindings run below.
		long seriesDirty = dirtyFlags & 0x19L;
		
		if (seriesDirty != 0) {
			Resource.Status viewModelSeriesResultGetValueStatus = null;
			LiveData<Resource<List<Series>>> viewModelSeriesResult;
			if (viewModel != null) {
				// read viewModel.seriesResult
				viewModelSeriesResult = viewModel.seriesResult();
			} else {
				viewModelSeriesResult = null;
			}
			// Registers the LiveData as local field 0, replacing any earlier registration, so its
			// updates come back through onFieldChange; passing null drops the observation.
			updateLiveDataRegistration(0, viewModelSeriesResult);
			
			Resource<List<Series>> viewModelSeriesResultGetValue;
			if (viewModelSeriesResult != null) {
				viewModelSeriesResultGetValue = viewModelSeriesResult.getValue();
			} else {
				viewModelSeriesResultGetValue = null;
			}
			
			if (viewModelSeriesResultGetValue != null) {
				// read viewModel.seriesResult.getValue().status
				viewModelSeriesResultGetValueStatus = viewModelSeriesResultGetValue.status;
			}
			// With a null view model, LiveData or value, the status stays null. All three flags
			// are then false, the list and shimmer are hidden, and setShouldShowError receives
			// false.
			viewModelSeriesResultGetValueStatusSUCCESS = viewModelSeriesResultGetValueStatus == Resource.Status.SUCCESS;
			viewModelSeriesResultGetValueStatusERROR = viewModelSeriesResultGetValueStatus == Resource.Status.ERROR;
			viewModelSeriesResultGetValueStatusLOADING = viewModelSeriesResultGetValueStatus == Resource.Status.LOADING;
		} else {
			// These defaults are never applied, since the view updates below are gated on the same
			// seriesDirty test.
			viewModelSeriesResultGetValueStatusLOADING = false;
			viewModelSeriesResultGetValueStatusSUCCESS = false;
		}
		if (seriesDirty != 0) {
			this.mFooter.setShouldShowError(viewModelSeriesResultGetValueStatusERROR);
			BindingAdapters.setViewVisible(this.mRecyclerView, viewModelSeriesResultGetValueStatusSUCCESS);
			BindingAdapters.setViewVisible(this.mShimmerLayout, viewModelSeriesResultGetValueStatusLOADING);
		}
		// Included bindings run after this binding has pushed the error flag into mFooter.
		executeBindingsOn(mEmptyState);
		executeBindingsOn(mFooter);
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.seriesResult
        flag 1 (0x2L): mFooter
        flag 2 (0x4L): mEmptyState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    */
}
