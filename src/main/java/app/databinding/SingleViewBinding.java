/*
 * Holds one included button-container binding as contentView under a root view, leaving the
 * binding logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.views.ButtonContainerLayoutBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public SingleViewBinding(Object bindingComponent, View root, ButtonContainerLayoutBinding contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
    public final ButtonContainerLayoutBinding contentView;

}
