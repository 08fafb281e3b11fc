/*
 * Drives visibility in a topic list cell from a container cell model. The root shows when a cell
 * is set, a shimmer placeholder shows while a clickable cell has a missing or empty list, and the
 * recycler view shows when the list is non-empty. setVariable with id 7 sets dirty bit 1 and
 * schedules a rebind. executeBindings then derives extra bits on a local copy to choose which
 * branches to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import model.ClassTopicCell;
import model.TopicsContainerCell;
import adapters.BindingAdapters;

public final class SeriesListBinding2 extends ShimmerListBinding6 {
  public static final SparseIntArray viewIds;
  /**
   * Bits 1 and 2 mean a new cell or a full invalidation; bits 4 through 128 are only ever set on
   * the local copy inside executeBindings.
   */
  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIds = sparseIntArray;
    sparseIntArray.put(com.garvovel.lasting.R.id.title, 4);
  }

  public SeriesListBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  // Receives the views mapped once by the public constructor
  private SeriesListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // Slot 2 is the recycler view, slot 1 the shimmer layout and slot 0 the root; slot 3 is an
    // optional linear layout and slot 4 the title.
    super(view, (RecyclerView) objArr[2], (ShimmerFrameLayout) objArr[1], bindingComponent);
    TextView textView = (TextView) objArr[4];
    LinearLayout linearLayout = (LinearLayout) objArr[0];
    this.rootLayout = linearLayout;
    linearLayout.setTag(null);
    Object obj = objArr[3];
    if (obj != null) {
      LinearLayout linearLayout2 = (LinearLayout) ((View) obj);
    }
    this.shimmerLayout.setTag(null);
    this.recyclerView.setTag(null);
    view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TopicsContainerCell cell = this.mCell;
    boolean z = false;
    List<ClassTopicCell> cells = null;
    long j2 = j & 3;
    boolean hasCell;
    boolean expanded;
    int hasCells;
    if (j2 != 0) {
      hasCell = cell != null;
      if (cell != null) {
        expanded = cell.getClickable();
        cells = cell.getCells();
      } else {
        expanded = false;
      }
      if (j2 != 0) {
        // Bit 8 records a clickable cell and bit 4 a non-clickable one.
        j |= expanded ? 8 : 4;
      }
      hasCells = cells != null ? 1 : 0;
      if ((j & 3) != 0) {
        // Bit 128 records a non-null list and bit 64 a null one.
        j |= hasCells != 0 ? 128 : 64;
      }
    } else {
      hasCell = false;
      expanded = false;
      hasCells = 0;
    }
    int cellsMissing;
    boolean empty;
    boolean z2;
    // Mask 136 is bits 8 and 128, so the list is fetched again only when the cell is clickable or
    // has a list.
    if ((j & 136) != 0) {
      if (cell != null) {
        cells = cell.getCells();
      }
      long j4 = j & 8;
      if (j4 != 0) {
        cellsMissing = cells == null ? 1 : 0;
        if (j4 != 0) {
          j |= cellsMissing != 0 ? 32 : 16;
        }
      } else {
        cellsMissing = 0;
      }
      if ((j & 128) != 0) {
        // The recycler view shows only for a non-empty list; a null list keeps it hidden.
        empty = cells != null ? cells.isEmpty() : false;
        z2 = !empty;
      } else {
        empty = false;
        z2 = false;
      }
    } else {
      empty = false;
      z2 = false;
      cellsMissing = 0;
    }
    long j3 = j & 3;
    if (j3 == 0 || hasCells == 0) {
      z2 = false;
    }
    // Shimmer shows while expanded with missing or empty cells; the list shows once cells are present
    boolean z3 = (j & 16) != 0 && cells != null ? cells.isEmpty() : empty;
    // For example, a clickable cell with an empty list sets bits 8 and 16, giving cellsMissing 0
    // and z3 true, so the shimmer shows and the recycler view hides. A non-clickable cell keeps
    // the shimmer hidden whatever its list holds.
    boolean z4 = (j & 8) != 0 ? cellsMissing != 0 ? true : z3 : false;
    if (j3 != 0 && expanded) {
      z = z4;
    }
    if (j3 != 0) {
      BindingAdapters.setViewVisibility(this.rootLayout, hasCell);
      BindingAdapters.setViewVisibility(this.shimmerLayout, z);
      BindingAdapters.setViewVisibility(this.recyclerView, z2);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    if (7 == i) {
      this.mCell = (TopicsContainerCell) obj;
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      notifyPropertyChanged(7);
      requestRebind();
      return true;
    }
    return false;
  }
}
