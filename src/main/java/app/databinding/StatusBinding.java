/*
 * Holds status, detail and hint text views and two variables, a nullable label and an active flag.
 * Both setters are abstract, so a concrete subclass binds them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView hintText;
    /**
     * A boxed Boolean, so it can be null, unlike mActive, which defaults to false.
     */
    public Boolean mLabel;
    public boolean mActive;

    public StatusBinding(Object _bindingComponent, View _root, TextView statusText,
                         TextView detailText, TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.statusText = statusText;
        this.detailText = detailText;
        this.hintText = hintText;
    }

    public abstract void setLabel(@Nullable Boolean label);

    public abstract void setActive(boolean active);

}
