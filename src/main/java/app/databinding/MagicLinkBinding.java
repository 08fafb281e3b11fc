/*
 * Abstract binding for the magic-link screen that stores the title, the email input, the header
 * and an included send-button binding, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel;

public abstract class MagicLinkBinding extends ViewDataBinding {

    public MagicLinkViewModel mViewModel;

    public MagicLinkBinding(View _root, TextView titleText, AppCompatEditText emailInput,
            ContainerBinding2 sendButton, HeaderLayout headerLayout, Object _bindingComponent) {
        // The root and the binding component arrive in the reverse order of super's parameters and
        // are swapped here; four local field slots are reserved.
        super(_bindingComponent, _root, 4);
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.sendButton = sendButton;
    }

    public final TextView titleText;

    public final AppCompatEditText emailInput;

    public final HeaderLayout headerLayout;

    public final ContainerBinding2 sendButton;

    public abstract void setViewModel(MagicLinkViewModel viewModel);
}
