/*
 * Abstract holder for a panel layout's views: a title, a description and an action text inside a
 * linear content layout, plus an included footer binding. Subclasses do all of the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TitleTextBinding2 footerButton;
    public final TextView descriptionText;
    public final TextView actionText;

    public ContentPanelBinding(Object nearestViewHierarchy, View view, TextView titleText, LinearLayout contentLayout, TextView descriptionText, TextView actionText, TitleTextBinding2 footerButton) {
        // The last argument tells the base binding to reserve one slot for observed local fields.
        super(nearestViewHierarchy, view, 1);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerButton = footerButton;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}
