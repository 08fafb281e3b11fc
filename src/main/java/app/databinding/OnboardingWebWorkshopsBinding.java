/*
 * Abstract base binding for an onboarding workshops screen. It holds the included header and
 * loading bindings, the workshop list and the view model, which the subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel;

public abstract class OnboardingWebWorkshopsBinding extends ViewDataBinding {
  public final TitleTextBinding2 headerLayout;

  public final ContainerBinding2 loadingIndicator;

  public final RecyclerView workshopList;

  public OnboardingWebWorkshopsViewModel mViewModel;

  public OnboardingWebWorkshopsBinding(Object _bindingComponent, View _root, TitleTextBinding2 headerLayout,
      ContainerBinding2 loadingIndicator, RecyclerView workshopList) {
    // Seven observable local fields are reserved for the subclass to register observers on.
    super(_bindingComponent, _root, 7);
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.workshopList = workshopList;
  }

  public abstract void setViewModel(OnboardingWebWorkshopsViewModel viewModel);
}
