/*
 * Draws a SettingsItemCell into the cell_settings_item views and sends clicks on the myAccount
 * container to the cell's listener. A 64-bit dirty mask tracks what changed: setCell sets bit 0x1,
 * and invalidateAll sets bit 0x2. requestRebind schedules executeBindings, which takes and clears
 * the mask under the object's lock, then reads the cell's title, icon, value, notification label
 * and listener and applies them to the views. A single click listener is made in the constructor
 * and attached only on a full invalidation. It reads mCell when the click happens, so replacing
 * the cell never needs a new listener.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsItemBindingImpl extends CellSettingsItemBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CellSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the layout's views; sIncludes and sViewsWithIds
        // are both null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 0 and 3 become arrow, the root myAccount container and notificationLabel; slots
        // 1 and 2 are kept privately as the title and value text views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once this binding holds a direct reference to it.
        this.arrow.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.myAccount.setTag(null);
        this.notificationLabel.setTag(null);
        // Records this binding on the root view, so that later lookups on the same view return
        // this instance.
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with only one listener,
        // that method never checks the id.
        mCallback8 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Because 0x2 & 0x3 is nonzero, the next
                // pass refreshes every text and visibility and also attaches the click listener.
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
        // Id 5 is routed to setCell; any other id returns false and changes nothing.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.settings.cells.SettingsItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, tells property observers about id 5, then schedules a rebind
     * that will read the new cell.
     */
    public void setCell(@Nullable com.cyletix.lasting.settings.cells.SettingsItemCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a cell show up only after
        // setCell or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a setCell that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingItemTitle = null;
        boolean cellListenerJavaLangObjectNull = false;
        com.cyletix.lasting.settings.cells.SettingsItemCell cell = mCell;
        com.cyletix.lasting.settings.components.SettingsItemLayout.OnSettingsItemListener cellListener = null;
        java.lang.String cellValue = null;
        android.graphics.drawable.Drawable cellIcon = null;
        java.lang.String cellNotificationLabel = null;
        boolean cellValueJavaLangObjectNull = false;
        boolean cellNotificationLabelJavaLangObjectNull = false;

        // Example: after setCell alone the mask is 0x1, so the views are refreshed but the
        // listener is not reattached; after invalidateAll the mask is 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell every value stays null, so the texts are cleared and all three
                // presence flags become false.
                if (cell != null) {
                    // read cell.getTitle()
                    settingItemTitle = cell.getTitle();
                    // read cell.getListener()
                    cellListener = cell.getListener();
                    // read cell.getValue()
                    cellValue = cell.getValue();
                    // read cell.getIcon()
                    cellIcon = cell.getIcon();
                    // read cell.getNotificationLabel()
                    cellNotificationLabel = cell.getNotificationLabel();
                }

                // read cell.getListener() != null
                cellListenerJavaLangObjectNull = (cellListener) != (null);
                // read cell.getValue() != null
                cellValueJavaLangObjectNull = (cellValue) != (null);
                // read cell.getNotificationLabel() != null
                cellNotificationLabelJavaLangObjectNull = (cellNotificationLabel) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The arrow's visibility depends only on whether the cell has a listener; how that
            // flag maps to a visibility state is decided inside DataBindingHelper.
            com.cyletix.lasting.common.binding.DataBindingHelper.setInvisibility(this.arrow, cellListenerJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, cellIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingItemTitle);
            // The value text and the notification label are each set first, then shown or hidden
            // according to whether their string is non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cellValue);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView2, cellValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationLabel, cellNotificationLabel);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.notificationLabel, cellNotificationLabelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the 0x2 pass; since mCallback8 reads mCell when clicked, one attachment
            // is enough.
            this.myAccount.setOnClickListener(mCallback8);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell.getListener() != null
        boolean cellListenerJavaLangObjectNull = false;
        // cell != null
        boolean javaLangObjectNullCell = false;
        // cell
        com.cyletix.lasting.settings.cells.SettingsItemCell cell = mCell;
        // cell.getListener()
        com.cyletix.lasting.settings.components.SettingsItemLayout.OnSettingsItemListener cellListener = null;



        // A click does nothing when no cell is bound or the cell has no listener. Otherwise the
        // listener receives the cell's type, not the cell itself.
        javaLangObjectNullCell = (cell) != (null);
        if (javaLangObjectNullCell) {



            cellListener = cell.getListener();

            cellListenerJavaLangObjectNull = (cellListener) != (null);
            if (cellListenerJavaLangObjectNull) {


                cellListener.onSettingsItemClicked(cell.getType());
            }
        }
    }
}
