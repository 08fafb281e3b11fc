/*
 * Abstract holder for singles_cell with an image view, a title view and one SinglesCell variable,
 * which subclasses write through setCell and getCell reads. The static inflate builds the view and
 * returns it wrapped in SinglesCellBindingImpl, attaching it to the parent only on request.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.legacy.adapters.data.SinglesCell;

/**
 * Binding for singles_cell: a single session's thumbnail (loaded by its view holder) and title.
 */
public abstract class SinglesCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * Protected, so only subclasses and the package can write it; getCell returns it, null until
     * set.
     */
    protected SinglesCell mCell;

    protected SinglesCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView title) {
        // The constructor arguments are forwarded to ViewDataBinding before the two views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setCell(@Nullable SinglesCell cell);

    @Nullable
    public SinglesCell getCell() {
        return mCell;
    }

    @NonNull
    public static SinglesCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Built directly: the app's binder mapper has no entry for singles_cell.
        View view = inflater.inflate(com.cyletix.lasting.R.layout.singles_cell, root, false);
        // The view is attached only when attachToRoot is true and root is non-null; otherwise it
        // is returned unattached.
        if (attachToRoot && root != null) root.addView(view);
        // The default component from DataBindingUtil may be null; the inflated view becomes the
        // Impl's root.
        return new SinglesCellBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
