/*
 * Abstract binding for the cell_growth_report layout, with one TextView label and a
 * GrowthReportCell viewModel field.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.GrowthReportCell;

public abstract class TextBinding3 extends ViewDataBinding
{
    public static final int NO_FLAGS = 0;
    public final TextView label;

    public TextBinding3(Object bindingComponent, View root, TextView label
        ) {
        super(bindingComponent, root,0 
        );
        this.label = label;
    }

    public GrowthReportCell viewModel;

    /**
     * Inflates cell_growth_report through DataBindingUtil, which returns the binding generated for
     * that layout, attached to parent only when attachToParent is true.
     */
    public static TextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_growth_report, parent, attachToParent);
    }
}
