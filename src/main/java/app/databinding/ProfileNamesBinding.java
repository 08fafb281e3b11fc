package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel;

/**
 * Base for the profile names binding. The loading indicator is an included binding.
 */
public abstract class ProfileNamesBinding extends ViewDataBinding {
  public ProfileNamesViewModel mViewModel;

  public final HeaderLayout headerLayout;

  public final AppCompatEditText firstNameInput;

  public final ContainerBinding2 loadingIndicator;

  public final TextView saveButton;

  public final AppCompatEditText lastNameInput;

  public ProfileNamesBinding(Object _bindingComponent, View _root, HeaderLayout headerLayout,
      AppCompatEditText firstNameInput, ContainerBinding2 loadingIndicator,
      TextView saveButton, AppCompatEditText lastNameInput) {
    // Declares 2 observable local fields, so subclass field ids must be 0 or 1.
    super(_bindingComponent, _root, 2);
    this.headerLayout = headerLayout;
    this.firstNameInput = firstNameInput;
    this.loadingIndicator = loadingIndicator;
    this.saveButton = saveButton;
    this.lastNameInput = lastNameInput;
  }

  public abstract void setViewModel(ProfileNamesViewModel viewModel);
}
