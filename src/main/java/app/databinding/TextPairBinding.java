/*
 * Abstract binding for a primary and a secondary text view, driven by a title string and a loading
 * flag that subclasses apply through setTitle and setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
	public boolean mLoading;
	public String mTitle;
	public final TextView primaryText;
	public final TextView secondaryText;
	
	public TextPairBinding(Object bindingComponent,
	                       View root,
	                       TextView primaryText,
	                       TextView secondaryText) {
		// Observes no local fields.
		super(bindingComponent, root, 0);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
	
	public abstract void setTitle(String title);
	
	public abstract void setLoading(boolean loading);
}
