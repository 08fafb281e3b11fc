/*
 * Holds a title text view, an icon view and a data field for subclasses, with zero local
 * observable fields. The first constructor takes the binding component first and a second TextView
 * as the icon. The second takes the component last and an image view as the icon, so iconView is
 * typed as View to accept both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {


    public TextPairBindingBase(Object _bindingComponent, View _root, TextView bindingTextView, TextView root) {
        super(_bindingComponent, _root, 0);
        this.titleView = bindingTextView;
        this.iconView = root;
    }
    public TextPairBindingBase(View _root, TextView bindingConstraintLayout, AppCompatImageView root, Object bindingTextView) {
        super(bindingTextView, _root, 0);
        this.iconView = root;
        this.titleView = bindingConstraintLayout;
    }

    public final View iconView;

    public final TextView titleView;

    public Object data;

}
