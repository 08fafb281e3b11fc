/*
 * Holds the views of a home series card: a primary and a secondary card with their banners, text
 * labels, three nested progress-indicator bindings, and a tooltip made of an arrow view, a text
 * and a container. One variable, a HomeSeriesCell, is set through the abstract setCell and read
 * back by getCell. The static inflate creates the card's views and returns them wrapped in
 * LayoutHomeSeriesCardBindingImpl, attaching them to a parent only on request.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the layout_home_series_card layout.
 */
public abstract class LayoutHomeSeriesCardBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, like tooltipArror; no text or image type is assumed.
     */
    public final android.view.View badge;
    public final android.widget.TextView boldLabel;
    /**
     * One of three fields of the same TextProgressIndicatorBinding type, along with
     * partnerProgressIndicator and progressIndicator; each is taken from its own constructor
     * argument.
     */
    public final com.cyletix.lasting.databinding.TextProgressIndicatorBinding completeProgressIndicator;
    public final android.widget.LinearLayout extraLabelsContainer;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    public final com.cyletix.lasting.databinding.TextProgressIndicatorBinding partnerProgressIndicator;
    public final androidx.cardview.widget.CardView primarySeriesCard;
    public final android.widget.LinearLayout progressContainers;
    public final com.cyletix.lasting.databinding.TextProgressIndicatorBinding progressIndicator;
    public final android.widget.TextView regularLabel;
    public final androidx.appcompat.widget.AppCompatImageView secondarySeriesBanner;
    public final androidx.cardview.widget.CardView secondarySeriesCard;
    public final androidx.appcompat.widget.AppCompatImageView seriesBanner;
    public final android.widget.TextView version;
    public final android.widget.TextView sessionCompleteCountText;
    public final android.widget.TextView text;
    /**
     * A plain View, the second field besides badge that is not a more specific widget type.
     */
    public final android.view.View tooltipArror;
    public final android.widget.TextView tooltipIndicator;
    public final android.widget.LinearLayout tooltipIndicatorContainer;
    /**
     * Public and null until a cell is stored; getCell returns it as is.
     */
    public com.cyletix.lasting.home.cells.HomeSeriesCell mCell;

    public LayoutHomeSeriesCardBinding(Object bindingComponent, View root, int localFieldCount, View badge, android.widget.TextView boldLabel, com.cyletix.lasting.databinding.TextProgressIndicatorBinding completeProgressIndicator, android.widget.LinearLayout extraLabelsContainer, androidx.appcompat.widget.AppCompatImageView menuButton, com.cyletix.lasting.databinding.TextProgressIndicatorBinding partnerProgressIndicator, androidx.cardview.widget.CardView primarySeriesCard, android.widget.LinearLayout progressContainers, com.cyletix.lasting.databinding.TextProgressIndicatorBinding progressIndicator, android.widget.TextView regularLabel, androidx.appcompat.widget.AppCompatImageView secondarySeriesBanner, androidx.cardview.widget.CardView secondarySeriesCard, androidx.appcompat.widget.AppCompatImageView seriesBanner, android.widget.TextView version, android.widget.TextView sessionCompleteCountText, android.widget.TextView text, View tooltipArror, android.widget.TextView tooltipIndicator, android.widget.LinearLayout tooltipIndicatorContainer) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.boldLabel = boldLabel;
        this.completeProgressIndicator = completeProgressIndicator;
        this.extraLabelsContainer = extraLabelsContainer;
        this.menuButton = menuButton;
        this.partnerProgressIndicator = partnerProgressIndicator;
        this.primarySeriesCard = primarySeriesCard;
        this.progressContainers = progressContainers;
        this.progressIndicator = progressIndicator;
        this.regularLabel = regularLabel;
        this.secondarySeriesBanner = secondarySeriesBanner;
        this.secondarySeriesCard = secondarySeriesCard;
        this.seriesBanner = seriesBanner;
        this.version = version;
        this.sessionCompleteCountText = sessionCompleteCountText;
        this.text = text;
        this.tooltipArror = tooltipArror;
        this.tooltipIndicator = tooltipIndicator;
        this.tooltipIndicatorContainer = tooltipIndicatorContainer;
    }

    public abstract void setCell(com.cyletix.lasting.home.cells.HomeSeriesCell Cell);

    /**
     * Passes root to inflate only for layout parameters, with attachToRoot false, so the view is
     * never attached during inflation; the next line decides attachment.
     */
    public static LayoutHomeSeriesCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Built directly: the app's binder mapper has no entry for layout_home_series_card.
        View view = inflater.inflate(com.cyletix.lasting.R.layout.layout_home_series_card, root, false);
        // For example, attachToRoot true with a parent adds the view to it, attachToRoot true with
        // root null returns an unattached view without error, and attachToRoot false never
        // attaches.
        if (attachToRoot && root != null) root.addView(view);
        // The component is whatever DataBindingUtil holds as its default, which may be null; the
        // Impl receives the inflated view as its root.
        return new LayoutHomeSeriesCardBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    public com.cyletix.lasting.home.cells.HomeSeriesCell getCell() {
        // Null until a cell is stored.
        return mCell;
    }
}

