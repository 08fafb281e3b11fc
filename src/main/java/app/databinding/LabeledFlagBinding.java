/*
 * Base binding for three text views and a nullable Boolean flag that subclasses store through
 * setFlag. No observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledFlagBinding extends ViewDataBinding {
    public final TextView firstText;
    public Boolean flag;
    public final TextView secondText;
    public final TextView thirdText;

    public LabeledFlagBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public abstract void setFlag(Boolean flag);
}
