/*
 * Binds a nullable title string and a nullable Boolean to one title text view. Both setters are
 * abstract and left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    public String mTitle;
    /**
     * A boxed Boolean, so it has three states: true, false or null.
     */
    public Boolean mSubtitle;

    public TitleTextBinding2(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable Boolean subtitle);

}
