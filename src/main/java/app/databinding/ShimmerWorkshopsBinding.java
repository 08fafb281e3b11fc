/*
 * Abstract holder that adds nothing to ActionBindingBase; its constructor only passes the
 * component and the root through.
 */
package app.databinding;

import android.view.View;

/**
 * Base of the ShimmerWorkshopsFullBinding binding.
 */
public abstract class ShimmerWorkshopsBinding extends ActionBindingBase {

    public ShimmerWorkshopsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

