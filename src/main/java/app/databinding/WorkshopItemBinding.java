/*
 * Binds a card item to a RetreatBannerCell, showing the label from the cell's retreat details home
 * tab content in titleText. Setting variable 7 stores the cell and sets bit 0x1, and invalidateAll
 * sets 0x2. On either bit, executeBindings follows the null-guarded chain down to the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.home.cells2.RetreatBannerCell;
import app.remoteconfig.data.RetreatFullPriceDetails;

public final class WorkshopItemBinding extends SingleTextBinding {
  /**
   * The image and title views are found by id in slots 2 and 3. titleText in slot 1 has no id
   * entry and is found by its binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.garvovel.lasting.R.id.workshop_image, 2);
    sViewsWithIds.put(com.garvovel.lasting.R.id.title, 3);
  }

  public long mDirtyFlags = -1L;

  /**
   * Holds the slot 1 view, which is separate from the slot 3 title view passed to the superclass.
   */
  public final TextView titleText;

  public WorkshopItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WorkshopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (TextView) bindings[3], bindingComponent);
    ((CardView) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RetreatBannerCell viewModel = this.viewModel;
    java.lang.String stringDateTitle = null;
    RetreatFullPriceDetails retreatDetails = null;
    RetreatFullPriceDetails.HomeTabContent retreatDetailsHomeTabContent = null;

    // Any null link in the chain leaves the label null. For example, a cell whose
    // getRetreatDetails() returns null results in setText(null).
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.retreatDetails
          retreatDetails = viewModel.getRetreatDetails();
        }

        if (retreatDetails != null) {
          // read viewModel.retreatDetails.homeTabContent
          retreatDetailsHomeTabContent = retreatDetails.getHomeTabContent();
        }

        if (retreatDetailsHomeTabContent != null) {
          // read viewModel.retreatDetails.homeTabContent.label
          stringDateTitle = retreatDetailsHomeTabContent.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.titleText, stringDateTitle);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted; other ids return false and leave the cell untouched.
    if (7 == variableId) {
        this.viewModel = (RetreatBannerCell) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable local fields exist, so a field change never causes a rebind.
    return false;
  }

}
