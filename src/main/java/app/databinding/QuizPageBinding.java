/*
 * Binds a quiz page layout that has no bind variables. The constructor maps a back button, content
 * text, a button layout and the root. executeBindings only clears the dirty flag, so a rebind pass
 * sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class QuizPageBinding extends ItemHeaderBinding {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 are looked up by view id; slot 0 is the root RelativeLayout.
        VIEW_IDS.put(com.garvovel.lasting.R.id.back_button, 1);
        VIEW_IDS.put(com.garvovel.lasting.R.id.content_layout, 2);
        VIEW_IDS.put(com.garvovel.lasting.R.id.content, 3);
        VIEW_IDS.put(com.garvovel.lasting.R.id.quiz_button_layout, 4);
    }

    public long dirtyFlags;

    public QuizPageBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the base binding.
    private QuizPageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, ((AppCompatImageView) bindings[1])
            , ((TextView) bindings[3])
            , ((LinearLayout) bindings[4])
            , ((RelativeLayout) bindings[0]));
        // Starts as all ones, and invalidateAll below then replaces it with 1.
        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does. Afterwards hasPendingBindings reports false until
        // invalidateAll sets the flag again.
        synchronized(this) {
            // Reset
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _variableId, Object _value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _obj, int _fieldId) {
        // With no observable fields, no change report marks anything dirty.
        return false;
    }
}
