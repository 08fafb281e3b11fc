/*
 * Keeps the add-to-note button's enabled state in step with the enableButton variable.
 * setEnableButton records the value with dirty bit 0, and executeBindings later copies it into the
 * button with setEnabled. Bit 1 is the refresh bit from invalidateAll, which the constructor calls
 * so the first pass applies the initial false value.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class LayoutAddToNoteButtonBindingImpl extends LayoutAddToNoteButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The shadow and the info text are found only by id, in slots 2 and 3; the button (slot 1)
        // and the container (slot 0) are found by tag.
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.button_info, 3);
    }

    public LayoutAddToNoteButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAddToNoteButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            );
        // Clears the tags used to locate the two bound views.
        this.addToNoteButton.setTag(null);
        this.notesButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because the only mask in executeBindings, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // The cast unboxes through Boolean: a null value throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            setEnableButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableButton(boolean enableButton) {
        // The field is written before the bit is set, so the pass triggered next reads the new
        // value.
        this.mEnableButton = enableButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enableButton = mEnableButton;
        // Either bit leads to setEnabled. For example, flags 0x2 right after construction disable
        // the button, since mEnableButton is still false.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.addToNoteButton.setEnabled(enableButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableButton
        flag 1 (0x2L): null
    flag mapping end*/
}
