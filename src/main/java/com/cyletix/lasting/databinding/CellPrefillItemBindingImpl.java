/*
 * Binds a pre-fill item cell to a card with one text label. The label shows the value of the
 * cell's type. The card's elevation, the label's color and the label's background follow whether
 * the cell is selected. setCell stores the cell, marks bit 0x1 dirty and asks for a rebind, while
 * invalidateAll sets bit 0x2, which also makes executeBindings attach the click listener.
 * executeBindings copies and clears mDirtyFlags under the object lock, reads the cell once and
 * pushes the results into the views. A card tap runs _internalCallbackOnClick, which reads the
 * current cell and hands its type to the cell's listener.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.generated.callback.OnClickListener;

/**
 * Implementing the click listener interface lets the single card callback built in the constructor
 * route taps back into this binding.
 */
public class CellPrefillItemBindingImpl extends CellPrefillItemBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because there are no included layouts and no views found by id;
     * every view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final androidx.cardview.widget.CardView card;
    @NonNull
    private final android.widget.TextView typeLabel;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public CellPrefillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of three views: 0 is the container, 1 the
        // card and 2 the type label. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellPrefillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can return
        // false.
        super(bindingComponent, root, 0
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag only served to find its view for the bindings array, so it is cleared once the
        // view is held in a field.
        this.container.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[1];
        this.card.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[2];
        this.typeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This must run after mCallback1 exists, because the pass it schedules sees bit 0x2 and
        // installs that listener on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. A pending 0x1 is absorbed, since 0x2
                // alone already passes every 0x3 check in executeBindings and also attaches the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while either bit is set, for example from a setCell (0x1) until the
            // next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted, and any other id returns false to tell the
        // caller it was ignored. A wrong-typed object throws ClassCastException at this cast.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell Cell) {
        // A null cell is allowed; executeBindings then uses the unselected styling and passes null
        // text to the label.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is scheduled, and the views
        // change only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setCell that arrives during
        // binding sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float cardCardElevation = 0.0f;
        java.lang.String cellGetTypeValue = null;
        com.cyletix.lasting.v2.scenes.pairing.data.PreFillType cellGetType = null;
        boolean cellGetSelected = false;
        int typeLabelGreyTextTypeLabelBlackText = 0;
        android.graphics.drawable.Drawable typeLabelBackground = null;

        // mCell is read once, so every view in this pass reflects the same cell even if setCell
        // runs in the meantime.
        com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell cell = mCell;

        // Either bit 0x1 (cell changed) or bit 0x2 (full refresh) means every value derived from
        // the cell must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, the type stays null and selected stays false, so the card gets
                // the unselected look and null label text.
                if (cell != null) {
                    // read cell.type
                    cellGetType = cell.getType();
                    // read cell.selected
                    cellGetSelected = cell.getSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(cellGetSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if (cellGetType != null) {
                    // read cell.type.value
                    cellGetTypeValue = cellGetType.value();
                }
        if((dirtyFlags & 0x3L) != 0) {
            // read cell.selected ? @dimen/elevation_0 : @dimen/elevation_2
            cardCardElevation = cellGetSelected ? card.getResources().getDimension(R.dimen.elevation_0) : card.getResources().getDimension(R.dimen.elevation_2);
            // read cell.selected ? @color/black_text : @color/grey_text
            typeLabelGreyTextTypeLabelBlackText = cellGetSelected ? getColorFromResource(typeLabel, R.color.black_text) : getColorFromResource(typeLabel, R.color.grey_text);
            // read cell.selected ? @drawable/rounded_outline_black : null
            if (cellGetSelected) {
                // On the unselected path typeLabelBackground stays null, and setting it clears any
                // outline left by an earlier selected pass.
                typeLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(typeLabel.getContext(), R.drawable.rounded_outline_black);
            }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh (0x2); a
            // pass triggered by setCell alone (0x1) skips this step.
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            card.setCardElevation(cardCardElevation);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeLabel, typeLabelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, cellGetTypeValue);
            this.typeLabel.setTextColor(typeLabelGreyTextTypeLabelBlackText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell cell = mCell;



        // The cell is read at tap time, not at bind time, so the latest setCell decides what is
        // reported. A null cell or a null listener makes the tap do nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            // cell.listener
            com.cyletix.lasting.v2.scenes.pairing.components.PreFillItemLayout.PreFillItemListener cellListener = cell.getListener();
            // cell.listener != null
            boolean cellListenerJavaLangObjectNull = false;



            cellListenerJavaLangObjectNull = (cellListener) != (null);
            if (cellListenerJavaLangObjectNull) {


                // cell.type
                com.cyletix.lasting.v2.scenes.pairing.data.PreFillType cellType = cell.getType();


                // Only the cell's type is passed to the listener, not the cell itself.
                cellListener.onItemSelected(cellType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
