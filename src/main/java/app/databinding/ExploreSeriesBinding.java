/*
 * Abstract binding base for the explore-series list screen. It holds the header, recycler view,
 * shimmer layout, the empty-state and footer error child bindings, and the current
 * ExploreSeriesListViewModel. Subclasses bind the model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreSeriesBinding extends ViewDataBinding {
    public final PageErrorBinding mFooter;
    public final HeaderLayout mHeader;
    public final ViewModelItemBinding mEmptyState;
    public final RecyclerView mRecyclerView;
    public final ShimmerFrameLayout mShimmerLayout;
    /**
     * Set through the subclass's setViewModel; the constructor leaves it null.
     */
    public ExploreSeriesListViewModel mViewModel;

    public ExploreSeriesBinding(View view, RecyclerView recyclerView, ViewModelItemBinding emptyState, PageErrorBinding footer, HeaderLayout header, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {
        // 3 is the number of local observable fields reserved for the subclass to register.
        super(bindingComponent, view, 3);
        this.mFooter = footer;

        this.mHeader = header;

        this.mEmptyState = emptyState;

        this.mRecyclerView = recyclerView;

        this.mShimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(ExploreSeriesListViewModel exploreSeriesListViewModel);

}
