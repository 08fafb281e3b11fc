/*
 * Abstract data binding base for the cell_reminder_coach layout. It holds the title and subtitle
 * TextViews, their LinearLayout container and a SwitchMaterial toggle, plus an mItem slot for a
 * ReminderCoachCell. It exposes a typed inflate through DataBindingUtil.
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

import app.cells.models.ReminderCoachCell;

public abstract class ReminderBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public ReminderCoachCell mItem;
    public final TextView titleView;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final SwitchMaterial toggle;

    static {
        NONE = 0;
    }

    public ReminderBaseBinding(Object bindingComponent, View root,
        TextView titleView, LinearLayout container, TextView subtitleView, SwitchMaterial toggle
    ) {
        // A local field count of 0 means this base watches no observable fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.toggle = toggle;
    }
    public static ReminderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete binding generated for this layout, typed as this
        // base.
        return DataBindingUtil.inflate(inflater, R.layout.cell_reminder_coach, parent, attachToParent);
    }
}
