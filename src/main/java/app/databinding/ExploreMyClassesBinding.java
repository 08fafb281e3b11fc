/*
 * Holds the views of a list screen: a coordinator root, a header, a recycler view, a shimmer
 * placeholder and two included bindings for empty and error states, plus the model that a concrete
 * subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreMyClassesBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final PageErrorBinding emptyState;

    public final ViewModelItemBinding errorState;

    public final HeaderLayout headerLayout;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public ExploreMyClassesListViewModel viewModel;

    public ExploreMyClassesBinding(View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ViewModelItemBinding viewModelItemBinding, PageErrorBinding pageErrorBinding, HeaderLayout headerLayout, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // The 5 is the base class's count of observable local fields that this binding watches.
        // The parameters come in a different order from the fields, so the ViewModelItemBinding
        // argument lands in errorState and the PageErrorBinding argument lands in emptyState.
        super(obj, view, 5);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyState = pageErrorBinding;
        this.headerLayout = headerLayout;
        this.errorState = viewModelItemBinding;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public abstract void setViewModel(ExploreMyClassesListViewModel exploreMyClassesListViewModel);
}
