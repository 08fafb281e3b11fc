/*
 * Holds a title and a subtitle text view plus a SessionResultsContentCell state field, with no
 * observable-field slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.session.cells.SessionResultsContentCell;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int defaultId;

    public SessionResultsContentCell state;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        defaultId = 0;
    }

    public TwoTextBinding(Object bindingComponent, View root_
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root_, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
