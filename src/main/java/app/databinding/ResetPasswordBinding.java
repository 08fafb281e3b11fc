/*
 * Abstract binding for the reset-password layout; it holds two edit-text inputs, the header, the
 * submit button, a nested small progress binding, and a bindable view model that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText confirmInput;
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final SmallProgressBinding progressIndicator;
    @NonNull
    public final AppCompatEditText passwordInput;
    @Bindable
    public ResetPasswordViewModel viewModel;
    @NonNull
    public final TextView submitButton;

    public abstract void setViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);

    /**
     * Argument order differs from field order: the first edit text becomes confirmInput and the
     * second becomes passwordInput, followed by the progress binding and the submit button.
     */
    public ResetPasswordBinding(Object obj, View view, AppCompatEditText appCompatEditText, HeaderLayout headerLayout, AppCompatEditText appCompatEditText2, SmallProgressBinding smallProgressBinding, TextView textView) {
        // 3 sizes the superclass's table of observed local fields.
        super(obj, view, 3);
        this.confirmInput = appCompatEditText;
        this.headerLayout = headerLayout;
        this.passwordInput = appCompatEditText2;
        this.progressIndicator = smallProgressBinding;
        this.submitButton = textView;
    }
}
