/*
 * Abstract binding base holding a RecyclerView, a ShimmerFrameLayout and a nullable
 * MeditationsContainerCell view model field; it declares no setter. DEFAULT_FLAGS (0) is passed to
 * ViewDataBinding as the local field count, so no observable fields are tracked here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import model.MeditationsContainerCell;

public abstract class ShimmerListBinding4 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  // views
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  // variables
  @Nullable
  public MeditationsContainerCell mViewModel;

  public ShimmerListBinding4(View view, RecyclerView list, ShimmerFrameLayout shimmerLayout,
      Object bindingComponent) {
    super(bindingComponent, view, DEFAULT_FLAGS);
    this.list = list;
    this.shimmerLayout = shimmerLayout;
  }
}
