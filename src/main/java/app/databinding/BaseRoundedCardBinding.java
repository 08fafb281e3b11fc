package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.ItemState;

/**
 * Base of the RoundedCardBinding binding.
 */
public abstract class BaseRoundedCardBinding extends ViewDataBinding {
    public ItemState itemState;

    public BaseRoundedCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

