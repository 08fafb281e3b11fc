/*
 * Abstract binding base that holds four value TextViews and a NextUpCell view-model field, passing
 * zero observed fields to ViewDataBinding. A static helper inflates the cell_next_up layout
 * through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.NextUpCell;

public abstract class StatsBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public NextUpCell viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public StatsBaseBinding(Object bindingComponent, View root,
                            TextView valueOne, TextView valueTwo,
                            TextView valueThree, TextView valueFour) {
        super(bindingComponent, root, 0);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    public static StatsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding generated for cell_next_up, typed by the
        // caller. If that layout's binding is not a StatsBaseBinding, the assignment fails with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_next_up, parent, attachToParent);
    }
}
