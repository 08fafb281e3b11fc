/*
 * Abstract binding for the workshop category cell layout, exposing its title text view and a
 * nullable category-cell variable. It registers no observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final TextView titleView;
    @Nullable
    public WorkshopViewCategoryCell viewModel;

    public TitleBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public static TitleBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding class for this layout. When attachToParent is
        // false, the caller must add the root to parent itself.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_workshop_view_category, parent, attachToParent);
    }
}
