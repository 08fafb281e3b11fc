/*
 * Maps a chat input row: a send image view, an edit text and a ConstraintLayout root, which are
 * handed to SearchBarBinding as its views. No variables or expressions are bound. setVariable
 * accepts any id, and executeBindings only clears the dirty bit, so the work is finding the views
 * at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChatInputBinding extends SearchBarBinding {

    /**
     * Maps the three inner views to slots 1 to 3. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garvovel.lasting.R.id.chat_inner_container, 1);
        sViewsWithIds.put(com.garvovel.lasting.R.id.message_text, 2);
        sViewsWithIds.put(com.garvovel.lasting.R.id.button_send, 3);
    }

    public long mDirtyFlags = -1L;

    public ChatInputBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots match the root plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // Cast to LinearLayout, which throws ClassCastException if slot 1 holds another view type.
        LinearLayout innerContainer = (LinearLayout) bindings[1];

        this.searchContainer.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, so hasPendingBindings stays true until
            // executeBindings runs.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the bits. With no expressions to apply, this is what makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
