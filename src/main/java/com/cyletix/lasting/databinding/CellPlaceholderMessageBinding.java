/*
 * Abstract base for the cell_placeholder_message layout: it exposes the chat label and holds a
 * PlaceholderMessageCell variable. The static inflate and bind overloads create a binding from a
 * new or an existing view, and a concrete subclass supplies setCell.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class CellPlaceholderMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView chatLabel;
    /**
     * Current cell; getCell returns it, and a subclass's setCell assigns it.
     */
    @Bindable
    protected com.cyletix.lasting.message.models.PlaceholderMessageCell mCell;

    /**
     * Only records the label view passed by the subclass.
     */
    protected CellPlaceholderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chatLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLabel = chatLabel;
    }
    public abstract void setCell(@Nullable com.cyletix.lasting.message.models.PlaceholderMessageCell Cell);
    @Nullable
    public com.cyletix.lasting.message.models.PlaceholderMessageCell getCell() {
        return mCell;
    }
    @NonNull
    public static CellPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.cell_placeholder_message under root, attaching it only when
        // attachToRoot is true.
        return (CellPlaceholderMessageBinding)inflateInternal(inflater, R.layout.cell_placeholder_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach; the caller adds the returned root to a
        // hierarchy.
        return (CellPlaceholderMessageBinding)inflateInternal(inflater, R.layout.cell_placeholder_message, null, false, bindingComponent);
    }
    @NonNull
    public static CellPlaceholderMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPlaceholderMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (CellPlaceholderMessageBinding)bind(bindingComponent, view, R.layout.cell_placeholder_message);
    }
}
