/*
 * Abstract binding with no view fields that carries an AllTopicCell view model and a
 * PageHeaderCell header. setHeader only stores the header and requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.AllTopicCell;
import ui.header.PageHeaderCell;

public abstract class EmptyStateBinding extends ViewDataBinding {
	public static final int NONE;
	public AllTopicCell mViewModel;
	public PageHeaderCell mHeader;
	
	static {
		NONE = 0;
	}
	
	public EmptyStateBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}

	public void setHeader(PageHeaderCell header) {
		mHeader = header;
	}
}
