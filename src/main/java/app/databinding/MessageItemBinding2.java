package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.cell.SentMessageCell;
import adapters.BindingAdapters;

import com.cyletix.lasting.data.messages.Message;

@SuppressWarnings("unchecked")
public final class MessageItemBinding2 extends MessageItemBindingBase {

    /**
     * Views that have an id but no binding expression go here so mapBindings still puts them in
     * the array; the message text container ends up at index 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.message_text_container, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array holds 6 entries: the root at 0, the four bound views at 1 to 4, and the
        // container at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        RelativeLayout messageTextContainer = (RelativeLayout) bindings[5];
        // Clearing the tags gives the views their tag slot back once mapBindings has found them.
        this.firstMessageLabel.setTag(null);
        this.sendingFailedLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.lastMessageIcon.setTag(null);
        this.messageTextView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 marks a new cell. executeBindings masks with 0x3, so
            // either bit causes every view to be bound again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the message cell
        if (7 == variableId) {
            this.cell = (SentMessageCell) variable;
            synchronized(this) {
                // A new cell only sets 0x1. The rebind it requests runs executeBindings on a later
                // pass, not inside this call.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A cell set while the views are being
        // bound then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentMessageCell ViewModel = this.cell;
        boolean viewModelSendingFailedBoolean = false;
        String viewModelMessageText = null;
        Boolean viewModelSendingFailed = null;
        long cellFlags = dirtyFlags & 0x3L;
        boolean viewModelFirstMessage;
        boolean viewModelLastMessage;
        boolean viewModelSendingFailedNotNull;

        if (cellFlags != 0) {
            Message viewModelMessage;
            // A null cell hides all three labels and binds null text.
            if (ViewModel != null) {
                viewModelMessage = ViewModel.getMessage();
                viewModelFirstMessage = ViewModel.isFirstMessage();
                viewModelSendingFailed = ViewModel.getSendingFailed();
                viewModelLastMessage = ViewModel.isLastMessage();
            } else {
                viewModelMessage = null;
                viewModelSendingFailed = null;
                viewModelLastMessage = false;
                viewModelFirstMessage = false;
            }
            if (viewModelMessage != null) {
                // read viewModel.message.text
                viewModelMessageText = viewModelMessage.getText();
            }
            viewModelSendingFailedNotNull = viewModelSendingFailed != null;
            if (cellFlags != 0) {
                // 0x8 and 0x4 only record whether sendingFailed was null. They lie outside 0x3, so
                // they never change bindFlags.
                dirtyFlags |= viewModelSendingFailedNotNull ? 0x8L : 0x4L;
            }
        } else {
            viewModelMessageText = null;
            viewModelLastMessage = false;
            viewModelSendingFailedNotNull = false;
            viewModelFirstMessage = false;
        }
        long bindFlags = dirtyFlags & 0x3L;
        // Unboxing a null Boolean would throw. A null sendingFailed is therefore left as false,
        // which hides the failure label.
        if (bindFlags != 0 && viewModelSendingFailedNotNull) {
            viewModelSendingFailedBoolean = viewModelSendingFailed;
        }
        if (bindFlags != 0) {
            BindingAdapters.setVisible(this.firstMessageLabel, viewModelFirstMessage);
            BindingAdapters.setVisible(this.sendingFailedLabel, viewModelSendingFailedBoolean);
            BindingAdapters.setImageVisible(this.lastMessageIcon, viewModelLastMessage);
            BindingAdapters.bindText(this.messageTextView, viewModelMessageText);
        }
    }
}
