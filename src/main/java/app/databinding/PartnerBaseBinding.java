/*
 * Abstract binding that exposes an included content-layout binding and a nullable WorkshopListing
 * variable. It reserves one observable local field for a subclass to watch.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.workshop.WorkshopListing;

public abstract class PartnerBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final ContentBinding partnerView;
    @Nullable
    public WorkshopListing viewModel;

    public PartnerBaseBinding(Object _bindingComponent, View _root, ContentBinding partnerView) {
        super(_bindingComponent, _root, 1);
        this.partnerView = partnerView;
    }
}
