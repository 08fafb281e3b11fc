/*
 * Abstract binding base holding a header layout and a text view, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;

public abstract class HeaderTextBinding extends ViewDataBinding {
    public final TextView textView;
    public final HeaderLayout headerLayout;

    public HeaderTextBinding(Object bindingComponent, View view, TextView textView, HeaderLayout headerLayout) {
        // 0 means this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.headerLayout = headerLayout;
    }

}
