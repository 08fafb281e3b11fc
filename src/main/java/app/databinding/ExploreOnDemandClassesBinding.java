/*
 * Abstract binding for the explore on-demand classes screen that keeps final references to its
 * toolbar, coordinator, list, header, shimmer and four included-layout bindings. It also holds a
 * view-model field and leaves setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreOnDemandClassesBinding extends ViewDataBinding {
    /**
     * Public and never assigned in this class.
     */
    public ExploreOnDemandClassesListViewModel mViewModel;

    public ExploreOnDemandClassesBinding(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout,
            RecyclerView recyclerView, FilterChipsBinding tabLayout, ViewModelItemBinding viewModelItemBinding,
            ExploreLoadingState exploreLoadingState, PageErrorBinding pageErrorBinding, HeaderLayout headerLayout,
            ShimmerFrameLayout shimmerLayout, Object obj) {
        // The third argument tells ViewDataBinding to reserve ten local observable-field slots.
        super(obj, view, 10);
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        // The parameter typed ViewModelItemBinding is stored as addButton and the PageErrorBinding
        // as emptyState; callers reach them by these field names.
        this.addButton = viewModelItemBinding;
        this.loadingState = exploreLoadingState;
        this.emptyState = pageErrorBinding;
        this.headerLayout = headerLayout;
        this.shimmerLayout = shimmerLayout;
    }

    public final RecyclerView recyclerView;

    public final CoordinatorLayout coordinatorLayout;

    public final ExploreLoadingState loadingState;

    public final PageErrorBinding emptyState;

    public final HeaderLayout headerLayout;

    public final ViewModelItemBinding addButton;

    public final ShimmerFrameLayout shimmerLayout;

    public final Toolbar toolbar;

    public final FilterChipsBinding tabLayout;

    public abstract void setViewModel(ExploreOnDemandClassesListViewModel viewModel);
}
