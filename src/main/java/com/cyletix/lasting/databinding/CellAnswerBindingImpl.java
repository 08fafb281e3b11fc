/*
 * Binds an AnswerCell to a LinearLayout row that holds a name label and an answer label. setCell
 * stores the cell, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the flags and clears them under a lock, then pushes the
 * answer text, the name text and the name's visibility. The name appears only when the cell
 * reports it is the first answer.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.cyletix.lasting.session.binding.SessionBindingHelper;
import com.cyletix.lasting.session.cells.AnswerCell;

public class CellAnswerBindingImpl extends CellAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all three come from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CellAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is userName and 2 is userAnswer, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAnswer.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Ensures the first frame reflects a full bind rather than layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit; either it or 0x1 satisfies the 0x3 mask in executeBindings.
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
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            setCell((AnswerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable AnswerCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR preserves a pending full-invalidate while marking the cell as changed.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshot and reset happen atomically, so an update arriving during the bind
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellIsFirstAnswer = false;
        AnswerCell cell = mCell;
        String cellTitle = null;
        String cellAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves the answer text null, hides the name and passes a null title
                // to setUserName.
                if (cell != null) {
                    // read cell.isFirstAnswer()
                    cellIsFirstAnswer = cell.isFirstAnswer();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.answer
                    cellAnswer = cell.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.userAnswer, cellAnswer);
            // Visibility and name text are set from separate cell values, so a title is still
            // written to a hidden label when isFirstAnswer is false.
            DataBindingHelper.setVisibility(this.userName, cellIsFirstAnswer);
            SessionBindingHelper.setUserName(this.userName, cellTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
