/*
 * Binds an upcoming-workshop row, putting a click listener on the ConstraintLayout and holding the
 * bound UpcomingWorkshopCell in dataTag. Five views are mapped, two of them by id through
 * viewIdMap; slots 0, 3 and 4 go to the superclass, and slots 1 and 2 are kept here. setVariable
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings attaches the listener on bit 2
 * and only null-checks titleView on either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import callback.ClickHandler;
import com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell;

public final class WorkshopItemBinding2 extends BaseContentBinding implements ClickHandler.ClickListener {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final ClickHandler clickListener;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public long dirtyFlags = -1L;

  static {
    // Views found by id rather than by layout tag are placed by this map: the image at slot 3 and
    // the title at slot 4.
    viewIdMap.put(R.id.workshop_image, 3);
    viewIdMap.put(R.id.workshop_title, 4);
  }

  public WorkshopItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private WorkshopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[3],
        (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    ((LinearLayout) this.tertiaryView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Wraps this binding as the listener with id 1, and is assigned before invalidateAll so that
    // it exists for the first bind.
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    long dataTagFlags = dirtyFlags & 3L;
    // bit 1 is only set for the initial bind
    if ((dirtyFlags & 2L) != 0L) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    // Bits 1 or 2 only run a null check on titleView; no cell value is written to a view here.
    if (dataTagFlags != 0L) {
      adapters.NullChecks.checkNotNullParameter("textView", this.titleView);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    switch (variableId) {
      case 7: {
        // An object that is not an UpcomingWorkshopCell throws ClassCastException before any state
        // changes.
        UpcomingWorkshopCell DataTag = (UpcomingWorkshopCell) object;
        this.dataTag = DataTag;
        synchronized (this) {
          this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        this.requestRebind();
        break;
      }
      default: {
        variableSet = false;
        break;
      }
    }
    return variableSet;
  }

  @Override
  public final void onClick(View v, int id) {
    boolean checkInvoke1;
    // dataTag is read at click time, so the latest bound cell is used; with no cell bound, the
    // click does nothing.
    UpcomingWorkshopCell DataTag = (UpcomingWorkshopCell) this.dataTag;
    checkInvoke1 = DataTag != null;
    if (checkInvoke1) {
      DataTag.getClass();
    }
  }
}
