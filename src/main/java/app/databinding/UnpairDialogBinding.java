/*
 * Binding for a dialog layout with no variables. It maps the close, unpair and cancel views by id
 * and passes them to the superclass. executeBindings only clears the dirty bits, so views are
 * never updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UnpairDialogBinding extends IconTextBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvovel.lasting.R.id.close_button, 1);
    sViewsWithIds.put(com.garvovel.lasting.R.id.unpair_button, 2);
    sViewsWithIds.put(com.garvovel.lasting.R.id.cancel_button, 3);
  }

  public long mDirtyFlags = -1L;

  public UnpairDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The layout uses four slots: the root in slot 0 and the three id-mapped views in slots 1 to
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UnpairDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slot 3 (cancel), slot 2 (unpair) and slot 1 (close), in that order.
    super(root, (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            // There is nothing to bind. Clearing the bits is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Every id is reported as accepted, although no value is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

}
