/*
 * Holds the parts of an explore meditations screen: included bindings for an error page, a filter
 * item and a small progress view, plus the header, list and shimmer views. The abstract class
 * stores these and a view model field. A subclass implements setViewModel and the bindings that
 * follow from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreMeditationsBinding extends ViewDataBinding {
    public ExploreMeditationsBinding(Object bindingComponent, View root, PageErrorBinding contentState,
            HeaderLayout headerLayout, ViewModelItemBinding filterView, RecyclerView meditationList,
            SmallProgressBinding emptyState, ShimmerFrameLayout shimmerLayout) {
        // Six observable local fields are reserved for the subclass to track.
        super(bindingComponent, root, 6);
        this.contentState = contentState;
        this.headerLayout = headerLayout;
        this.filterView = filterView;
        this.meditationList = meditationList;
        this.emptyState = emptyState;
        this.shimmerLayout = shimmerLayout;
    }
    public final PageErrorBinding contentState;
    public final HeaderLayout headerLayout;
    public final ViewModelItemBinding filterView;
    public final RecyclerView meditationList;
    public final SmallProgressBinding emptyState;
    public final ShimmerFrameLayout shimmerLayout;
    public ExploreMeditationsListViewModel viewModel;
    public abstract void setViewModel(ExploreMeditationsListViewModel viewModel);

}
