/*
 * Shows a list of MeditationCells with a shimmer placeholder, choosing the visibility of the
 * container, the RecyclerView and the shimmer from a MeditationsContainerCell. setVariable sets
 * dirty bit 1 and invalidateAll sets bit 2. executeBindings derives extra bits from the model
 * during the pass to decide which checks run. It also owns an included shimmer_series_container
 * binding and forwards invalidation, pending checks, the lifecycle owner and execution to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvovel.lasting.R;

import java.util.List;

import adapters.BindingAdapters;
import model.MeditationCell;
import model.MeditationsContainerCell;

public final class ShimmerSeriesBinding extends ShimmerListBinding4 {

  /**
   * Five view slots: the static block registers the include at index 3 under the view at index 1,
   * and maps the title id to index 4.
   */
  public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray viewIdMap;

  public final LinearLayout container;

  public final BaseBinding shimmerBinding;

  public long dirtyFlags = -1L;

  static {
    String[] includeLayout = {"shimmer_series_container"};
    includeBindings.setIncludes(1, includeLayout, new int[]{3}, new int[]{R.layout.shimmer_series_container});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.garvovel.lasting.R.id.title, 4);
  }

  public ShimmerSeriesBinding(DataBindingComponent bindingComponent, View root) {
      // Slots end up as 0 container, 1 shimmer layout, 2 list, 3 included binding and 4 title
      // view, which is not kept.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap));
  }

  private ShimmerSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, ((RecyclerView) bindings[2]), ((ShimmerFrameLayout) bindings[1]), bindingComponent);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.shimmerBinding = (BaseBinding) bindings[3];
    if (this.shimmerBinding != null) {
      setContainedBinding(this.shimmerBinding);
    }
    this.list.setTag(null);
    this.shimmerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MeditationsContainerCell modelExpression1 = this.mViewModel;
    boolean shimmerVisible = false;
    List<MeditationCell> cells = null;
    long flagSelector = dirtyFlags & 3L;
    boolean hasModel;
    boolean isLoading;
    boolean hasCells;
    if (flagSelector != 0L) {
      hasModel = modelExpression1 != null;
      if (modelExpression1 != null) {
        isLoading = modelExpression1.getClickable();
        cells = modelExpression1.getCells();
      } else {
        isLoading = false;
      }
      // Local bits: 8 when getClickable() is true and 4 when false; 128 when cells exist and 64
      // when they are null. They only steer this pass and are never written back to the field.
      if (flagSelector != 0L) {
        if (isLoading) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      hasCells = cells != null;
      if ((dirtyFlags & 3L) != 0L) {
        if (hasCells) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }
    } else {
      hasModel = false;
      isLoading = false;
      hasCells = false;
    }
    boolean cellsMissing;
    boolean cellsEmpty;
    boolean listVisible;
    // Mask 136 is bits 8 and 128, so the cell checks below run only when the model reports true or
    // has a list.
    if ((dirtyFlags & 136L) != 0L) {
      if (modelExpression1 != null) {
        cells = modelExpression1.getCells();
      }
      long loadingFlag = dirtyFlags & 8L;
      if (loadingFlag != 0L) {
        cellsMissing = cells == null;
        if (loadingFlag != 0L) {
          if (cellsMissing) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }
      } else {
        cellsMissing = false;
      }
      if ((dirtyFlags & 128L) != 0L) {
        cellsEmpty = cells != null ? cells.isEmpty() : false;
        listVisible = !cellsEmpty;
      } else {
        cellsEmpty = false;
        listVisible = false;
      }
    } else {
      cellsEmpty = false;
      listVisible = false;
      cellsMissing = false;
    }
    long selExpr = dirtyFlags & 3L;
    // The list shows only for a non-null, non-empty list; a null list forces it hidden.
    if (selExpr == 0L || !hasCells) {
      listVisible = false;
    }
    // Bit 16 means getClickable() was true with a non-null list, so emptiness is rechecked;
    // otherwise the earlier value is reused.
    boolean cellsEmptyChecked = (dirtyFlags & 16L) != 0L && cells != null ? cells.isEmpty() : cellsEmpty;
    // Example: getClickable() true with an empty list sets bits 8, 128 and 16, so noCells is true,
    // the shimmer shows and the list hides. With three cells this flips. With getClickable()
    // false, noCells stays false.
    boolean noCells = (dirtyFlags & 8L) != 0L ? cellsMissing ? true : cellsEmptyChecked : false;
    // the shimmer shows only while loading and no cells are there yet
    if (selExpr != 0L && isLoading) {
      shimmerVisible = noCells;
    }
    if (selExpr != 0L) {
      // The container follows only whether a model is set, regardless of the list.
      BindingAdapters.setVisible(this.container, hasModel);
      BindingAdapters.setVisible(this.list, listVisible);
      BindingAdapters.setVisible(this.shimmerLayout, shimmerVisible);
    }
    // Runs the included binding's pending work on every pass, even when this binding had no dirty
    // bits.
    executeBindingsOn(this.shimmerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.shimmerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    // Invalidating the included binding as well keeps both redrawn on the next pass.
    this.shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    if (7 == variableId) {
      this.mViewModel = (MeditationsContainerCell) object;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
