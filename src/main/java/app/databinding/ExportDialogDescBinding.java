/*
 * Formats a single string into the description line of an export dialog, and reuses the done
 * button held by the parent binding. The public constructor maps the inflated views into three
 * slots, hands the done button up and marks everything dirty. setText, or setVariable with id 13,
 * stores the string and sets dirty bit 1. executeBindings later formats the string into the
 * description view. Dirty bit 2 comes only from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

public final class ExportDialogDescBinding extends ExportDialogBinding {
    /**
     * Only the done button is found by id; it lands in binding slot 2, which the private
     * constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.done_button, 2);
    }

    /**
     * Bit 1 means the text changed and bit 2 means a full rebind; the starting -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final TextView descriptionView;

    public ExportDialogDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExportDialogDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setText that arrives mid-bind sets a
            // fresh bit and schedules its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textValue = this.mText;
        // The mask of 3 covers both bits, so a new text and a full rebind both reformat the
        // description.
        long textFlag = dirtyFlags & 3L;
        String formattedDescription = null;
        if (textFlag != 0L) {
            String descriptionFormat = this.descriptionView.getResources().getString(R.string.export_dialog_desc_label);
            // The label resource is the format string and the stored mText fills its argument.
            formattedDescription = String.format(descriptionFormat, textValue);
        }
        if (textFlag != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, formattedDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean setTextResult = true;
        if (13 != variableId) {
            setTextResult = false;
        } else {
            setText((String) value);
        }
        return setTextResult;
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
