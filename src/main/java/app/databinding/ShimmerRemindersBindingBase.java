/*
 * Abstract holder that exposes no views or variables and only passes the root to ViewDataBinding,
 * with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ShimmerRemindersBinding binding.
 */
public abstract class ShimmerRemindersBindingBase extends ViewDataBinding {

    public ShimmerRemindersBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

