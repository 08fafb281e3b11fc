package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included navigation bar of the partner screens.
 */
public abstract class NavBarBinding extends ViewDataBinding {
    public View titleText;

    public NavBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
