/*
 * Abstract binding for the cell_header_list layout that holds the title TextView and the
 * HeaderListCell item. A concrete subclass writes the title, and the static inflate method builds
 * that subclass through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import ui.header.HeaderListCell;

/**
 * Base of the cell_header_list binding: the title of a HeaderListCell. It observes no local fields.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
    public HeaderListCell mItem;

    public final TextView titleView;

    public ItemTitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setItem(HeaderListCell item);

    /**
     * DataBindingUtil picks the binding class registered for cell_header_list, and the result is
     * returned as an ItemTitleBinding, so a mismatched registration fails with ClassCastException
     * here.
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_header_list, parent, attachToParent);
    }
}
