/*
 * Abstract holder for two text views, each paired with a nullable Boolean flag that subclasses set
 * through setFirstFlag and setSecondFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleTextBinding extends ViewDataBinding {
    public final TextView firstText;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean firstFlag;
    public final TextView secondText;
    public Boolean secondFlag;

    public ToggleTextBinding(Object nearestViewHierarchy, View view, TextView firstText, TextView secondText) {
        super(nearestViewHierarchy, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setFirstFlag(Boolean flag);

    public abstract void setSecondFlag(Boolean flag);
}
