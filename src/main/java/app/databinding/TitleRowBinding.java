/*
 * Abstract binding pairing a title text view with an included TitleTextBinding2 stored as
 * actionBar, and it reserves one observed-field slot for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TitleTextBinding2 actionBar;

    public TitleRowBinding(Object obj, View view, TextView textView, TitleTextBinding2 _actionBar) {
        super(obj, view, 1);
        this.titleText = textView;
        this.actionBar = _actionBar;
    }
}
