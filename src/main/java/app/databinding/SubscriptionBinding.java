/*
 * Holds a subscription settings screen's header, two text views, two dividers, two containers and
 * an included action-bar binding. The SubscriptionViewModel is supplied through the abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;

public abstract class SubscriptionBinding extends ViewDataBinding {

    public SubscriptionViewModel viewModel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider1;

    public final View divider2;

    public final HeaderLayout header;

    public final SmallProgressBinding actionBar;

    public final LinearLayout container1;

    public final LinearLayout container2;

    public SubscriptionBinding(Object bindingComponent, View root_
        , TextView titleText
        , TextView subtitleText
        , View divider1
        , View divider2
        , HeaderLayout header
        , SmallProgressBinding actionBar
        , LinearLayout container1
        , LinearLayout container2
    ) {
        // The 4 tells ViewDataBinding how many local observable-field slots to reserve for the
        // subclass.
        super(bindingComponent, root_, 4);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.header = header;
        this.actionBar = actionBar;
        this.container1 = container1;
        this.container2 = container2;
    }

    public abstract void setViewModel(SubscriptionViewModel viewModel);

}
