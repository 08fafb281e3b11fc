/*
 * Abstract binding holding one TextView. Unlike the other bindings here, its constructor takes the
 * view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;

    public TextOnlyBinding(View view, TextView textView, Object _bindingComponent) {
        super(_bindingComponent, view, 0);
        this.textView = textView;
    }
}
