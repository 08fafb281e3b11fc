/*
 * Holds the views of the cell_user_series layout: a title, three nested SettingsItemBinding rows,
 * icons, a card, several text fields, a divider and a bottom bar. It also carries a UserSeriesCell
 * item and a TrackCallback, which the abstract setters leave to a concrete subclass to bind. The
 * static inflate goes through DataBindingUtil, which creates the binding registered for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callbacks.TrackCallback;
import app.home.cells2.UserSeriesCell;

public abstract class DetailPanelBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleText;
    /**
     * primaryItem, secondaryItem and tertiaryItem are nested bindings. The row views inside them
     * are reached through each binding, not through this class.
     */
    @NonNull
    public final SettingsItemBinding primaryItem;
    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final SettingsItemBinding secondaryItem;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final SettingsItemBinding tertiaryItem;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout bottomBar;
    /**
     * Null until setViewModel assigns a callback.
     */
    public TrackCallback mViewModel;
    /**
     * Null until setItem assigns a cell.
     */
    public UserSeriesCell mItem;

    static {
        NONE = 0;
    }

    public DetailPanelBinding(Object _bindingComponent, View _root, View rootView,
                              TextView titleText, SettingsItemBinding primaryItem, AppCompatImageView primaryIcon,
                              SettingsItemBinding secondaryItem, LinearLayout actionsContainer,
                              SettingsItemBinding tertiaryItem, TextView tertiaryText, AppCompatImageView trailingIcon,
                              CardView card, AppCompatImageView closeIcon, TextView durationText,
                              TextView descriptionText, TextView footerText, View divider, TextView statusText,
                              LinearLayout bottomBar) {
        // Reserves three observed-field slots for observables the subclass watches.
        super(_bindingComponent, _root, 3);
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryItem = primaryItem;
        this.primaryIcon = primaryIcon;
        this.secondaryItem = secondaryItem;
        this.actionsContainer = actionsContainer;
        this.tertiaryItem = tertiaryItem;
        this.tertiaryText = tertiaryText;
        this.trailingIcon = trailingIcon;
        this.card = card;
        this.closeIcon = closeIcon;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.divider = divider;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
    }

    public abstract void setItem(@Nullable UserSeriesCell item);

    public abstract void setViewModel(@Nullable TrackCallback viewModel);

    /**
     * With attachToParent true, the inflated root is added to parent at once. With false, parent
     * only supplies layout parameters, and the caller must attach the view.
     */
    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred. If the layout were mapped to a different binding class, the
        // assignment would fail at runtime with a ClassCastException.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_user_series, parent, attachToParent);
    }
}
