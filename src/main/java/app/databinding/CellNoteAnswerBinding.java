/*
 * Binds one note-answer cell from a NoteAnswerCell presenter set through setVariable. The
 * presenter drives the cell's outline background, its tick or add icon, its option label and its
 * prefill text. Setting the presenter or invalidating marks dirty bits and requests a rebind.
 * executeBindings later reads and clears those bits under a lock and pushes the derived values
 * into the views. Bit 0x1 stands for the presenter and 0x2 for a full invalidate, and the view
 * updates run only when one of them is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import session.cell.NoteAnswerCell;
import adapters.BindingAdapters;
import app.deeplink.NotePreFillText;
import util.DimensionUtils;

import com.cyletix.lasting.data.NotePreFill;
import com.garvovel.lasting.R;

public final class CellNoteAnswerBinding extends ItemBindingBase {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final TextView mboundView4;

    public CellNoteAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into five slots with no includes and no id-only views: 0 is the
        // root layout, 1 the framed ConstraintLayout, 2 the image, 3 the title and 4 the prefill
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CellNoteAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[3], (AppCompatImageView) bindings[2], bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mImageView.setTag(null);
        this.mTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass adds its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoteAnswerCell presenter = this.mPresenter;
        Drawable draw = null;
        Drawable draw1 = null;
        String noteNoteAnswerCellOptionLabel = null;
        String notePreFillPrefillText = null;
        boolean presenterIsSelected = false;
        NotePreFill notePreFill = null;
        long presenterFlags = dirtyFlags & 0x3L;
        if (presenterFlags != 0L) {
            if (presenter != null) {
                presenterIsSelected = presenter.isSelected();
                notePreFill = presenter.getNotePreFill();
            }
            if (presenterFlags != 0L) {
                if (presenterIsSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // When selected, the cell gets the outline background and the tick icon. When not
            // selected, draw stays null, which clears the background, and the add icon is used. A
            // null presenter counts as not selected and leaves notePreFill null for the two text
            // lookups.
            if (presenterIsSelected) {
                draw = DimensionUtils.getDrawable(this.mboundView1.getContext(),
                        R.drawable.rounded_rectangle_outline_black_tiny_corner);
            }
            Context context;
            int drawableId;
            if (presenterIsSelected) {
                context = this.mImageView.getContext();
                drawableId = R.drawable.ic_selected_answer_neutral_tick;
            } else {
                context = this.mImageView.getContext();
                drawableId = R.drawable.ic_add;
            }
            draw1 = DimensionUtils.getDrawable(context, drawableId);
            noteNoteAnswerCellOptionLabel = NotePreFillText.labelFor(notePreFill);
            notePreFillPrefillText = NotePreFillText.prefillText(notePreFill);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.mboundView1.setBackground(draw);
            TextBindingAdapter.setText(this.mboundView4, notePreFillPrefillText);
            BindingAdapters.setImageDrawable(this.mImageView, draw1);
            TextBindingAdapter.setText(this.mTitleView, noteNoteAnswerCellOptionLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set, which still falls inside the 0x3 mask, so the next
            // pass rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 7 is accepted; it replaces the presenter, sets bit 0x1, notifies
        // listeners and schedules a rebind. Any other id returns false.
        if (7 == variableId) {
            mPresenter = (NoteAnswerCell) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
