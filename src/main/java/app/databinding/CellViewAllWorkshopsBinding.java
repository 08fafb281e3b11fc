/*
 * Abstract base that holds a title TextView and a content ConstraintLayout passed in by a
 * subclass, plus a public cell field that callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.ViewAllWorkshopsCell;

/**
 * Base of the ScreenContainerBinding binding.
 */
public abstract class CellViewAllWorkshopsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout contentContainer;
    public ViewAllWorkshopsCell cell;

    public CellViewAllWorkshopsBinding(View root, TextView titleText, ConstraintLayout contentContainer, Object bindingComponent) {
        // Local field count 0: no observable fields are tracked, so no change listeners are
        // registered.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentContainer = contentContainer;
    }
}

