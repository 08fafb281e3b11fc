/*
 * Fills a card's two text views from a HomeReminderCell item: the reminder time goes to titleView
 * and the title goes to subtitleView. setVariable accepts only the item id and sets bit 1.
 * invalidateAll sets bit 2, and executeBindings acts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import app.home.cells2.HomeReminderCell;

public final class ProgressCardBinding extends HomeReminderCellBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Makes mapBindings place the view with id progress at index 3.
        viewIdMap.put(R.id.progress, 3);
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 is the root CardView, 1 and 2 the text views handed to the superclass, and 3
        // the progress view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        View progress = (View) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
        HomeReminderCell model = this.mItem;
        // Mask 3 covers an item change (bit 1) and a full invalidate (bit 2).
        long modelDirty = dirtyFlags & 3L;
        String modelTitle;
        String modelReminderTime;
        // A dirty pass with a null item still reaches the writes below and passes null to both
        // text views.
        if (modelDirty != 0L && model != null) {
            modelTitle = model.getTitle();
            modelReminderTime = model.getReminderTime();
        } else {
            modelTitle = null;
            modelReminderTime = null;
        }
        if (modelDirty != 0L) {
            TextBindingAdapter.setText(this.titleView, modelReminderTime);
            TextBindingAdapter.setText(this.subtitleView, modelTitle);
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
            // Bit 2 alone. During construction this replaces the -1 start value.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 7 carries the HomeReminderCell, and any other id returns false with no change. A
        // value of another type fails the cast with ClassCastException.
        if (7 == variableId) {
            this.mItem = (HomeReminderCell) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
