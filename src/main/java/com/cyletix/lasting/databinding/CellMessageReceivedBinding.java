/*
 * Abstract binding for the received-message cell layout: it exposes six views and the bound
 * ReceivedMessageCell. The six views are two images, two labels, the text container and the
 * message body. Its static inflate and bind methods create bindings for cell_message_received. A
 * subclass implements setCell and pushes the cell's values into these views, which are set once in
 * the constructor and never reassigned.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import app.chat.cell.ReceivedMessageCell;

@SuppressWarnings("deprecation")
public abstract class CellMessageReceivedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView blurView;

    @NonNull
    public final TextView chatLabel;

    @NonNull
    public final TextView errorLabel;

    @NonNull
    public final AppCompatImageView messageIcon;

    @NonNull
    public final RelativeLayout messageTextContainer;

    @NonNull
    public final AppCompatTextView textMessageBody;

    @Bindable
    protected ReceivedMessageCell mCell;

    /**
     * The subclass passes views taken from its mapped bindings array and a local field count of
     * zero.
     */
    protected CellMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView blurView, TextView chatLabel, TextView errorLabel, AppCompatImageView messageIcon, RelativeLayout messageTextContainer, AppCompatTextView textMessageBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.chatLabel = chatLabel;
        this.errorLabel = errorLabel;
        this.messageIcon = messageIcon;
        this.messageTextContainer = messageTextContainer;
        this.textMessageBody = textMessageBody;
    }

    public abstract void setCell(@Nullable ReceivedMessageCell cell);

    @Nullable
    public ReceivedMessageCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellMessageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component, so binding adapters supplied through it
        // are still honoured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellMessageReceivedBinding>inflateInternal(inflater, R.layout.cell_message_received, root, attachToRoot, component);
    }
    @NonNull
    public static CellMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and without attaching, so layout params from a
        // container are not applied at inflation.
        return ViewDataBinding.<CellMessageReceivedBinding>inflateInternal(inflater, R.layout.cell_message_received, null, false, component);
    }
    public static CellMessageReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding created for the view, and the cast assumes that binding
        // is of this type.
        return (CellMessageReceivedBinding)bind(component, view, R.layout.cell_message_received);
    }
}
