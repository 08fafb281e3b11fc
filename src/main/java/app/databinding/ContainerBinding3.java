/*
 * Abstract binding whose layout includes a ChipGroupBinding, exposed as chipGroup, alongside a
 * WorkshopListing item for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workshop.WorkshopListing;

public abstract class ContainerBinding3 extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ChipGroupBinding chipGroup;
    public WorkshopListing item;

    public ContainerBinding3(Object obj, View view, ChipGroupBinding chipGroupBinding) {
        super(obj, view, 1);
        this.chipGroup = chipGroupBinding;
    }
}
