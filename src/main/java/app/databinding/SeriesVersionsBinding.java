/*
 * Shows a Series title above a series versions container. setSeries records the series and sets
 * dirty bit 0x1, and executeBindings copies the title into titleView when that bit or the
 * full-rebind bit is set. A fragment variable is accepted but not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import adapters.TextBindingAdapter;

import com.cyletix.lasting.data.series.Series;
import com.garvovel.lasting.R;

@SuppressWarnings("unchecked")
public final class SeriesVersionsBinding extends SeriesDetailBinding {
	
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	
	static {
		// Only the container is found by id; the title in slot 1 is found through its binding tag,
		// and slot 0 is the root.
		VIEWS_WITH_IDS.put(R.id.series_versions_container, 2);
	}
	
	public SeriesVersionsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
	}
	
	private SeriesVersionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root,
				(LinearLayout) bindings[2],
				(TextView) bindings[1],
				bindingComponent);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-rebind bit and lies inside the 0x5 mask, so the first bind sets the
			// title.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (60 == variableId) {
			setSeries((Series) variable);
		} else if (29 == variableId) {
			// The fragment id returns true even though the value is dropped and no flag is set.
			Fragment fragment = (Fragment) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void setSeries(Series series) {
		this.mSeries = series;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(60);
		requestRebind();
	}
	
	@Override
	public final void setFragment(Fragment fragment) {
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String seriesTitle = null;
		Series series = mSeries;
		
		// 0x5 is series (0x1) plus full rebind (0x4); the fragment bit 0x2 is never raised and
		// lies outside the mask.
		if ((dirtyFlags & 0x5L) != 0) {
			
			
			if (series != null) {
				// read series.title
				seriesTitle = series.getTitle();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// A null series leaves seriesTitle null, and that null is passed to setText as is.
			TextBindingAdapter.setText(this.titleView, seriesTitle);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): fragment
        flag 2 (0x4L): full rebind
    */
}
