/*
 * Abstract binding for the rounded card, with no views of its own and one PreFillItemCell
 * variable, itemState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell;

/**
 * Base of the RoundedCardBinding binding.
 */
public abstract class BaseRoundedCardBinding extends ViewDataBinding {
    public PreFillItemCell itemState;

    public BaseRoundedCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

