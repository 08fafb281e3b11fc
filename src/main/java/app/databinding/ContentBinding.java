/*
 * Abstract binding for one workshop row: it holds the six view references a concrete subclass
 * passes in, and declares setItem, through which callers hand over the WorkshopListing that the
 * row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.TextViewWithImages;
import com.google.android.material.chip.Chip;

import app.workshop.WorkshopListing;

/**
 * Base of layout_workshop_banner_container: the workshop row the banner cards include (chip, host
 * line, container, image, schedule line and title) and the WorkshopListing it shows.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final Chip chip;
    public final TextViewWithImages text;
    public final LinearLayout container;
    public final AppCompatImageView image;
    public final TextView scheduleText;
    public final TextView titleView;

    public ContentBinding(Object bindingComponent, View root, Chip chip, TextViewWithImages text, LinearLayout container,
                          AppCompatImageView image, TextView scheduleText, TextView titleView) {
        // Passes 0 as the count of local observable fields, so this base class tracks no observed
        // field of its own and leaves all data handling to the subclass.
        super(bindingComponent, root, 0);
        this.chip = chip;
        this.text = text;
        this.container = container;
        this.image = image;
        this.scheduleText = scheduleText;
        this.titleView = titleView;
    }

    /**
     * Left to the concrete subclass; callers bind the row by passing the listing here.
     */
    public abstract void setItem(WorkshopListing item);
}
