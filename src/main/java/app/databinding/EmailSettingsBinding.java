/*
 * Abstract binding for an email settings screen that holds the email input, a header, a submit
 * TextView and an included SmallProgressBinding footer; subclasses implement setViewModel for the
 * EmailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel;

public abstract class EmailSettingsBinding extends ViewDataBinding {

  public EmailViewModel viewModel;

  public final AppCompatEditText emailField;

  public final HeaderLayout header;

  public final SmallProgressBinding footer;

  public final TextView submitButton;

  public EmailSettingsBinding(Object _bindingComponent, View _root,
      AppCompatEditText emailField, HeaderLayout header, SmallProgressBinding footer, TextView submitButton) {
    // The 3 passed to ViewDataBinding is the number of local fields this binding can observe.
    super(_bindingComponent, _root, 3);
    this.emailField = emailField;
    this.header = header;
    this.footer = footer;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(EmailViewModel viewModel);
}
