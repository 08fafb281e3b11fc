/*
 * Wraps a layout whose only bound view is a nested ContainerBinding2, plus a boolean flag that
 * defaults to false. The constructor reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {
    @NonNull
    public final ContainerBinding2 container;
    public boolean mFlag;

    public FlagBinding(Object _bindingComponent, View _root, ContainerBinding2 container) {
        super(_bindingComponent, _root, 1);
        this.container = container;
    }
}
