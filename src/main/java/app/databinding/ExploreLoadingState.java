/*
 * Abstract binding for a loading-state view with one TextView. It keeps the loading flag and title
 * fields and leaves their setters, plus a visibility setter, to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreLoadingState extends ViewDataBinding {
    public boolean mLoading;
    public String mTitle;
    public final TextView textView;

    public ExploreLoadingState(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setTitle(String title);

    public abstract void setVisible(boolean visible);
}
