/*
 * Abstract binding for a layout that combines an included TitleTextBinding2 header, an included
 * ContainerBinding2 content area and a RecommendationsSectionLayout. Its
 * OnboardingWebRecommendationsViewModel is supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel;

public abstract class RecommendationsBinding2 extends ViewDataBinding {
	public OnboardingWebRecommendationsViewModel mViewModel;
	public final TitleTextBinding2 header;
	public final ContainerBinding2 contentLayout;
	public final RecommendationsSectionLayout recommendationsSection;
	
	public RecommendationsBinding2(Object bindingComponent,
	                               View root,
	                               TitleTextBinding2 header,
	                               ContainerBinding2 contentLayout,
	                               RecommendationsSectionLayout recommendationsSection) {
		// Reserves six observable local field slots for subclasses to register into.
		super(bindingComponent, root, 6);
		this.header = header;
		this.contentLayout = contentLayout;
		this.recommendationsSection = recommendationsSection;
	}
	
	public abstract void setViewModel(OnboardingWebRecommendationsViewModel viewModel);
}
