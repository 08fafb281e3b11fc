/*
 * Binds a container screen's title text to a ViewAllWorkshopsCell. Setting the cell marks bit 0x1
 * and invalidation marks 0x2. executeBindings sets the title from the cell's getCopy() whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.home.cells2.ViewAllWorkshopsCell;

@SuppressWarnings("unchecked")
public final class ScreenContainerBinding extends CellViewAllWorkshopsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content container is found by id at slot 2 and passed to the base; slot 1 is the
        // title text.
        sViewsWithIds.put(com.garvovel.lasting.R.id.content_container, 2);
    }

    public long mDirtyFlags = -1L;

    public ScreenContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ScreenContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first and the binding component last, so arguments
        // must follow that order.
        super(root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , bindingComponent
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in mask 0x3, so the next pass rebinds the title.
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
            this.cell = (ViewAllWorkshopsCell) variable;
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
        // Nothing is observed; the title updates only when a cell is set or the binding is
        // invalidated.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewAllWorkshopsCell ViewModel = this.cell;
        // Either bit leads to a rebind. The title comes from getCopy(), and a null cell sets null
        // text.
        long cellFlags = dirtyFlags & 0x3L;
        // read viewModel.title
        String viewModelTitle = cellFlags != 0 && ViewModel != null ? ViewModel.getCopy() : null;
        if (cellFlags != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
