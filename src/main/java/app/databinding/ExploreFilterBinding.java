/*
 * Abstract binding for an explore-filter screen that holds a header, the filter RecyclerView and
 * nested bindings for an empty state and a progress footer; storing the ExploreFilterViewModel is
 * left to a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel;

public abstract class ExploreFilterBinding
  extends ViewDataBinding
{
  public final EmptyStateBinding emptyState;
  public final RecyclerView filterList;
  public final SmallProgressBinding footer;
  public final HeaderLayout header;
  public ExploreFilterViewModel viewModel;
  
  public ExploreFilterBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, HeaderLayout paramHeaderLayout, EmptyStateBinding paramEmptyStateBinding, SmallProgressBinding paramSmallProgressBinding) {
    // Registers three observable local fields with ViewDataBinding.
    super(paramObject, paramView, 3);
    filterList = paramRecyclerView;
    header = paramHeaderLayout;
    emptyState = paramEmptyStateBinding;
    footer = paramSmallProgressBinding;
  }
  
  public abstract void setViewModel(ExploreFilterViewModel paramExploreFilterViewModel);
}
