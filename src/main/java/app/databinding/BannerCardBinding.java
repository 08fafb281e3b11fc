package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workshop.WorkshopListing;

/**
 * Base of the BannerCardBindingImpl binding.
 */
public abstract class BannerCardBinding extends ViewDataBinding {
    public final ContentBinding content;
    public WorkshopListing mItem;

    public BannerCardBinding(Object bindingComponent, View root, ContentBinding content) {
        super(bindingComponent, root, 0);
        this.content = content;
    }
}

