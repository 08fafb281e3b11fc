/*
 * Binds a nullable subtitle string to one text view. setSubtitle is left to a subclass, and the
 * constructor reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleView;
    /**
     * Null until setSubtitle assigns a value.
     */
    public String mSubtitle;

    public SubtitleBinding(Object _bindingComponent, View _root, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

}
