/*
 * Binds a NoteAnswerCell to one note-answer row. The cell's selected state picks an outline
 * background for the inner container and a tick or add icon. Its note pre-fill supplies the title
 * and subtitle text through NotePreFillHelper. setCell and invalidateAll record pending work in
 * the mDirtyFlags bitmask and request a rebind. executeBindings later takes and clears that mask
 * under the object lock, reads the cell once and pushes all four values to the views; bit 0x1
 * marks a new cell and bit 0x2 a full invalidation.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellNoteAnswerBindingImpl extends CellNoteAnswerBinding {

    /**
     * Both lookup tables are null: the layout includes no other layouts and no view is found by id
     * alone, so every captured view comes from a tagged position in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner container whose background is switched between the outline drawable and none,
     * depending on selection.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the subtitle text; the title goes to the inherited title field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public CellNoteAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 5 slots, indexes 0 to 4,
        // that the private constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNoteAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the tick image and slot 3 the title, handed to the base class as its
        // public fields; the local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's marker tag is cleared once the view is held in a field, so the tags no
        // longer carry binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tick.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules a first bind at once, so the views get their no-cell defaults (no background,
        // add icon) even before any cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: this replaces the all-ones starting mask with just the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x1 bit left by setCell.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, so a caller setting a
        // variable this layout does not declare can see that it was ignored.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.NoteAnswerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.NoteAnswerCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full bind requested earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new cell first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an already-set cell never
        // trigger a rebind; only setCell or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setCell that arrives while views
        // are being updated sets bits on the cleared mask and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellIsSelected = false;
        com.cyletix.lasting.session.cells.NoteAnswerCell cell = mCell;
        android.graphics.drawable.Drawable cellIsSelected_mboundView1AndroidDrawableCellNoteAnswerBindingImplJavaLangObjectNullDrawableMboundView1AndroidDrawableR_drawableRounded_rectangle_outline_black_tiny_cornerDrawable = null;
        android.graphics.drawable.Drawable cellIsSelectedTickContextGetDrawableTickAndroidDrawableIc_selected_answer_neutral_tickTickAndroidDrawableIc_add = null;
        com.cyletix.lasting.data.NotePreFill cellNotePreFill = null;
        java.lang.String notePreFillHelperINSTANCEGetTitleCellNotePreFillMyString = null;
        java.lang.String notePreFillHelperINSTANCEGetSubTitleCellNotePreFillMyString = null;

        // Either trigger bit is enough: after construction the mask is 0x2, and 0x2 & 0x3 = 2,
        // which is nonzero, so the cell values are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, selected stays false and the pre-fill stays null, which yields
                // no container background, the add icon, and null passed to both helper calls.
                if (cell != null) {
                    // read cell.isSelected()
                    cellIsSelected = cell.isSelected();
                    // read cell.notePreFill
                    cellNotePreFill = cell.getNotePreFill();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read cell.isSelected() ? @drawable/rounded_rectangle_outline_black_tiny_corner : null
                cellIsSelected_mboundView1AndroidDrawableCellNoteAnswerBindingImplJavaLangObjectNullDrawableMboundView1AndroidDrawableR_drawableRounded_rectangle_outline_black_tiny_cornerDrawable = ((cellIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rounded_rectangle_outline_black_tiny_corner)) : (null));
                // read cell.isSelected() ? @drawable/ic_selected_answer_neutral_tick : @drawable/ic_add
                cellIsSelectedTickContextGetDrawableTickAndroidDrawableIc_selected_answer_neutral_tickTickAndroidDrawableIc_add = ((cellIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tick.getContext(), R.drawable.ic_selected_answer_neutral_tick)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tick.getContext(), R.drawable.ic_add)));


                // read com.cyletix.lasting.helper.NotePreFillHelper.INSTANCE.getTitle(cell.notePreFill)
                notePreFillHelperINSTANCEGetTitleCellNotePreFillMyString = com.cyletix.lasting.helper.NotePreFillHelper.INSTANCE.getTitle(cellNotePreFill);
                // read com.cyletix.lasting.helper.NotePreFillHelper.INSTANCE.getSubTitle(cell.notePreFill)
                notePreFillHelperINSTANCEGetSubTitleCellNotePreFillMyString = com.cyletix.lasting.helper.NotePreFillHelper.INSTANCE.getSubTitle(cellNotePreFill);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A selected cell gives the outline drawable; an unselected one passes null, which
            // removes any outline left from an earlier bind of this same row. Drawables are loaded
            // through AppCompatResources with each view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, cellIsSelected_mboundView1AndroidDrawableCellNoteAnswerBindingImplJavaLangObjectNullDrawableMboundView1AndroidDrawableR_drawableRounded_rectangle_outline_black_tiny_cornerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notePreFillHelperINSTANCEGetSubTitleCellNotePreFillMyString);
            // Tick shows ic_selected_answer_neutral_tick when the cell is selected and ic_add
            // otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tick, cellIsSelectedTickContextGetDrawableTickAndroidDrawableIc_selected_answer_neutral_tickTickAndroidDrawableIc_add);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notePreFillHelperINSTANCEGetTitleCellNotePreFillMyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
