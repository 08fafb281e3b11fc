/*
 * Abstract binding base that passes its binding component and root view to ViewDataBinding and
 * declares no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
