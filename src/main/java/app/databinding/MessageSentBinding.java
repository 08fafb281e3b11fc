/*
 * Holds the four views of the cell_message_sent layout for a subclass binding, along with a
 * SentMessageCell in cell that the constructor leaves null. The static inflate creates the binding
 * through DataBindingUtil for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.cell.SentMessageCell;
import com.garvovel.lasting.R;

/**
 * Base of the cell_message_sent binding (MessageItemBinding2): the first-message label, the
 * sending-failed label, the last-message icon and the text of a sent message, with its cell.
 */
public abstract class MessageSentBinding extends ViewDataBinding {
    public final TextView firstMessageLabel;
    public final TextView sendingFailedLabel;
    public final AppCompatImageView lastMessageIcon;
    public final AppCompatTextView messageTextView;
    /**
     * Not final: it is set after construction, so it stays null until assigned.
     */
    public SentMessageCell cell;

    public MessageSentBinding(Object bindingComponent, View root, TextView firstMessageLabel,
            TextView sendingFailedLabel, AppCompatImageView lastMessageIcon,
            AppCompatTextView messageTextView) {
        super(bindingComponent, root, 0);
        this.firstMessageLabel = firstMessageLabel;
        this.sendingFailedLabel = sendingFailedLabel;
        this.lastMessageIcon = lastMessageIcon;
        this.messageTextView = messageTextView;
    }

    public static MessageSentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class for the layout; with attachToParent true, the
        // inflated view is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_message_sent, parent, attachToParent);
    }
}
