/*
 * Declares a settings screen binding: cross-sell, section layouts, title, scroll and content
 * containers, a footer with version text, and a container child binding. A version name, a
 * cross-sell visibility flag and a SettingsViewModel are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.settings.components.CrossSellSettingsLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;

public abstract class SettingsBinding3 extends ViewDataBinding {
    /**
     * versionName and crossSellVisible are plain values supplied through the setters alongside the
     * view model.
     */
    public String versionName;
    public boolean crossSellVisible;
    public SettingsViewModel viewModel;
    public final CrossSellSettingsLayout crossSellSettings;
    public final LinearLayout topSection;
    public final LinearLayout middleSection;
    public final TextView titleText;
    public final LinearLayout bottomSection;
    public final ContainerBinding2 container;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final TextView footerText;
    public final ConstraintLayout footerLayout;
    public final TextView versionText;


    public SettingsBinding3(Object bindingComponent, View root, CrossSellSettingsLayout cellHelp, LinearLayout topSection, LinearLayout middleSection, TextView titleText, LinearLayout bottomSection, ContainerBinding2 containerBinding, ScrollView scrollView, LinearLayout contentLayout, TextView footerText, ConstraintLayout footerLayout, TextView footerVersionText) {
        // Four observable local slots are reserved.
        super(bindingComponent, root, 4);
        // cellHelp is stored as crossSellSettings, containerBinding as container and
        // footerVersionText as versionText. The mapping is by position, so the argument order
        // matters.
        this.crossSellSettings = cellHelp;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.titleText = titleText;
        this.bottomSection = bottomSection;
        this.container = containerBinding;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.versionText = footerVersionText;
    }

    public abstract void setVersionName(String versionName);

    public abstract void setCrossSellVisible(boolean CrossSellVisible);

    public abstract void setViewModel(SettingsViewModel ViewModel);
}
