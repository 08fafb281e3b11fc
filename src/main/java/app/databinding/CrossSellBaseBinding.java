/*
 * Abstract data binding base for the cell_cross_sell_settings_item layout. It holds the container
 * LinearLayout and a label TextView, and offers a typed inflate that lets DataBindingUtil pick the
 * concrete binding.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CrossSellBaseBinding extends ViewDataBinding {
    public static final int NONE;

    public final LinearLayout container;
    public final TextView label;

    static {
        NONE = 0;
    }

    public CrossSellBaseBinding(View root, LinearLayout container, TextView titleText,
        Object bindingComponent
    ) {
        super(bindingComponent, root, 0);
        this.container = container;
        // The constructor's titleText argument is stored as label.
        this.label = titleText;
    }

    public static CrossSellBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_cross_sell_settings_item, parent, attachToParent);
    }
}
