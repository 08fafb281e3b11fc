/*
 * Holds a list cell made of a recycler view and a shimmer layout, with fields for a range callback
 * and a workshops cell, and a subclass implements setListViewModel. inflate builds the binding
 * through DataBindingUtil from the cell_my_workshops layout resource and adds it to parent only
 * when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callbacks.RangeCallback;
import app.home.cells2.MyWorkshopsCell;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public static final int layoutId;
    public RangeCallback listViewModel;
    public MyWorkshopsCell listState;
    public final RecyclerView itemList;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        layoutId = 0;
    }

    public ShimmerListBinding(View root, RecyclerView itemList, ShimmerFrameLayout shimmerLayout,
            Object bindingComponent) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setListViewModel(RangeCallback listViewModel);

    public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_my_workshops, parent, attachToParent);
    }
}
