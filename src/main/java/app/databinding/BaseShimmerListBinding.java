/*
 * Abstract data-binding holder for a layout that pairs a RecyclerView with a ShimmerFrameLayout.
 * The constructor stores both views for subclasses and callers, and mViewModel carries the
 * AllTopicsContainerCell bound to the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import model.AllTopicsContainerCell;

public abstract class BaseShimmerListBinding extends ViewDataBinding {
	public static final int NONE;
	public AllTopicsContainerCell mViewModel;
	public final ShimmerFrameLayout shimmerLayout;
	public final RecyclerView recyclerView;
	
	static {
		NONE = 0;
	}
	
	public BaseShimmerListBinding(View root,
	                              RecyclerView recyclerView,
	                              ShimmerFrameLayout shimmerLayout,
	                              Object bindingComponent) {
		// A local field count of zero means this binding observes nothing itself.
		super(bindingComponent, root, 0);
		this.shimmerLayout = shimmerLayout;
		this.recyclerView = recyclerView;
	}
}
