/*
 * Abstract base that holds a title, subtitle and icon view for a card header, along with a public
 * MeditationCell model field. Concrete subclasses pass in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import model.MeditationCell;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public static final int sViewsWithIds;

    static {
        // Set to 0 in the static block and never changed here.
        sViewsWithIds = 0;
    }

    /** The title text. */
    public final TextView titleText;


    /** The subtitle text. */
    public final TextView subtitleText;

    /** The icon image. */
    public final AppCompatImageView iconImage;

    /**
     * Public and not final, and nothing in this class assigns or reads it.
     */
    public MeditationCell itemModel;

    public CardHeaderBinding(
            View rootView,
            TextView titleText,
            TextView subtitleText,
            AppCompatImageView iconImage,
            Object bindingComponent
    ) {
        // Passes 0 local fields, so this base registers no observable fields for change tracking.
        super(bindingComponent, rootView, 0);

        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
