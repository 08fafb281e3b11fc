/*
 * Holds a premium screen's header and three text views, with the PremiumViewModel supplied through
 * the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class PremiumBinding3 extends ViewDataBinding {

    public PremiumViewModel viewModel;

    public final HeaderLayout header;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public PremiumBinding3(Object bindingComponent, View root_
        , HeaderLayout header
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
    ) {
        // The 2 is the number of local observable-field slots reserved for the subclass.
        super(bindingComponent, root_, 2);
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(PremiumViewModel viewModel);

}
