/*
 * Abstract binding for a change-password screen that keeps references to its header, its title and
 * subtitle text and a nested progress-button binding; storing the ChangePasswordViewModel is left
 * to a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel;

public abstract class ChangePasswordBinding
  extends ViewDataBinding
{
  public final HeaderLayout header;
  public final SmallProgressBinding submitButton;
  public final TextView subtitleText;
  public final TextView titleText;
  public ChangePasswordViewModel viewModel;
  
  public ChangePasswordBinding(View paramView, TextView paramTextView1, TextView paramTextView2, SmallProgressBinding paramSmallProgressBinding, HeaderLayout paramHeaderLayout, Object paramObject) {
    // Three is the number of observable local fields handed to ViewDataBinding.
    super(paramObject, paramView, 3);
    titleText = paramTextView1;
    header = paramHeaderLayout;
    submitButton = paramSmallProgressBinding;
    subtitleText = paramTextView2;
  }
  
  public abstract void setViewModel(ChangePasswordViewModel paramChangePasswordViewModel);
}
