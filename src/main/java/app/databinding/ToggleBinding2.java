/*
 * Abstract binding for a row with an icon and an included TextPairBinding action layout. It holds
 * checked and expanded flags that subclasses handle in setChecked and setExpanded.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {
	public boolean mChecked;
	public boolean mExpanded;
	public final AppCompatImageView icon;
	public final TextPairBinding actionLayout;
	
	public ToggleBinding2(Object bindingComponent,
	                      View root,
	                      AppCompatImageView icon,
	                      TextPairBinding actionLayout) {
		// One observable local field slot is reserved.
		super(bindingComponent, root, 1);
		this.icon = icon;
		this.actionLayout = actionLayout;
	}
	
	public abstract void setChecked(boolean checked);
	
	public abstract void setExpanded(boolean expanded);
}
