/*
 * Binds a label text and a visibility flag to a find-class layout, and also fulfils the
 * ExploreLoadingState contract, whose title feeds the label. Each setter stores the value, sets
 * its dirty bit, notifies property observers and requests a rebind. executeBindings later applies
 * only the parts whose bits are set. The button found through viewIdMap goes to the superclass and
 * is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public final class FindClassBinding extends ExploreLoadingState {
    public String labelText;
    public boolean visible;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // dirty flags: 0x1 labelText, 0x2 visible, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final TextView label;

    static {
        // Makes mapBindings put the view with id find_class_button at index 2 of the bindings
        // array.
        viewIdMap.put(R.id.find_class_button, 2);
    }

    public FindClassBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 is the container, 1 the label and 2 the button placed by viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FindClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelText = this.labelText;
        boolean visible = this.visible;
        // Mask 5 picks a labelText change or a full invalidate, and mask 6 picks a visible change
        // or a full invalidate. Example: after setVisible alone the flags are 2, so 2&6 updates
        // the container while 2&5 is 0 and the label is left untouched.
        long labelDirty = 5L & dirtyFlags;
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setVisible(this.container, visible);
        }
        if (labelDirty != 0L) {
            TextBindingAdapter.setText(this.label, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks, so a full invalidate rewrites both visibility and
            // label.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 82 is the label text and 63 the visible flag, the same ids passed to
        // notifyPropertyChanged. Any other id returns false. The 63 value is unboxed, so it must
        // be a non-null Boolean.
        if (82 == variableId) {
            setLabelText((String) variable);
        } else {
            if (63 != variableId) {
                return false;
            }
            setVisible((Boolean) variable);
        }
        return true;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Observers are notified first. The view itself changes only when executeBindings runs
        // after the rebind.
        notifyPropertyChanged(63);
        requestRebind();
    }

    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Title changes go into the label text, so they follow the label's dirty bit.
        setLabelText(title);
    }

    /**
     * Stores mLoading without setting a dirty bit or requesting a rebind.
     */
    @Override
    public final void setLoading(boolean loading) {
        // The layout binds no expression to loading.
        this.mLoading = loading;
    }
}
