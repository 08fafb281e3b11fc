/*
 * Holds the views of a session results screen: a root layout, included status flag and container
 * bindings, and a footer text view. It also keeps the view model that a subclass binds through
 * setViewModel, with eight observable-field slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel;

public abstract class SessionResultsBinding extends ViewDataBinding {
  public SessionResultsViewModel viewModel;
  public final LinearLayout rootLayout;
  public final TextFlagBinding statusFlag;
  public final ContainerBinding2 container;
  public final TextView footerText;

  public SessionResultsBinding(Object obj, View view, LinearLayout linearLayout, TextFlagBinding flag, ContainerBinding2 container, TextView footerTextView) {
    super(obj, view, 8);
    this.rootLayout = linearLayout;
    this.statusFlag = flag;
    this.container = container;
    this.footerText = footerTextView;
  }

  public abstract void setViewModel(SessionResultsViewModel viewModel);
}
