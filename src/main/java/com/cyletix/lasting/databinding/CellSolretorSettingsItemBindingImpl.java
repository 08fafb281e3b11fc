/*
 * Keeps the settings-item views in step with a SolretorSettingsItemCell. setCell stores the cell,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies the cell's title into the
 * TextView and, only on a full invalidation, attaches the click listener to myAccount. Clicks
 * return through _internalCallbackOnClick, which reads mCell at click time and passes the cell's
 * type to the cell's listener. mDirtyFlags is the state shared by the setters and the rebind pass,
 * and it is guarded by synchronized(this).
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.settings.cells.SolretorSettingsItemCell;

public class CellSolretorSettingsItemBindingImpl extends CellSolretorSettingsItemBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // solretor_logo has an id but no expression and takes slot 2. There are 3 slots in all:
        // root/myAccount at 0, the title TextView at 1, the logo at 2.
        sViewsWithIds.put(R.id.solretor_logo, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor. It is attached only when bit 0x2 is set, so later cell
     * changes do not reattach it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CellSolretorSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a three-entry array in the slot order
        // described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSolretorSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags the layout used to mark bound views. setRootTag then associates this
        // binding with its root view.
        this.mboundView1.setTag(null);
        this.myAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2 rather than OR-ing it in. executeBindings tests the mask
                // 0x3, so the title is still rebound even though bit 0x1 is off.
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
        // Only variable id 5, the id setCell announces, is accepted. Any other id returns false,
        // and a value of another type throws ClassCastException at the cast.
        if (5 == variableId) {
            setCell((SolretorSettingsItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable SolretorSettingsItemCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the cell property are told first. requestRebind then schedules
        // executeBindings, so the views normally update on a later frame, not inside this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cell is not observed as a field, so only setCell and invalidateAll ever mark the
        // views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setCell arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.cyletix.lasting.settings.cells.SolretorSettingsItemCell cell = mCell;
        java.lang.String titleGetTitle = null;
        // Either a cell change or a full rebind refreshes the title. With a null cell
        // titleGetTitle stays null, and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            // read cell != null
            boolean cellJavaLangObjectNull = (cell) != (null);
            if (cellJavaLangObjectNull) {


                // read cell.getTitle()
                titleGetTitle = cell.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGetTitle);
        }
        // Example: after setCell alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the existing
        // listener is kept and not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.myAccount.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.settings.cells.SolretorSettingsItemCell cell = mCell;



        // A click that comes before any cell is set, or after setCell(null), does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {

            com.cyletix.lasting.settings.components.SettingsItemLayout.OnSettingsItemListener cellGetListener = cell.getListener();

            // verify cell.getListener() != null
            boolean cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
            if (cellGetListenerJavaLangObjectNull) {


                // The cell's type is passed instead of the view, so the listener can tell which
                // settings item was clicked.
                cellGetListener.onSettingsItemClicked(cell.getType());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
