package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ShimmerWorkshopsFullBinding binding.
 */
public abstract class ShimmerWorkshopsBinding extends ViewDataBinding {

    public ShimmerWorkshopsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

