/*
 * Holds the icon, title and subtitle views of an icon-with-two-texts layout for subclasses, each
 * set once in the constructor. The zero passed to ViewDataBinding means no local observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBindingBase extends ViewDataBinding {


    public IconTextPairBindingBase(View _root, TextView titleView, TextView subtitleView, AppCompatImageView iconView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final AppCompatImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

}
