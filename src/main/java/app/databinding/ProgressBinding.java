/*
 * Abstract holder for the cell_my_workshop_banner layout that keeps a nested ContentBinding and
 * the WorkshopListing shown. inflate lets DataBindingUtil build the concrete binding for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workshop.WorkshopListing;

/**
 * Base of the WorkshopBannerBinding binding.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public final ContentBinding progressView;
    public WorkshopListing progressState;

    public ProgressBinding(Object bindingComponent, View root, ContentBinding progressView) {
        // The 0 tells the base class that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.progressView = progressView;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_my_workshop_banner, parent, attachToParent);
    }
}
