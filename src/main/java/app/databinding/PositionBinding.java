/*
 * Abstract binding base holding one text view and a current position, which subclasses set through
 * setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PositionBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * Null until a subclass's setPosition stores a value.
     */
    public Integer mCurrentPosition;

    public PositionBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public abstract void setPosition(Integer num);

}
