/*
 * Abstract binding for a single title TextView with a sticky-header cell as its model; the static
 * inflate helper builds it from the cell_sticky_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.header.StickyHeaderCell;

public abstract class ItemTitleBinding2 extends ViewDataBinding {
    public static final int localFieldCount = 0;

    public StickyHeaderCell viewModel;

    public final TextView titleView;

    public ItemTitleBinding2(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

    public abstract void setViewModel(StickyHeaderCell stickyHeaderCell);
    public static ItemTitleBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete binding class registered for that layout; when
        // attachToParent is true, the inflated root is added to parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.cell_sticky_header, parent, attachToParent);
    }
}
