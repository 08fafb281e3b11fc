/*
 * Binding for a header layout with a title, a description and a HeaderLayout but no data
 * expressions. It maps four slots, passes the description and the header layout up to
 * HeaderTextBinding, and its bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.garvovel.lasting.R;

@SuppressWarnings("unchecked")
public final class HeaderDescriptionBinding extends HeaderTextBinding {
	
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	
	static {
		// Slot 0 is the root ConstraintLayout; these ids fill slots 1 to 3.
		VIEWS_WITH_IDS.put(com.garvovel.lasting.R.id.title, 1);
		VIEWS_WITH_IDS.put(R.id.description, 2);
		VIEWS_WITH_IDS.put(R.id.header_layout, 3);
	}
	
	public HeaderDescriptionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
	}
	
	private HeaderDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(TextView) bindings[2],
				(HeaderLayout) bindings[3]);
		// type check for the title view, which is not kept in a field
		TextView title = (TextView) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only flag, meaning full rebind.
			mDirtyFlags = 0x1L;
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change ever marks this binding dirty.
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id, including unknown ones, without storing anything.
		return true;
	}
	
	@Override
	public final void executeBindings() {
		// With no expressions, binding amounts to clearing the flags that make hasPendingBindings
		// true.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): full rebind
    */
}
