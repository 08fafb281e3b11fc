/*
 * Bare binding base for a layout with no exposed views or variables and no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    public EmptyStateBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
