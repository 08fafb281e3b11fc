/*
 * Binds a single Material Chip to a ClassTopicCell. The topic becomes the chip text, isNew sets
 * whether the chip is checkable, isFeatured shows or hides the chip icon, and whether the cell is
 * non-null is passed to the visibility adapter. setSelection, called directly or through
 * setVariable with id 7, stores the cell in the inherited selection field and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings applies all four properties together whenever either
 * bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import model.ClassTopicCell;

public final class ChipBinding extends SelectionBinding {
    
    /**
     * The initial all-ones value is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final Chip chip;
    
    public ChipBinding(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped and there is no id table, so the chip is read from slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        
        this.chip = (Chip) bindings[0];
        this.chip.setTag(null);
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
            setSelection((ClassTopicCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setSelection(ClassTopicCell selection) {
        this.selection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a selection set during a bind marks the
        // binding dirty for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectionIsNew = false;
        java.lang.String selectionTopic = null;
        boolean selectionIsNotNull = false;
        boolean selectionIsFeatured = false;
        ClassTopicCell selection = this.selection;

        // Mask 0x3 covers both a new selection (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read selection != null
                selectionIsNotNull = (selection) != (null);
                // With a null selection every boolean stays false and the topic stays null. The
                // chip is then made non-checkable, has its icon hidden, gets null text and is
                // passed false for visibility.
                if (selection != null) {
                    // read selection.isNew
                    selectionIsNew = selection.isNew();
                    // read selection.topic
                    selectionTopic = selection.getTopic();
                    // read selection.isFeatured
                    selectionIsFeatured = selection.isFeatured();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.chip.setCheckable(selectionIsNew);
            TextBindingAdapter.setText(this.chip, selectionTopic);
            BindingAdapters.setVisible(this.chip, selectionIsNotNull);
            this.chip.setChipIconVisible(selectionIsFeatured);
        }
    }
}
