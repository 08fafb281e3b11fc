/*
 * Concrete binding for the received-message layout: it maps eight views from the inflated tree
 * and, on each rebind, writes a ReceivedMessageCell's flags and message text into them. setCell
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, then drives visibility, text and blur through project binding helpers.
 * Three of the views receive no data and are only held for callers.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class CellMessageReceivedBindingImpl extends CellMessageReceivedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_text_container, 5);
        sViewsWithIds.put(R.id.blur_view, 6);
        sViewsWithIds.put(R.id.error_label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public CellMessageReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: root 0, chat label 1, body 2, blur-label row 3, icon 4, then the
        // three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellMessageReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the container, blur view and error label
        // were found by id and keep their tags.
        this.chatLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageIcon.setTag(null);
        this.textMessageBody.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first pass bind the null-cell defaults even if no cell
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; setCell adds 0x1, and executeBindings reacts to
                // either bit through the 0x3 mask.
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
        // Only id 5 is accepted; any other id returns false so the caller knows it was not
        // handled.
        boolean variableSet = true;
        // 5 is the binding id of the "cell" variable
        if (5 == variableId) {
            setCell((app.chat.cell.ReceivedMessageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable app.chat.cell.ReceivedMessageCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps the bit of a concurrent setCell for the next pass.
            mDirtyFlags = 0;
        }
        // field variables
        boolean cellIsFirstMessage = false;
        boolean cellShowBlurLabel = false;
        app.chat.cell.ReceivedMessageCell cell = mCell;
        com.cyletix.lasting.data.messages.Message cellMessage = null;
        boolean cellBlurMessage = false;
        java.lang.String cellMessageText = null;
        boolean cellIsLastMessage = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell every flag stays false and the message stays null, so the text
                // helper gets null. With a cell but no message, only the text is null.
                if (cell != null) {
                    // read cell.isFirstMessage
                    cellIsFirstMessage = cell.isFirstMessage();
                    // read cell.showBlurLabel
                    cellShowBlurLabel = cell.getShowBlurLabel();
                    // read cell.message
                    cellMessage = cell.getMessage();
                    // read cell.blurMessage
                    cellBlurMessage = cell.getBlurMessage();
                    // read cell.isLastMessage
                    cellIsLastMessage = cell.isLastMessage();
                }


                if (cellMessage != null) {
                    // read cell.message.text
                    cellMessageText = cellMessage.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a cell that is first but not last, with showBlurLabel false, passes true
            // for the chat label, false for the blur-label row and false to the icon helper. What
            // each boolean does to its view is decided inside the helpers.
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.chatLabel, cellIsFirstMessage);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView3, cellShowBlurLabel);
            com.cyletix.lasting.common.binding.DataBindingHelper.setInvisibility(this.messageIcon, cellIsLastMessage);
            com.cyletix.lasting.common.binding.DataBindingHelper.asyncText(this.textMessageBody, cellMessageText);
            // The blur call runs on the same body view after its text has been passed to
            // asyncText.
            com.cyletix.lasting.message.binding.MessageBindingHelper.blurLayout(this.textMessageBody, cellBlurMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
