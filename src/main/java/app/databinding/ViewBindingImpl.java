/*
 * Abstract holder exposing one title TextView and an ExploreHeadingCell variable, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.ExploreHeadingCell;

/**
 * Base of the ItemTextBinding binding.
 */
public abstract class ViewBindingImpl extends ViewDataBinding {
    public final TextView titleText;
    public ExploreHeadingCell viewModelRef;

    public ViewBindingImpl(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}

