/*
 * Abstract binding holding a primary and a secondary text view plus a nullable Boolean value. The
 * base only declares setBoolValue, and a subclass supplies the code that applies the value to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanValueBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;
    public Boolean boolValue;

    public BooleanValueBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public abstract void setBoolValue(Boolean bool);
}
