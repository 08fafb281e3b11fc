/*
 * Abstract binding for a login screen holding a title, a subtitle, a header and two included
 * sub-bindings, with a LoginViewModel that a concrete subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final EditFieldsBinding buttonPanel;

    public final HeaderLayout headerLayout;

    public final ContainerBinding2 messageInput;

    public LoginViewModel viewModel;

    public final TextView subtitleView;

    public final TextView titleView;

    public LoginBinding(Object obj, View view, TextView textView, TextView textView2, HeaderLayout headerLayout2, EditFieldsBinding editFieldsBinding, ContainerBinding2 containerBinding2) {
        // The base class watches four observable local fields. The first TextView argument becomes
        // titleView and the second becomes subtitleView, so callers must keep that order.
        super(obj, view, 4);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.headerLayout = headerLayout2;
        this.buttonPanel = editFieldsBinding;
        this.messageInput = containerBinding2;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);
}
