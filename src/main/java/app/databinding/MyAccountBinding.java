/*
 * Abstract base that holds the views of an account screen: a header, a progress bar, title,
 * subtitle and status texts, content and actions layouts, an avatar image and a nested
 * ContainerBinding2. Subclasses supply the MyAccountViewModel through setViewModel and bind it to
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel;

public abstract class MyAccountBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView titleText, subtitleText, statusText;
    public final LinearLayout contentLayout, actionsLayout;
    public final HeaderLayout header;
    public final AppCompatImageView avatarImage;

    /**
     * Public and not final. This class never assigns it, so it holds whatever a subclass sets.
     */
    public MyAccountViewModel viewModel;

    public MyAccountBinding(Object bindingComponent, View root,
                            TextView titleText,
                            HeaderLayout headerBinding,
                            ProgressBar progressBar,
                            LinearLayout contentLayout,
                            LinearLayout actionsLayout,
                            TextView subtitleText, AppCompatImageView avatarImage, ContainerBinding2 containerBinding,
                            TextView status) {

        // Passes 3 as the count of local observable fields that subclasses track.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.header = headerBinding;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        // Fills includedLayout, which is declared below but is final and so is assigned only here.
        this.includedLayout = containerBinding;
        // The parameter named status becomes statusText.
        this.statusText = status;
    }

    /**
     * Setter for the view model.
     */
    public abstract void setViewModel(MyAccountViewModel viewModel);

    public final ContainerBinding2 includedLayout;
}
