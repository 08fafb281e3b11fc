/*
 * Fills the sent-message cell views from a SentMessageCell. Calls to setCell or invalidateAll set
 * bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the object lock. It then reads the message, the first and last flags and the
 * sending-failed state from the cell, and hands them to DataBindingHelper for the chat label,
 * error label, icon and message text. The lock covers only the flag field, so a cell set while the
 * views are being updated marks the flags again and triggers another pass.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellMessageSentBindingImpl extends CellMessageSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the message text container gets an id-based slot (5); mapBindings finds the other
        // views through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellMessageSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, which the private constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellMessageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.chatLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageIcon.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setCell adds bit 0x1. Plain assignment drops
                // any earlier bits, since 0x2 alone passes the 0x3 check that updates all four
                // views.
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
        // Only variable id 5 is accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if (5 == variableId) {
            setCell((app.chat.cell.SentMessageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable app.chat.cell.SentMessageCell Cell) {
        // The field is written before the flag is set, so the next executeBindings reads this
        // cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change, then schedules the refresh instead of binding
        // immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setCell that arrives during
            // this pass re-marks the flags and is handled by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellMessageText = null;
        boolean cellIsFirstMessage = false;
        boolean cellFailedAndError = false;
        java.lang.Boolean cellSendingFailed = null;
        app.chat.cell.SentMessageCell cell = mCell;
        boolean cellIsLastMessage = false;
        com.cyletix.lasting.data.messages.Message cellMessage = null;
        boolean cellFailed___dataBindingCellFailedAndError = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, every value keeps its default: no message, false flags and a
                // null failure state.
                if (cell != null) {
                    // read cell.message
                    cellMessage = cell.getMessage();
                    // read cell.isFirstMessage
                    cellIsFirstMessage = cell.isFirstMessage();
                    // read cell.sendingFailed
                    cellSendingFailed = cell.getSendingFailed();
                    // read cell.isLastMessage
                    cellIsLastMessage = cell.isLastMessage();
                }


                // The text stays null when the cell has no message.
                if (cellMessage != null) {
                    // read cell.message.text
                    cellMessageText = cellMessage.getText();
                }
                // cell.sendingFailed != null
                cellFailed___dataBindingCellFailedAndError = (((cellSendingFailed) != (null)) ? (true) : (false));

            if((dirtyFlags & 0x3L) != 0) {
                if(cellFailed___dataBindingCellFailedAndError) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // cell.sendingFailed when set, otherwise false
                cellFailedAndError = ((cellFailed___dataBindingCellFailedAndError) ? (cellSendingFailed) : (false));
        }
        // Either dirty bit updates all four views. The chat label follows isFirstMessage, the
        // error label the failure flag, the icon isLastMessage, and the message view the text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.chatLabel, cellIsFirstMessage);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.errorLabel, cellFailedAndError);
            com.cyletix.lasting.common.binding.DataBindingHelper.setInvisibility(this.messageIcon, cellIsLastMessage);
            com.cyletix.lasting.common.binding.DataBindingHelper.asyncText(this.textMessage, cellMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
