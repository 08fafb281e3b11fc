/*
 * Abstract data-binding base that keeps the layout's LinearLayout in the final button field and
 * passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout button;

    public LinearBaseBinding(Object bindingComponent, View root, LinearLayout button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
