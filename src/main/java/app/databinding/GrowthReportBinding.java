/*
 * Binds a GrowthReportCell to a card: it shows or hides the card container from the cell and
 * routes taps on the label to the cell's listener. setVariable stores the cell and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings applies visibility for either bit but attaches
 * the click handler only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import session.cell.GrowthReportCell;
import adapters.BindingAdapters;

public final class GrowthReportBinding extends TextBinding3
  implements ClickHandler.ClickListener
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickHandler clickHandler;
  public final LinearLayout container;
  public long mDirtyFlags = -1L;
  
  static {
    // Title and description are located by id into slots 2 and 3; slot 0 is the root container and
    // slot 1 the label.
    sViewsWithIds.put(com.garvovel.lasting.R.id.card_title, 2);
    sViewsWithIds.put(com.garvovel.lasting.R.id.card_description, 3);
  }
  
  public GrowthReportBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  // Receives the views collected by mapBindings for the public constructor.
  private GrowthReportBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objects) {
    // Slot 1 becomes the superclass's label; the title and description references are held only as
    // locals.
    super(paramDataBindingComponent, paramView, (TextView)objects[1]);
    TextView cardDescription = (TextView)objects[3];
    TextView cardTitle = (TextView)objects[2];
    container = (LinearLayout)objects[0];
    container.setTag((Object)null);
    label.setTag((Object)null);
    // Registers this binding on the root view for DataBindingUtil lookups, then marks a full
    // rebind.
    paramView.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    clickHandler = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GrowthReportCell growthReportCell = viewModel;
    boolean bool4 = (l & 0x3L) != 0L;
    boolean bool1 = false;
    // With no cell set, the flag stays false, so a full rebind before a cell arrives hides the
    // container.
    if (bool4) {
      if (growthReportCell != null) {
        bool1 = growthReportCell.getShowCard();
      }
    }
    if (bool4)
      BindingAdapters.setVisible(container, bool1);
    // Bit 0x2 only comes from invalidateAll, so the handler is attached on a full rebind rather
    // than on every cell change.
    if ((2L & l) != 0L)
      label.setOnClickListener(clickHandler);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (mDirtyFlags != 0L)
        bool = true;
      else
        bool = false;
      return bool;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits; 0x2 still passes the 0x3 visibility check.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    // Ignores the tap when no cell or listener is set; the handler id is not checked because there
    // is a single handler.
    GrowthReportCell growthReportCell = viewModel;
    boolean bool = false;
    if (growthReportCell != null)
      bool = true;
    if (bool) {
      GrowthReportLayout.GrowthReportListener listener = growthReportCell.getListener();
      bool = false;
      if (listener != null)
        bool = true;
      if (bool)
        listener.onGrowthReportAction();
    } 
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Only id 7, the cell, is accepted; other ids return false.
    if (7 == paramInt) {
      viewModel = (GrowthReportCell)paramObject;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
      return true;
    } 
    return false;
  }
}
