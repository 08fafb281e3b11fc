/*
 * Binds a SafetyFeatureCell to a single title text view. setItem is left to a subclass, and
 * getItem returns whatever mItem holds, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.SafetyFeatureCell;

public abstract class ItemBinding2 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView titleText;
    public SafetyFeatureCell mItem;

    static {
        NONE = 0;
    }

    public ItemBinding2(Object _bindingComponent, View _root, TextView titleText) {
        // No observed-field slots, so only explicit setters cause rebinds.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable SafetyFeatureCell item);

    @Nullable
    public SafetyFeatureCell getItem() {
        return mItem;
    }

}
