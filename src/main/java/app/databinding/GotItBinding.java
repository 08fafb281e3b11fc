/*
 * Binds a fixed informational layout that has no variables. The six-slot view array holds the root
 * ConstraintLayout at 0 and five id-mapped views at 1 to 5. Of these, the got_it_button at slot 5
 * is handed to the superclass as a TextView, together with the root. invalidateAll sets the single
 * dirty bit and executeBindings only clears it, so a bind never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GotItBinding extends IncludedItemBinding {
    
    public long mDirtyFlags = -1L;
    
    public GotItBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GotItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[5]), ((ConstraintLayout) bindings[0]));
        this.root.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all a bind does; afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 1);
        sViewsWithIds.put(com.garvovel.lasting.R.id.description, 2);
        sViewsWithIds.put(com.garvovel.lasting.R.id.divider, 3);
        sViewsWithIds.put(com.garvovel.lasting.R.id.info_text, 4);
        sViewsWithIds.put(com.garvovel.lasting.R.id.got_it_button, 5);
    }
}
