/*
 * Binds a SessionResultsContentCell to two text views inside a LinearLayout. setVariable with id 7
 * stores the cell in the inherited state field and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings reads the cell's title and description whenever either bit is set. The
 * description is written to titleText and the title to subtitleText, so the two values are crossed
 * relative to the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.session.cells.SessionResultsContentCell;

public final class ItemSeriesInfoBinding extends TwoTextBinding {
    
    public long mDirtyFlags = -1L;
    
    public ItemSeriesInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Uses three slots: the LinearLayout at 0 and the two TextViews at 1 and 2. Slot 2 is
        // passed to the superclass first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSeriesInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // The cast has no check, so a value of another type throws ClassCastException here
            // before any flag is set.
            this.state = (SessionResultsContentCell) variable;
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
        java.lang.String stateTitle = null;
        java.lang.String stateDescription = null;
        SessionResultsContentCell state = this.state;

        // Mask 0x3 covers both a new state (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves both strings null, and both are still passed to
                // TextBindingAdapter.
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.description
                    stateDescription = state.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes into titleText here and the title into subtitleText on the next
            // line.
            TextBindingAdapter.setText(this.titleText, stateDescription);
            TextBindingAdapter.setText(this.subtitleText, stateTitle);
        }
    }
}
