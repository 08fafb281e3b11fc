/*
 * Abstract binding over one TextView, titleView, with a String text variable whose setter each
 * subclass supplies; it watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public String text;

    public final TextView titleView;

    public TextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

    public abstract void setText(String str);
}
