/*
 * Abstract binding for the featured workshop banner cell. It holds the included content binding
 * and the WorkshopListing item, and its inflate builds it from cell_featured_workshop_banner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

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

    public static BannerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the generated binding class for the layout; the generic return
        // type makes the result this type.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_featured_workshop_banner, parent, attachToParent);
    }
}
