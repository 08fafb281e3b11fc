package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.cells.models.ReminderCoachCell;

/**
 * Base for a reminder row with a title, a subtitle and a switch. It holds the reminder item field
 * for subclasses.
 */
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
        // 0 observable local fields are tracked, so the switch state is not observed by this base.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.toggle = toggle;
    }
}
