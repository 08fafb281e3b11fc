/*
 * Holds direct references to a card layout's title, subtitle, call-to-action and badge text views
 * and its ConstraintLayout container, so callers reach those views without lookups. It declares no
 * binding variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding3 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final TextView badgeText;

    static {
        NONE = 0;
    }

    public ContentCardBinding3(Object _bindingComponent, View _root, TextView titleText,
                               TextView subtitleText, ConstraintLayout container, TextView ctaText,
                               TextView badgeText) {
        // The 0 is the count of locally observed fields, so no observable field ever triggers a
        // rebind of this layout.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.ctaText = ctaText;
        this.badgeText = badgeText;
    }
}
