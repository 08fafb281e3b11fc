/*
 * Holds the views of a live-classes list screen: a toolbar, a header, a list, a shimmer layout and
 * four included bindings. It also holds the view model that subclasses bind through setViewModel.
 * The constructor receives the binding component as its last argument, hands it to ViewDataBinding
 * as the first one, and reserves ten local observable field slots there. Every view field is final
 * and set once in the constructor. viewModel has no setter body here and is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExploreLiveClassesBindingBase extends ViewDataBinding {


    public ExploreLiveClassesBindingBase(View _root, Toolbar toolbar, CoordinatorLayout rootLayout, RecyclerView classesList, ViewModelItemBinding includedError, ExploreLoadingState includedEmpty, FilterChipsBinding includedContent, PageErrorBinding includedLoading, HeaderLayout header, ShimmerFrameLayout shimmerLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 10);
        this.rootLayout = rootLayout;
        this.includedContent = includedContent;
        this.includedLoading = includedLoading;
        this.header = header;
        this.includedEmpty = includedEmpty;
        this.classesList = classesList;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.includedError = includedError;
    }

    public abstract void setViewModel(ExploreLiveClassesListViewModel viewModel);

    public final HeaderLayout header;

    public final ViewModelItemBinding includedError;

    public final PageErrorBinding includedLoading;

    public final ExploreLoadingState includedEmpty;

    public final FilterChipsBinding includedContent;

    public final RecyclerView classesList;

    public final CoordinatorLayout rootLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final Toolbar toolbar;

    public ExploreLiveClassesListViewModel viewModel;

}
