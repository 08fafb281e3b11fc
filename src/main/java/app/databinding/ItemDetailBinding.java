/*
 * Declares an abstract binding for a next-up session cell. It holds the header and footer included
 * bindings and six text views, plus the view model and session fields that a concrete subclass
 * fills in. inflate builds the binding through DataBindingUtil from the
 * cell_home_next_up_session_new layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.ProgressCallback;
import app.home.cells2.HomeNextUpSessionCell;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public ProgressCallback viewModel;

    public HomeNextUpSessionCell nextUpSession;

    public final TextView titleView;

    public final ItemHeaderBinding header;

    public final SmallProgressBinding footer;

    public final TextView subtitleView;

    public final TextView dateView;

    public final TextView timeView;

    public final TextView durationView;

    public final TextView statusView;

    public ItemDetailBinding(Object _bindingComponent, View _root,
                             TextView titleView, ItemHeaderBinding header, TextView subtitleView,
                             SmallProgressBinding footer, TextView dateView, TextView timeView,
                             TextView durationView, TextView statusView) {
        // The 2 is the number of observable local fields the superclass allocates slots for; the
        // views and included bindings are stored exactly as passed.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.header = header;
        this.subtitleView = subtitleView;
        this.footer = footer;
        this.dateView = dateView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.statusView = statusView;
    }

    public abstract void setViewModel(ProgressCallback viewModel);

    /**
     * attachToParent decides whether the root is added to parent. The result type is inferred, so
     * if the layout is bound to a class that does not extend this one, the return fails with
     * ClassCastException.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_home_next_up_session_new, parent, attachToParent);
    }
}
