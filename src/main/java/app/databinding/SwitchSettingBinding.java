/*
 * Holds a toggle row: an icon, a material switch and a label, with fields for the checked flag and
 * a share-session toggle cell. A subclass implements setChecked and the binding itself. inflate
 * creates the binding through DataBindingUtil from the cell_share_session_toggle layout resource
 * and adds it to parent only when attachToParent is true.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import session.cell.ShareSessionToggleCell;

public abstract class SwitchSettingBinding extends ViewDataBinding {
    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public SwitchSettingBinding(Object bindingComponent, View root, AppCompatImageView iconView,
            SwitchMaterial toggleSwitch, TextView labelView) {
        // No observable local fields are watched.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
        this.labelView = labelView;
    }
    public final AppCompatImageView iconView;
    public final SwitchMaterial toggleSwitch;
    public final TextView labelView;
    public boolean checked;
    public ShareSessionToggleCell settingValue;
    public abstract void setChecked(boolean checked);

    public static SwitchSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_share_session_toggle, parent, attachToParent);
    }
}
