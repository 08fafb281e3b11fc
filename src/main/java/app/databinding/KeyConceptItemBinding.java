/*
 * Shows one KeyConceptCell as a row: the key concept's thumbnail in the image view, at full alpha
 * when unlocked and 0.3 when locked, and its name in the label. setVariable stores the cell and
 * marks it dirty, and executeBindings pushes the values only when the model changed or everything
 * was invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.cells.models.KeyConceptCell;

import com.garvovel.core.domain.model.KeyConcept;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class KeyConceptItemBinding extends AvatarBinding {
	
	public KeyConceptItemBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots with no includes or id-only views: 0 the root, 1 the image, 2 the label.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}
	
	private KeyConceptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root,
				(TextView) bindings[2],
				(AppCompatImageView) bindings[1],
				bindingComponent);
		this.iconView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.labelView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Starts with bit 0x2 so the first pass binds even before a model is set, showing empty
		// text at 0.3 alpha.
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		// 7 is the model variable id; setting it marks bit 0x1 and requests a rebind, other ids
		// return false.
		if (7 == variableId) {
			this.mModel = (KeyConceptCell) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(7);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change ever needs a rebind.
		return false;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are read and cleared together under the lock, so a change during this pass
			// waits for the next.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		KeyConcept viewModelKeyConcept = null;
		java.lang.String viewModelKeyConceptGetThumbnailURL = null;
		boolean viewModelKeyConceptIsUnlocked = false;
		KeyConceptCell viewModel = mModel;
		float modelKeyConceptIsUnlockedFloat03F = 0f;
		java.lang.String viewModelKeyConceptGetName = null;
		
		// 0x3 covers a new model or a full rebind.
		if ((dirtyFlags & 0x3L) != 0) {
			
			
			if (viewModel != null) {
				// read viewModel.keyConcept
				viewModelKeyConcept = viewModel.getKeyConcept();
			}
			
			
			// A null model or key concept leaves the URL and name null and unlocked false, so the
			// row is cleared and dimmed to 0.3.
			if (viewModelKeyConcept != null) {
				// read viewModel.keyConcept.unlocked
				viewModelKeyConceptIsUnlocked = viewModelKeyConcept.isUnlocked();
				// read viewModel.keyConcept.thumbnailURL
				viewModelKeyConceptGetThumbnailURL = viewModelKeyConcept.getThumbnailURL();
				// read viewModel.keyConcept.name
				viewModelKeyConceptGetName = viewModelKeyConcept.getName();
			}
			
			if ((dirtyFlags & 0x3L) != 0) {
				if (viewModelKeyConceptIsUnlocked) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// read viewModel.keyConcept.unlocked ? 1.0f : 0.3f
			modelKeyConceptIsUnlockedFloat03F = viewModelKeyConceptIsUnlocked ? 1.0f : 0.3f;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// setAlpha needs API level 11
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				
				this.iconView.setAlpha(modelKeyConceptIsUnlockedFloat03F);
			}
			BindingAdapters.loadImage(this.iconView, viewModelKeyConceptGetThumbnailURL);
			TextBindingAdapter.setText(this.labelView, viewModelKeyConceptGetName);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): model.keyConcept.isUnlocked() ? 1.0f : 0.3f
        flag 3 (0x8L): model.keyConcept.isUnlocked() ? 1.0f : 0.3f
    */
}
