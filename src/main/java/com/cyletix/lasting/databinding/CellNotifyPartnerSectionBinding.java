/*
 * Abstract base for the cell_notify_partner_section layout: it exposes the on/off switch and the
 * description text, and it holds the NotifyPartnerCell variable. The static inflate and bind
 * overloads create a binding from a new or an existing view. A concrete subclass provides setCell
 * and writes the cell's values into the views.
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

public abstract class CellNotifyPartnerSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat onOffSwitch;
    @NonNull
    public final TextView sessionDescription;
    /**
     * Current cell, returned by getCell and assigned only through a subclass's setCell.
     */
    @Bindable
    protected com.cyletix.lasting.session.cells.NotifyPartnerCell mCell;

    /**
     * Stores the two view references passed by the subclass; no view state is changed.
     */
    protected CellNotifyPartnerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat onOffSwitch
        , TextView sessionDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onOffSwitch = onOffSwitch;
        this.sessionDescription = sessionDescription;
    }
    public abstract void setCell(@Nullable com.cyletix.lasting.session.cells.NotifyPartnerCell Cell);
    @Nullable
    public com.cyletix.lasting.session.cells.NotifyPartnerCell getCell() {
        return mCell;
    }
    @NonNull
    public static CellNotifyPartnerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNotifyPartnerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.cell_notify_partner_section under root, attaching it only when
        // attachToRoot is true.
        return (CellNotifyPartnerSectionBinding)inflateInternal(inflater, R.layout.cell_notify_partner_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellNotifyPartnerSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNotifyPartnerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return (CellNotifyPartnerSectionBinding)inflateInternal(inflater, R.layout.cell_notify_partner_section, null, false, bindingComponent);
    }
    @NonNull
    public static CellNotifyPartnerSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNotifyPartnerSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CellNotifyPartnerSectionBinding)bind(bindingComponent, view, R.layout.cell_notify_partner_section);
    }
}
