/*
 * Abstract base for the cell_prefill_item layout: it exposes no views and holds only a
 * PreFillItemCell variable. The static inflate and bind overloads create a binding from a new or
 * an existing view, and a concrete subclass must supply setCell and any view updates.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class CellPrefillItemBinding extends ViewDataBinding {
    /**
     * Current cell, returned by getCell and assigned only through a subclass's setCell.
     */
    @Bindable
    protected com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell mCell;

    /**
     * Takes no view arguments because the base exposes no views; it only passes the component, the
     * root and the field count to ViewDataBinding.
     */
    protected CellPrefillItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCell(@Nullable com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell Cell);
    @Nullable
    public com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell getCell() {
        return mCell;
    }
    @NonNull
    public static CellPrefillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPrefillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.cell_prefill_item under root, attaching it only when attachToRoot is
        // true.
        return (CellPrefillItemBinding)inflateInternal(inflater, R.layout.cell_prefill_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellPrefillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPrefillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return (CellPrefillItemBinding)inflateInternal(inflater, R.layout.cell_prefill_item, null, false, bindingComponent);
    }
    @NonNull
    public static CellPrefillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPrefillItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from cell_prefill_item instead of inflating a new one.
        return (CellPrefillItemBinding)bind(bindingComponent, view, R.layout.cell_prefill_item);
    }
}
