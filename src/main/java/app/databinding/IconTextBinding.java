/*
 * Holds an icon view and a text view for a subclass to bind. The constructor takes the text view
 * before the icon and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public IconTextBinding(View root, TextView textView, AppCompatImageView iconView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
    public final AppCompatImageView iconView;
    public final TextView textView;

}
