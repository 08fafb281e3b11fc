/*
 * Binds a comparison preview row whose only live behaviour is a click. The constructor maps the
 * layout's views, hands the text view in slot 1 to the base class and creates one click callback.
 * invalidateAll then marks the initial bind, so the first executeBindings attaches that callback.
 * setVariable stores the cell under variable id 7, and onClick reads the cell at click time and
 * forwards the click to its listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout;
import com.garvovel.lasting.R;

import callback.ClickHandler;
import session.cell.ComparisonGuidePreviewCell;

public final class ComparisonGuideBinding extends PreviewBindingBase implements ClickHandler.ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 cell, 0x2 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Created with this binding as its listener and id 1; onClick does not check the id because
     * this is the only callback.
     */
    public final ClickHandler mCallback2;

    static {
        sViewsWithIds.put(R.id.compare_image, 2);
        sViewsWithIds.put(R.id.comparison_preview, 3);
    }

    public ComparisonGuideBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the text view, and 2 and 3 the views
        // found by the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ComparisonGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (7 == variableId) {
            this.cell = (ComparisonGuidePreviewCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 2 leads to work, and a new cell (bit 1) touches no view because onClick reads
        // this.cell directly. For example, a cell set before the first pass gives flags 3 and the
        // listener is attached once, while a later cell gives flags 1 and binds nothing.
        if ((dirtyFlags & 2L) != 0L) {
            this.actionView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        ComparisonGuidePreviewCell cell = this.cell;
        // A null cell, or a cell without a listener, drops the click.
        if (cell != null) {
            ComparisonGuidePreviewLayout.ComparisonGuidePreviewListener cellListener = cell.getListener();
            if (cellListener != null) {
                cellListener.onPreviewAction();
            }
        }
    }
}
