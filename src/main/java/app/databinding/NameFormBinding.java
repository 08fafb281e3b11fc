/*
 * Abstract binding holder for a name form with first and last name inputs, a save button, an error
 * text and a NameViewModel set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel;

public abstract class NameFormBinding extends ViewDataBinding {
  public final HeaderLayout headerLayout;

  public final AppCompatEditText firstNameInput;

  public final AppCompatEditText lastNameInput;

  /**
   * Included layout binding rather than a plain view.
   */
  public final ContainerBinding2 saveButton;

  public final TextView errorText;

  public NameViewModel viewModel;

  public NameFormBinding(Object bindingComponent, View root, HeaderLayout headerLayout,
      AppCompatEditText firstNameInput, AppCompatEditText lastNameInput,
      ContainerBinding2 saveButton, TextView errorText) {
    // Three local field slots are reserved for observable values tracked by the subclass.
    super(bindingComponent, root, 3);
    this.headerLayout = headerLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.saveButton = saveButton;
    this.errorText = errorText;
  }

  public abstract void setViewModel(NameViewModel viewModel);
}
