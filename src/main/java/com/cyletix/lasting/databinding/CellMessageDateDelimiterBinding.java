/*
 * Abstract binding for the date-delimiter cell layout: it holds the one label view and the bound
 * DateDelimiterCell. Its static inflate and bind methods create a binding for the
 * cell_message_date_delimiter layout. A subclass implements setCell and writes the cell's values
 * into the label.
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
import app.chat.cell.DateDelimiterCell;

@SuppressWarnings("deprecation")
public abstract class CellMessageDateDelimiterBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateDelimiterLabel;

    @Bindable
    protected DateDelimiterCell mCell;

    protected CellMessageDateDelimiterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateDelimiterLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDelimiterLabel = dateDelimiterLabel;
    }

    public abstract void setCell(@Nullable DateDelimiterCell cell);

    @Nullable
    public DateDelimiterCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellMessageDateDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads pass DataBindingUtil's default component, so binding adapters
        // supplied through it still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageDateDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellMessageDateDelimiterBinding>inflateInternal(inflater, R.layout.cell_message_date_delimiter, root, attachToRoot, component);
    }
    @NonNull
    public static CellMessageDateDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageDateDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and without attaching, so layout params from a
        // container are not applied. Use the three-argument form when the parent is known.
        return ViewDataBinding.<CellMessageDateDelimiterBinding>inflateInternal(inflater, R.layout.cell_message_date_delimiter, null, false, component);
    }
    public static CellMessageDateDelimiterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellMessageDateDelimiterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view. The cast relies on that
        // binding being a subclass of this type.
        return (CellMessageDateDelimiterBinding)bind(component, view, R.layout.cell_message_date_delimiter);
    }
}
