/*
 * Holds three TextViews in a RelativeLayout and maps two inputs onto them. setActive sets bit 0x1,
 * setLabel sets 0x4, and invalidateAll sets 0x8. executeBindings tests active against 0x9 and
 * label against 0xc, so a full refresh writes both, while a single setter writes only its own view
 * state. A title variable is accepted, but no bit or view depends on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

/**
 * Binds an hintText view and a detailText: the label flag enables both, and the active flag goes to the
 * hintText view through BindingAdapters.
 */
public final class InfoBinding extends StatusBinding  {

    /**
     * sViewsWithIds tells mapBindings to place the view with id button_info at index 3 of the
     * bindings array; that view has no expression bound, and the constructor hands it to the
     * superclass first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.button_info, 3);
    }

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root RelativeLayout, indexes 1 and 2 are the TextViews whose
        // tags are cleared below, and index 3 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.detailText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks, 0x9 and 0xc, so the next pass writes enabled state and
                // the active flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 76 and 15 match the ids that setActive and setLabel send to notifyPropertyChanged.
        if (76 == variableId) {
            setActive((Boolean) variable);
        }
        else if (4 == variableId) {
            // the title is accepted but not bound in this layout
            String title = (String) variable;
        }
        else if (15 == variableId) {
            setLabel((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabel(@Nullable Boolean Label) {
        // A null Label is stored as is; executeBindings turns it into false.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public final void setActive(boolean Active) {
        // Bit 0x1 is checked only against the 0x9 mask, so this setter does not touch the enabled
        // state.
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout registers no observable objects.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps setter calls made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        boolean active = mActive;
        Boolean label = mLabel;
        long activeDirty = dirtyFlags & 0x9L;
        long labelDirty = dirtyFlags & 0xcL;

        boolean androidxDatabindingViewDataBindingSafeUnboxLabel = false;

        // safeUnbox turns a null label into false, so setLabel(null) disables both views. Example:
        // setLabel(Boolean.TRUE) sets 0x4, labelDirty becomes 0x4 and both views are enabled,
        // while the active branch is skipped because 0x4 & 0x9 is 0.
        if (labelDirty != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(label)
                androidxDatabindingViewDataBindingSafeUnboxLabel = ViewDataBinding.safeUnbox(label);
        }
        if (labelDirty != 0) {
                this.detailText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLabel);
                this.hintText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLabel);
        }
        if (activeDirty != 0) {
                // Only hintText receives the active flag; BindingAdapters.setActive decides how it
                // shows.
                BindingAdapters.setActive(this.hintText, active);
        }
    }
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
