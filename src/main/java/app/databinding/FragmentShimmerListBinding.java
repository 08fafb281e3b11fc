/*
 * Abstract binding base for a shimmer list layout: a subclass passes in two text views, a
 * RecyclerView and a ShimmerFrameLayout, kept as final public fields, plus a SeriesContainerCell
 * viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import model.SeriesContainerCell;

public abstract class FragmentShimmerListBinding extends ViewDataBinding {
  public FragmentShimmerListBinding(final View _root, final TextView firstText,
      final TextView secondText, final RecyclerView recyclerView,
      final ShimmerFrameLayout shimmerLayout, final Object _bindingComponent) {
    // Local field count 0: this base observes nothing itself.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.firstText = firstText;

    this.secondText = secondText;

  }

  public static final int FLAG_NONE = 0;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Plain field; setting it triggers no rebind here.
   */
  public SeriesContainerCell viewModel;
}
