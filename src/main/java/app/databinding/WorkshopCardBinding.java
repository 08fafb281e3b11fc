/*
 * Abstract base holding a workshop card's CardView, its title, subtitle and detail texts, and the
 * card view model; it observes no fields, as the 0 passed to the superclass shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cards.WorkshopCardViewModel;

public abstract class WorkshopCardBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final CardView cardView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;
    public WorkshopCardViewModel viewModel;

    /**
     * Unlike the other abstract bases in this package, the binding component comes first here and
     * the root view second.
     */
    public WorkshopCardBinding(Object bindingComponent, View view, CardView cardView, TextView titleView, TextView subtitleView, TextView detailView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
