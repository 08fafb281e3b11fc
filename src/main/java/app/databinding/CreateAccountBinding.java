/*
 * Abstract holder for the account-creation layout. It keeps the email and password inputs, the
 * title and submit texts, a header component and an included footer binding, plus a
 * CreateAccountViewModel that a subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel;

public abstract class CreateAccountBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final ContainerBinding2 footerLayout;
    public final TextView submitText;
    public final TextView titleText;
    /**
     * This field is neither final nor set in this class, so it stays null until a subclass assigns
     * it, for example in setViewModel.
     */
    public CreateAccountViewModel viewModel;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText passwordInput;

    public CreateAccountBinding(Object nearestViewHierarchy, View view, TextView titleText, AppCompatEditText emailInput, HeaderLayout headerLayout, AppCompatEditText passwordInput, ContainerBinding2 footerLayout, TextView submitText) {
        // Three observed local-field slots are reserved in the base binding.
        super(nearestViewHierarchy, view, 3);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitText = submitText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(CreateAccountViewModel viewModel);
}
