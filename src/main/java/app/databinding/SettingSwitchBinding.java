/*
 * Abstract binding for a notification toggle row with a label, a SwitchMaterial and its
 * LinearLayout container, carrying a NotificationToggleCell. The static inflate creates one from
 * the cell_notification_toggle layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cells.models.NotificationToggleCell;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingSwitchBinding extends ViewDataBinding {
	public static final int NONE;
	public NotificationToggleCell mViewModel;
	public final TextView label;
	public final LinearLayout container;
	public final SwitchMaterial toggle;
	
	static {
		NONE = 0;
	}
	
	public SettingSwitchBinding(Object bindingComponent,
	                            View root,
	                            TextView label,
	                            LinearLayout container,
	                            SwitchMaterial toggle) {
		super(bindingComponent, root, 0);
		this.label = label;
		this.container = container;
		this.toggle = toggle;
	}
    /**
     * The generic result of DataBindingUtil.inflate is cast to this type on return, so a layout
     * producing another binding type fails with ClassCastException. attachToParent decides whether
     * the root is added to parent.
     */
    public static SettingSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification_toggle, parent, attachToParent);
    }
}
