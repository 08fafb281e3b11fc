/*
 * Base binding for a price-details row: a container, an icon and an included label binding, plus a
 * RetreatFullPriceDetails item that subclasses set through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.remoteconfig.data.RetreatFullPriceDetails;

public abstract class LinearContentBinding extends ViewDataBinding {
    public RetreatFullPriceDetails item;
    public final LinearLayout container;
    public final AppCompatImageView iconView;
    public final LabelBinding includedLayout;

    public LinearContentBinding(Object obj, View view, LinearLayout linearLayout, AppCompatImageView appCompatImageView, LabelBinding labelBinding) {
        // Reserves one observed-field slot with the base class, where the sibling bindings here
        // reserve none.
        super(obj, view, 1);
        this.container = linearLayout;
        this.iconView = appCompatImageView;
        this.includedLayout = labelBinding;
    }

    public abstract void setItem(RetreatFullPriceDetails item);
}
