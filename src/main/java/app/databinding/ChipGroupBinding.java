/*
 * Abstract data-binding base for a layout with a chip, a container, an image, a title, a subtitle
 * and a text view, bound to one WorkshopListing held in item. The constructor only keeps the view
 * references it is given, and setItem is left abstract for a subclass to define.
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

public abstract class ChipGroupBinding extends ViewDataBinding {
    public final Chip chip;
    public final LinearLayout container;
    public final AppCompatImageView image;
    public WorkshopListing item;
    public final TextView subtitle;
    public final TextView title;
    public final TextViewWithImages text;

    public ChipGroupBinding(Object obj, View view, Chip chip2, TextViewWithImages textViewWithImages, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        // The 0 is the count of observable local fields, so no observed object can report changes
        // to this binding.
        super(obj, view, 0);
        this.chip = chip2;
        this.text = textViewWithImages;
        this.container = linearLayout;
        this.image = appCompatImageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setItem(WorkshopListing workshopListing);
}
