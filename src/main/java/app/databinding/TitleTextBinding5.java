package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell;

@SuppressWarnings("unchecked")
public final class TitleTextBinding5 extends ViewBindingBase {

    public long mDirtyFlags = -1L;

    public TitleTextBinding5(DataBindingComponent bindingComponent, View root) {
        // Only 1 slot is needed: the root itself is the title TextView, and no views are mapped by
        // id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TitleTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootView is the same TextView as the root, so the casts below are to the root view.
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        ((TextView) this.rootView).setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything and 0x1 means a new cell. executeBindings masks with
            // 0x3.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the cell
        if (7 == variableId) {
            // The cell is stored as viewModelRef and cast back to WorkshopTitleCell in
            // executeBindings.
            this.viewModelRef = (WorkshopTitleCell) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkshopTitleCell ViewModel = (WorkshopTitleCell) this.viewModelRef;
        long cellFlags = dirtyFlags & 0x3L;
        String viewModelTitle;
        int viewModelTitleGravity;

        // A null cell gives null text and gravity 0.
        if (cellFlags != 0 && ViewModel != null) {
            // read viewModel.title
            viewModelTitle = ViewModel.getTitle();
            // read viewModel.titleGravity
            viewModelTitleGravity = ViewModel.titleGravity;
        } else {
            viewModelTitle = null;
            viewModelTitleGravity = 0;
        }
        if (cellFlags != 0) {
            TextView textView = (TextView) this.rootView;
            // Gravity 0 is Gravity.NO_GRAVITY, which TextView treats as top-start.
            textView.setGravity(viewModelTitleGravity);
            TextBindingAdapter.setText((TextView) this.rootView, viewModelTitle);
        }
    }
}
