/*
 * Abstract binding for a section cell made of a title TextView above a RecyclerView of items, with
 * a workshop category section cell as its model, plus a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell;

public abstract class ListWithTitleBinding extends ViewDataBinding {

    public static final int localFieldCount = 0;

    public WorkshopCategorySectionCell viewModel;

    public final RecyclerView itemList;

    public final TextView titleView;

    public ListWithTitleBinding(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.titleView = textView;
        this.itemList = recyclerView;
    }

    public static ListWithTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the com.garvovel.lasting R class, and the generic result of
        // DataBindingUtil.inflate is cast to this type at the return.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_workshop_category_section, parent, attachToParent);
    }
}
