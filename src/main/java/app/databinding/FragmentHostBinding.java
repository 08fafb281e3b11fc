/*
 * Abstract base that holds the nav host container view and tells ViewDataBinding it observes zero
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of the NavHostBinding binding.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView navHost;

    public FragmentHostBinding(Object bindingComponent, View root, FragmentContainerView navHost) {
        super(bindingComponent, root, 0);
        this.navHost = navHost;
    }
}

