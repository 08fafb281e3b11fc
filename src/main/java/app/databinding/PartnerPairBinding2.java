/*
 * Holds the views of a partner pairing screen: text views, a header, and included nav bar, flag
 * and container bindings. It also keeps the view model that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;


public abstract class PartnerPairBinding2 extends ViewDataBinding {
  public PartnerPairViewModel viewModel;
  public final TextView titleView;
  public final TextView subtitleView;
  public final HeaderLayout header;
  public final NavBarBinding navBar;
  public final FlagBinding2 flag;
  public final ContainerBinding2 container;
  public final TextView messageView;

  public PartnerPairBinding2(Object obj, View view, TextView textView, TextView textView2, HeaderLayout headerLayout, NavBarBinding navBar, FlagBinding2 flag, ContainerBinding2 container, TextView messageView) {
    // The count 4 reserves four observable-field slots for the subclass to watch.
    super(obj, view, 4);
    this.titleView = textView;
    this.subtitleView = textView2;
    this.header = headerLayout;
    this.navBar = navBar;
    this.flag = flag;
    this.container = container;
    this.messageView = messageView;
  }

  public abstract void setViewModel(PartnerPairViewModel viewModel);
}
