/*
 * Shows an ExploreHeadingCell's title in one text view. setVariable with id 7 stores the cell,
 * sets dirty bit 0 and requests a rebind. invalidateAll sets bit 1. executeBindings clears the
 * flags under the lock and, if either bit was set, writes the title through TextBindingAdapter.
 * The constructor registers the binding on the root and calls invalidateAll so the first pass
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import model.ExploreHeadingCell;

public final class ItemTextBinding extends ViewBindingImpl  {

	// Bit 0: view model changed, bit 1: full rebind requested
	public long mDirtyFlags = -1;

	public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings with a count of 1 yields the title view in slot 0. It is passed to super
		// because the titleText field exists only once super has run.
		super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.titleText.setTag(null);
		root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
		invalidateAll();
	}

	// No observable fields are watched
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.viewModelRef = (ExploreHeadingCell) variable;
            synchronized(this) {
                // OR adds bit 0 without dropping a pending full-rebind bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            // Any id other than 7 is rejected and returns false.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreHeadingCell viewModelRef = this.viewModelRef;
		java.lang.String viewModelRefTitle = null;

        // Either bit passes the 0x3 mask. For example, flags 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
			// A null cell leaves the title null, so the text view is cleared.
			if (viewModelRef != null) {
				// read viewModelRef.title
				viewModelRefTitle = viewModelRef.getTitle();
			}
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
			TextBindingAdapter.setText(this.titleText, viewModelRefTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }
}
