package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import com.cyletix.lasting.workshops.cells.WorkshopTextCell;

/**
 * Shows WorkshopTextCell.subtitle in the root TextView, which is the only bound view.
 */
public final class SubtitleBindingImpl extends ViewBindingBase {

    private long mDirtyFlags = -1L;

    public SubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null)[0]);
        ((TextView) this.rootView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 is a full rebind and bit 1 a new view model. Mask 3 in executeBindings covers
        // both.
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (7 == variableId) {
            // Stored untyped in viewModelRef and cast back in executeBindings. A value of another
            // type fails the cast here.
            this.viewModelRef = (WorkshopTextCell) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkshopTextCell viewModel = (WorkshopTextCell) this.viewModelRef;
        long viewModelDirty = dirtyFlags & 0x3L;
        // A null view model sets the text to null, so the previous subtitle is not kept.
        String viewModelSubtitle = viewModelDirty != 0L && viewModel != null ? viewModel.subtitle : null;
        if (viewModelDirty != 0) {
            TextBindingAdapter.setText((TextView) this.rootView, viewModelSubtitle);
        }
    }
}
