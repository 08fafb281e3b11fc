/*
 * Abstract base holding a RecyclerView, a search bar, an ExploreViewModel and two included
 * bindings, one for the page error and one for the progress footer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel;

/**
 * Base of the ExploreBinding binding.
 */
public abstract class ExploreBindingBase extends ViewDataBinding {
    /**
     * A binding for an included layout rather than a plain view.
     */
    public final PageErrorBinding pageErrorViewModel;
    public final RecyclerView recyclerView;
    public final SmallProgressBinding progressViewModel;
    public final View searchBar;
    public ExploreViewModel viewModel;

    public ExploreBindingBase(Object bindingComponent, View root, PageErrorBinding pageErrorViewModel, RecyclerView recyclerView, SmallProgressBinding progressViewModel, View searchBar) {
        // Local field count 4 reserves four observable-field slots, ids 0 to 3, for a subclass to
        // watch.
        super(bindingComponent, root, 4);
        this.pageErrorViewModel = pageErrorViewModel;
        this.recyclerView = recyclerView;
        this.progressViewModel = progressViewModel;
        this.searchBar = searchBar;
    }

    public abstract void setViewModel(ExploreViewModel ViewModel);
}

