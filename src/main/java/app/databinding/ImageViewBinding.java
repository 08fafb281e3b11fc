/*
 * Binds an image view, which is itself the layout's root, to the image resource of a
 * WorkshopBannerCell. Setting variable 7 stores the cell and sets bit 0x1, and invalidateAll sets
 * bit 0x2. On either bit, executeBindings reads the cell's image id and applies it to the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.NullChecks;
import com.cyletix.lasting.workshops.cells.WorkshopBannerCell;

public final class ImageViewBinding extends ViewBindingBase {
  /**
   * The constructor's invalidateAll replaces the initial -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no include or id tables: the root view itself is slot 0 and becomes rootView.
    super(bindingComponent, root, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((AppCompatImageView) this.rootView).setTag(null);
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
    int cellImage = 0;
    // The only assignment to viewModelRef in this class is in setVariable.
    WorkshopBannerCell cell = (WorkshopBannerCell) this.viewModelRef;
    // Both setting the cell (0x1) and invalidateAll (0x2) reach this branch. With no cell the
    // resource id stays 0, which sets no drawable.
    if ((dirtyFlags & 0x3L) != 0) {
      if (cell != null) {
        cellImage = cell.getImage();
      }
      AppCompatImageView imageView = (AppCompatImageView) this.rootView;
      NullChecks.checkNotNullParameter("imageView", imageView);
      imageView.setImageResource(cellImage);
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
        this.viewModelRef = (WorkshopBannerCell) variable;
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
