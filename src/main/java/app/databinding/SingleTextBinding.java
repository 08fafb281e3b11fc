/*
 * Abstract holder for one text view bound to a RetreatBannerCell, with a static factory that
 * inflates the cell_retreat_banner layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.cells2.RetreatBannerCell;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    public final TextView textView;
    public RetreatBannerCell viewModel;

    public SingleTextBinding(View view, TextView textView, Object nearestViewHierarchy) {
        super(nearestViewHierarchy, view, 0);
        this.textView = textView;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding class mapped to the layout. If that is not a
        // SingleTextBinding, the unchecked cast fails with a ClassCastException at the call site.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_retreat_banner, parent, attachToParent);
    }
}
