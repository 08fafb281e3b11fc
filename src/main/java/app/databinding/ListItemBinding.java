/*
 * Abstract binding for the cell_view_all_series layout, exposing its ConstraintLayout container
 * and a NoDataCell view model slot that has no setter declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.NoDataCell;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public NoDataCell mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding(View _root, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    /**
     * Inflates through DataBindingUtil. When attachToParent is true the root is added to parent,
     * and the result is the binding built for that layout.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_view_all_series, parent, attachToParent);
    }
}
