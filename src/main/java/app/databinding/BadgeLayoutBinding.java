/*
 * Holds the views of a badge row: a container, two badge views with their labels and a third
 * label, plus a category cell field for the bound data. The abstract class only stores these
 * references and leaves the binding logic to a subclass. inflate builds an instance through
 * DataBindingUtil from the cell_workshop_category layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.BadgeTextView;

import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell;

public abstract class BadgeLayoutBinding extends ViewDataBinding {
    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public BadgeLayoutBinding(Object bindingComponent, View root, LinearLayout container, BadgeTextView primaryBadge,
            TextView primaryLabel, BadgeTextView secondaryBadge, TextView secondaryLabel, TextView tertiaryLabel) {
        // The third argument is the count of observable local fields, so this binding watches
        // none.
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryBadge = primaryBadge;
        this.primaryLabel = primaryLabel;
        this.secondaryBadge = secondaryBadge;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }
    public final LinearLayout container;
    public final BadgeTextView primaryBadge;
    public final TextView primaryLabel;
    public final BadgeTextView secondaryBadge;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public WorkshopCategoryCell badgeViewModel;

    /**
     * DataBindingUtil returns the concrete binding it maps to this layout, cast to this type, and
     * adds the root to parent only when attachToParent is true.
     */
    public static BadgeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_workshop_category, parent, attachToParent);
    }
}
