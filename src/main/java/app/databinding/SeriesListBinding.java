/*
 * Declares the views of a series list binding: empty-state text, toolbar and search-bar child
 * bindings, a recycler view and a progress binding. Two boolean variables are set through abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeriesListBinding extends ViewDataBinding {
    /**
     * showEmptyState and loading are plain flags, not observables.
     */
    public boolean showEmptyState;
    public boolean loading;
    public final TextView emptyText;
    public final ToolbarAppBarBinding headerLayout;
    public final SearchBarBinding headerBinding;
    public final RecyclerView recyclerView;
    public final ContainerBinding2 progressBinding;


    public SeriesListBinding(Object bindingComponent, View root, TextView emptyText, ToolbarAppBarBinding headerLayout, SearchBarBinding headerBinding, RecyclerView recyclerView, ContainerBinding2 progressBinding) {
        // Three observable local slots are reserved.
        super(bindingComponent, root, 3);
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.progressBinding = progressBinding;
    }

    public abstract void setShowEmptyState(boolean showEmptyState);

    public abstract void setLoading(boolean loading);
}
