/*
 * Abstract data-binding base that passes its object and root view to ViewDataBinding with zero
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBindingBase extends ViewDataBinding {
    public ActionBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
