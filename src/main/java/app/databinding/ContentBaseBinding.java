/*
 * Abstract data-binding base holding a nested ContentBinding and a bindable primaryButton listing
 * that subclasses bind into the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.workshop.WorkshopListing;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    @NonNull
    public final ContentBinding contentBinding;
    @Bindable
    public WorkshopListing primaryButton;

    public ContentBaseBinding(Object obj, View view, @NonNull ContentBinding chipGroupBinding) {
        // The 1 sizes the superclass's table of observed local fields to a single slot.
        super(obj, view, 1);
        this.contentBinding = chipGroupBinding;
    }
}
