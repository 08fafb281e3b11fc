/*
 * Holds an icon, a body text view and an included TitleTextBinding2 as actionView, plus title and
 * subtitle strings, and a subclass implements setTitle. One observable local field is reserved for
 * that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    public TitleTextBinding(Object bindingComponent, View root, AppCompatImageView iconView, TextView bodyView,
            TitleTextBinding2 actionView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.actionView = actionView;
    }
    public final AppCompatImageView iconView;
    public final TextView bodyView;
    public final TitleTextBinding2 actionView;
    public String titleText;
    public String subtitleText;
    public abstract void setTitle(String title);

}
