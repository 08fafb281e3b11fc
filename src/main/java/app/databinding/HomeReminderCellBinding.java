/*
 * Abstract data binding base for the cell_home_reminder layout. It keeps the title and subtitle
 * TextViews and an mItem slot for a HomeReminderCell, and its inflate lets DataBindingUtil choose
 * the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.cells2.HomeReminderCell;

public abstract class HomeReminderCellBinding extends ViewDataBinding {
    public static final int NONE;
    public HomeReminderCell mItem;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        NONE = 0;
    }

    public HomeReminderCellBinding(Object bindingComponent, View root,
        TextView titleView, TextView subtitleView
    ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public static HomeReminderCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated layout is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_home_reminder, parent, attachToParent);
    }
}
