/*
 * Binds a PreFillItemCell to a rounded card: the card's elevation and the label's text, color and
 * outline all follow whether the item is selected, and a tap on the card reports the item's type
 * to the cell's listener. setVariable marks bit 0x1 and invalidateAll bit 0x2. executeBindings
 * restyles on either bit and attaches the click listener only on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell;
import util.DimensionUtils;
import com.cyletix.lasting.v2.scenes.pairing.components.PreFillItemLayout;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;

public final class RoundedCardBinding
  extends BaseRoundedCardBinding
  implements ClickHandler.ClickListener
{
  public final ClickHandler clickHandler;
  public final CardView card;
  public final TextView label;
  public long mDirtyFlags = -1L;
  
  public RoundedCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // With no id map, the three slots are the root layout, the card and the label.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  // Receives the views collected by mapBindings for the public constructor.
  private RoundedCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objects) {
    super(paramDataBindingComponent, paramView);
    ((ConstraintLayout)objects[0]).setTag((Object)null);
    card = (CardView)objects[1];
    card.setTag((Object)null);
    label = (TextView)objects[2];
    label.setTag((Object)null);
    // Registers this binding on the root for DataBindingUtil lookups and marks a full rebind so
    // the first pass styles the card and attaches its listener.
    paramView.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    clickHandler = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PreFillItemCell itemState = this.itemState;
    // j first holds the selected flag and is later replaced by the resolved text color.
    int j = 0;
    Drawable localDrawable = null;
    long l3 = l1 & 0x3L;
    String str;
    float f;
    if (l3 != 0L) {
      PreFillType localListState;
      // A null cell is treated as unselected with no type, giving grey text, a raised card and
      // empty text.
      if (itemState != null) {
        localListState = itemState.getType();
        j = itemState.getSelected() ? 1 : 0;
      } else {
        localListState = null;
      }
      // Extra bits record which branch ran in this pass: 0x8, 0x20 and 0x80 when selected, 0x4,
      // 0x10 and 0x40 otherwise.
      if (l3 != 0L) {
        long l2;
        long l4;
        if (j != 0) {
          l2 = l1 | 0x8L | 0x20L;
          l4 = 128L;
        } else {
          l2 = l1 | 0x4L | 0x10L;
          l4 = 64L;
        }
        l1 = l2 | l4;
      }
      // The label shows the type's value, or null when there is no type.
      str = localListState != null ? localListState.value() : null;
      // Selected items use black text on a flat card (elevation_0); unselected ones use grey text
      // on a raised card (elevation_2).
      int n = ViewDataBinding.getColorFromResource(label,
          j != 0 ? com.garvovel.lasting.R.color.black : com.garvovel.lasting.R.color.grey);
      f = card.getResources()
          .getDimension(j != 0 ? com.garvovel.lasting.R.dimen.elevation_0
          : com.garvovel.lasting.R.dimen.elevation_2);
      // Only selected items get the black outline; otherwise the drawable stays null, so
      // setBackground clears an outline left from an earlier selected state.
      if (j != 0)
        localDrawable = DimensionUtils.getDrawable(label.getContext(), com.garvovel.lasting.R.drawable.rounded_outline_black);
      j = n;
    } else {
      f = 0.0F;
      str = null;
    }
    // Bit 0x2 comes only from invalidateAll, so the listener is attached on a full rebind.
    if ((2L & l1) != 0L)
      card.setOnClickListener(clickHandler);
    if ((l1 & 0x3L) != 0L) {
      card.setCardElevation(f);
      label.setBackground(localDrawable);
      TextBindingAdapter.setText(label, str);
      label.setTextColor(j);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with the full-rebind bit, which also passes the 0x3 styling check.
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
    // Taps are dropped when no cell or listener is set; otherwise the listener receives the cell's
    // type.
    PreFillItemCell itemState = this.itemState;
    boolean bool = false;
    if (itemState != null)
      bool = true;
    if (bool) {
      PreFillItemLayout.PreFillItemListener listener = itemState.getListener();
      bool = false;
      if (listener != null)
        bool = true;
      if (bool)
        listener.onItemSelected(itemState.getType());
    } 
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Id 7 stores the cell and schedules restyling; other ids return false.
    if (7 == paramInt) {
      itemState = (PreFillItemCell)paramObject;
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
