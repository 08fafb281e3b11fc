/*
 * Abstract holder for the premium screen's views: title, subtitle, price and terms texts, an icon,
 * a header component, and included next-button and footer bindings. It also has a PremiumViewModel
 * field, but no setter is declared here, so any binding logic lives in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class PremiumBinding6 extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final AppCompatImageView iconView;
    public final ContainerBinding2 nextButton;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView termsText;
    public final TextView titleText;
    public final BaseTextBinding footerLayout;
    /**
     * This field is neither final nor assigned in this class, so it stays null until something
     * else sets it.
     */
    public PremiumViewModel viewModel;

    public PremiumBinding6(Object nearestViewHierarchy, View view, TextView titleText, TextView subtitleText, HeaderLayout headerLayout, AppCompatImageView iconView, ContainerBinding2 nextButton, BaseTextBinding footerLayout, TextView priceText, TextView termsText) {
        // Four observed local-field slots are reserved in the base binding.
        super(nearestViewHierarchy, view, 4);
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.priceText = priceText;
        this.termsText = termsText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
