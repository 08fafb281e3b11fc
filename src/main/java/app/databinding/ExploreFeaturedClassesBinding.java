/*
 * Abstract binding for a featured-classes screen. It exposes the coordinator, header, list and
 * shimmer layout plus two included bindings, and leaves setViewModel for a concrete subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreFeaturedClassesBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final PageErrorBinding loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    public final ViewModelItemBinding errorView;
    public final ShimmerFrameLayout shimmerLayout;
    @Nullable
    public ExploreFeaturedClassesListViewModel viewModel;

    public ExploreFeaturedClassesBinding(View _root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ViewModelItemBinding errorView, PageErrorBinding loadingView, HeaderLayout headerLayout, ShimmerFrameLayout shimmerLayout, Object _bindingComponent) {
        // Five observable local fields are reserved, so a subclass can watch up to five
        // observables and rebind when they change.
        super(_bindingComponent, _root, 5);
        // This constructor takes the root first and the binding component last, unlike the others
        // here. Subclasses must pass arguments in this order.
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.loadingView = loadingView;
        this.headerLayout = headerLayout;
        this.errorView = errorView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(@Nullable ExploreFeaturedClassesListViewModel exploreFeaturedClassesListViewModel);
}
