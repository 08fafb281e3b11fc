/*
 * Abstract base with title and subtitle TextViews, plus a title string and two Boolean flags that
 * subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the GetStartedBinding binding.
 */
public abstract class DetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Boxed Booleans, so either flag can be null as well as true or false.
     */
    public Boolean flagOne;
    public Boolean flagTwo;
    public String title;

    public DetailBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String str);

    public abstract void setFlagOne(Boolean bool);

    public abstract void setFlagTwo(Boolean bool);
}

