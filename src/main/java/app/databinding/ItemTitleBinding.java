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
 * Binding of cell_header_list: the title of a HeaderListCell.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
    public HeaderListCell item;

    public final TextView titleView;

    public ItemTitleBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

    public abstract void setItem(HeaderListCell item);

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_header_list, parent, attachToParent);
    }
}
