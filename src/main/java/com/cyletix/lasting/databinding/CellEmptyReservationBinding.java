/*
 * Declares the view fields and the EmptyReservationCell variable for the empty reservation layout,
 * with static factories that inflate the layout or bind an inflated one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and a concrete subclass implements setCell.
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
import com.cyletix.lasting.workshops.cells.EmptyReservationCell;

public abstract class CellEmptyReservationBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView viewWorkshopButton;

    @Bindable
    protected EmptyReservationCell mCell;

    /**
     * The views are handed in already resolved; the constructor stores them only after the base
     * constructor has recorded the root and the field count.
     */
    protected CellEmptyReservationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView description, TextView viewWorkshopButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.viewWorkshopButton = viewWorkshopButton;
    }

    public abstract void setCell(@Nullable EmptyReservationCell cell);

    @Nullable
    public EmptyReservationCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellEmptyReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellEmptyReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellEmptyReservationBinding>inflateInternal(inflater, R.layout.cell_empty_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static CellEmptyReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellEmptyReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the result is detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<CellEmptyReservationBinding>inflateInternal(inflater, R.layout.cell_empty_reservation, null, false, component);
    }

    @NonNull
    public static CellEmptyReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellEmptyReservationBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (CellEmptyReservationBinding)bind(component, view, R.layout.cell_empty_reservation);
    }
}
