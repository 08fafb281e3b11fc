/*
 * Declares the binding for a reminder row: a linear layout holding a title, a description and a
 * material switch, bound to a ReminderCell item. The setters are left abstract, and inflate is the
 * entry point that builds the row from the cell_reminder layout.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.cells.models.ReminderCell;

public abstract class AbstractSwitchItemBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final LinearLayout rootLayout;
    public final TextView descriptionView;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleView;
    public ReminderCell item;
    public AbstractSwitchItemBinding(Object bindingComponent, View root, TextView titleView, LinearLayout rootLayout, TextView descriptionView, SwitchMaterial toggleSwitch) {
        // Passing zero as the local field count registers no observable fields with the base
        // binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setItem(ReminderCell reminderCell);

    public abstract void setReminder(ReminderCell reminderCell);
    /**
     * With attachToParent false, the row is built against parent's layout parameters but is not
     * added to it.
     */
    public static AbstractSwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_reminder, parent, attachToParent);
    }
}
