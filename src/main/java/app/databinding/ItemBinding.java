/*
 * Abstract binding for the cell_empty_reservation layout. It exposes the layout's title TextView
 * and an mItem field for the EmptyReservationCell that subclasses bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.EmptyReservationCell;

/**
 * Abstract binding for a single title view showing an EmptyReservationCell. It tracks no observable
 * fields.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final TextView titleView;
    /**
     * Holds the cell for subclasses to read. Nothing in this class writes it or requests a rebind.
     */
    public EmptyReservationCell mItem;
    public static final int NO_ID = 0;
    public ItemBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0
        );
        this.titleView = titleView;
    }

    /**
     * DataBindingUtil inflates cell_empty_reservation and returns its generated binding, cast to
     * this type. attachToParent decides whether the view is added to parent.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_empty_reservation, parent, attachToParent);
    }
}
