/*
 * Declares the views and included settings-item bindings of a card layout, plus a SeriesCardItem
 * cell field, for a subclass to bind; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series.SeriesCardItem;

@SuppressWarnings("unchecked")
public abstract class CardItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final SettingsItemBinding actionLayout;
    public final CardView card;
    public final LinearLayout container;
    public final SettingsItemBinding subtitleLayout;
    public final TextView subtitleText;
    public final SettingsItemBinding titleLayout;
    public final TextView titleText;
    public final AppCompatImageView icon;
    public SeriesCardItem mCell;

    /**
     * Arguments must come in exactly this order, which differs from the field order. Swapping two
     * SettingsItemBinding or two TextView arguments still compiles but binds the wrong views.
     */
    public CardItemBinding(Object _bindingComponent, View _root
        , SettingsItemBinding actionLayout
        , SettingsItemBinding subtitleLayout
        , CardView card
        , LinearLayout container
        , SettingsItemBinding titleLayout
        , AppCompatImageView icon
        , TextView titleText
        , TextView subtitleText
        ) {
        // three included layouts are observed
        super(_bindingComponent, _root, 3);
        // Each argument goes to its same-named field. The order of these assignments has no
        // effect; only the parameter order matters.
        this.actionLayout = actionLayout;
        this.subtitleLayout = subtitleLayout;
        this.card = card;
        this.container = container;
        this.titleLayout = titleLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
