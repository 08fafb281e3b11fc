package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.SpacerCell;

/**
 * Base of the ContentImageBinding binding.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentContainer;
    public SpacerCell item;

    public ConstraintBaseBinding(View root, ConstraintLayout contentContainer, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
    }
}

