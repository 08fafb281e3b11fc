/*
 * Abstract binding that adds a ConstraintLayout container and an mVisible flag on top of
 * SmallProgressBinding, leaving subclasses to implement setVisible.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding2 extends SmallProgressBinding {
	public boolean mVisible;
	public final ConstraintLayout container;
	
	public ContainerBinding2(Object bindingComponent,
	                         View root,
	                         ConstraintLayout container) {
		super(bindingComponent, root, 0);
		this.container = container;
	}
	
	public abstract void setVisible(boolean visible);
}
