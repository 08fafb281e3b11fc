/*
 * Holds the views of a password-reset form (an email field, a status line, a header and a nested
 * loading-bar binding) for a subclass that binds a ForgotPasswordViewModel. The views are fixed at
 * construction, and only the view model reference can change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ContainerBinding2 loadingBar;

  public ForgotPasswordViewModel mForgotPasswordViewModel;

  @NonNull
  public final TextView statusText;

  public ForgotPasswordBinding(View _root, TextView statusText,
      AppCompatEditText emailInput, ContainerBinding2 loadingBar, HeaderLayout headerLayout,
      Object _bindingComponent) {
    // The 2 is the number of observable local field slots the base ViewDataBinding reserves for
    // change tracking.
    super(_bindingComponent, _root, 2);
    this.emailInput = emailInput;
    this.headerLayout = headerLayout;
    this.loadingBar = loadingBar;
    this.statusText = statusText;
  }

  public abstract void setForgotPasswordViewModel(
      @Nullable ForgotPasswordViewModel forgotPasswordViewModel);

}
