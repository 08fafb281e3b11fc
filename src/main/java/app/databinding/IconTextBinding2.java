/*
 * Abstract holder for an icon with title and subtitle texts; it keeps no variables and leaves all
 * binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final AppCompatImageView iconView;

    public IconTextBinding2(View view, TextView titleText, TextView subtitleText, AppCompatImageView iconView, Object bindingComponent) {
        // The binding component comes last in this constructor's parameters but is passed first to
        // the base class, with no local-field slots.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}
