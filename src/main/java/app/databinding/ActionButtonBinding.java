/*
 * Binds a layout of a ConstraintLayout and two TextViews to a RequestAvailabilityCell and attaches
 * a click listener to the tertiary text view. setVariable stores the cell and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings takes and clears the
 * flags under the object's lock. Only bit 0x2 attaches the listener, so this happens on the first
 * bind after construction and after each invalidateAll, but not when the cell changes. The
 * ClickHandler is built with this binding as its listener and with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.RequestAvailabilityCell;
import callback.ClickHandler;

public final class ActionButtonBinding extends BaseContentBinding implements ClickHandler.ClickListener {
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final ClickHandler clickHandler;
    
    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array, and sViewsWithIds places the other_title_label
        // view at index 2. The private constructor casts that slot to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], ((ConstraintLayout) bindings[0]), bindingComponent);
        
        final ConstraintLayout baseContentSecondaryView = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.secondaryView).setTag(null);
        ((TextView) this.tertiaryView).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding that
        // already exists for this view instead of creating another.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        this.clickHandler = new ClickHandler(this, 1
        );
        // Sets bit 0x2 so that the first executeBindings attaches the click listener.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still owed, including bit 0x1 from setVariable,
            // even though that bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this binding accepts. Any other id returns false and leaves
        // the stored cell unchanged.
        if (7 == variableId) {
            this.dataTag = (RequestAvailabilityCell) variable;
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
        // Flags are read and zeroed in one locked step. A setter that runs at the same time
        // therefore marks the binding dirty again for the next pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ((TextView) this.tertiaryView).setOnClickListener(this.clickHandler);
        }
    }
    @Override
    public final void onClick(View view, int clickSourceId) {
        final RequestAvailabilityCell dataTag = (RequestAvailabilityCell) this.dataTag;
        final boolean dataTagJavaLangObjectNull = (dataTag) != (null);

        if(dataTagJavaLangObjectNull) {
            dataTag.getClass();
        }
    }

    /**
     * Maps the other_title_label view id to slot 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.garvovel.lasting.R.id.other_title_label, 2);
    }
}
