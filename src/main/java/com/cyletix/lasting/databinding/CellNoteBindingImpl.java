/*
 * Binds a NoteCell to one note row. It shows the user label through SessionBindingHelper, the note
 * text, and the creation date through NotesBindingHelper. The primary-user flag picks the circle
 * drawable behind the user symbol, and the first character of the placeholder is set on that same
 * symbol view. setCell and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the mask under lock, reads each cell getter once, and
 * applies all values in one pass.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellNoteBindingImpl extends CellNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only lookups: all five views are tagged in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come back from mapBindings, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the container (the root), 1 the user
        // symbol, 2 the name, 3 the note and 4 the timestamp.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.noteTimestamp.setTag(null);
        this.userAnswerContainer.setTag(null);
        this.userName.setTag(null);
        this.userNote.setTag(null);
        this.userSymbol.setTag(null);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        // Requests the first bind right away, so the row shows no-cell defaults before a cell
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with only the full-invalidation bit.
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
        // Only variable id 5 is handled; any other id returns false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.NoteCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.NoteCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full rebind requested earlier still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the current cell do not refresh
        // the row until setCell or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock lets a setCell made during binding
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellIsPrimaryUser = false;
        java.lang.String cellNote = null;
        java.util.Date cellNoteCreatedAt = null;
        android.graphics.drawable.Drawable cellIsPrimaryUserUserSymbolContextGetDrawableUserSymbolAndroidDrawablePrimary_user_circleUserSymbolAndroidDrawableSecondary_user_circle = null;
        java.lang.String cellUserLabel = null;
        java.lang.String cellPlaceholder = null;
        com.cyletix.lasting.session.cells.NoteCell cell = mCell;

        // Runs when 0x1 (new cell) or 0x2 (invalidation) is set; for example, a mask of 0x1 gives
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null cell leaves every local at null or false, so the secondary circle is
                // chosen and the helpers receive nulls.
                if (cell != null) {
                    // read cell.userLabel
                    cellUserLabel = cell.getUserLabel();
                    // read cell.note
                    cellNote = cell.getNote();
                    // read cell.isPrimaryUser
                    cellIsPrimaryUser = cell.isPrimaryUser();
                    // read cell.noteCreatedAt
                    cellNoteCreatedAt = cell.getNoteCreatedAt();
                    // read cell.placeholder
                    cellPlaceholder = cell.getPlaceholder();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellIsPrimaryUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read cell.isPrimaryUser ? @drawable/primary_user_circle : @drawable/secondary_user_circle
                cellIsPrimaryUserUserSymbolContextGetDrawableUserSymbolAndroidDrawablePrimary_user_circleUserSymbolAndroidDrawableSecondary_user_circle = ((cellIsPrimaryUser) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(userSymbol.getContext(), R.drawable.primary_user_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(userSymbol.getContext(), R.drawable.secondary_user_circle)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The Date is passed as read, possibly null; NotesBindingHelper decides how the
            // timestamp view shows it.
            com.cyletix.lasting.session.binding.NotesBindingHelper.checkNoteCreatedAt(this.noteTimestamp, cellNoteCreatedAt);
            com.cyletix.lasting.session.binding.SessionBindingHelper.setUserName(this.userName, cellUserLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNote, cellNote);
            // userSymbol is written twice: first its background circle from isPrimaryUser, then
            // its text from the placeholder's first character.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userSymbol, cellIsPrimaryUserUserSymbolContextGetDrawableUserSymbolAndroidDrawablePrimary_user_circleUserSymbolAndroidDrawableSecondary_user_circle);
            com.cyletix.lasting.session.binding.SessionBindingHelper.setFirstCharacter(this.userSymbol, cellPlaceholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
