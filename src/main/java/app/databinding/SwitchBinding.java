/*
 * Abstract holder for a single SwitchMaterial bound to a NotifyPartnerCell, with a static factory
 * that inflates cell_notify_partner_section.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import session.cell.NotifyPartnerCell;

public abstract class SwitchBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    public final SwitchMaterial switchView;
    public NotifyPartnerCell viewModel;

    public SwitchBinding(Object nearestViewHierarchy, View view, SwitchMaterial switchView) {
        super(nearestViewHierarchy, view, 0);
        this.switchView = switchView;
    }

    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned binding is cast to SwitchBinding at the call site, so the layout must map
        // to a subclass of this type. When attachToParent is false, the caller must add the root
        // view itself.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_notify_partner_section, parent, attachToParent);
    }
}
