/*
 * Abstract binding for a layout built from an included DetailBinding header, a HeaderLayout, an
 * included ContainerBinding2 content area and a subtitle. Its PremiumViewModel is supplied through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class PremiumBinding4 extends ViewDataBinding {
	public PremiumViewModel mViewModel;
	public final DetailBinding header;
	public final HeaderLayout headerLayout;
	public final ContainerBinding2 contentLayout;
	public final TextView subtitle;
	
	public PremiumBinding4(Object bindingComponent,
	                       View root,
	                       DetailBinding header,
	                       HeaderLayout headerLayout,
	                       ContainerBinding2 contentLayout,
	                       TextView subtitle) {
		// Reserves three observable local field slots for subclass registrations.
		super(bindingComponent, root, 3);
		this.header = header;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.subtitle = subtitle;
	}
	
	public abstract void setViewModel(PremiumViewModel viewModel);
}
