/*
 * Binds a layout whose constraint layout root holds a fragment container, with no variables to
 * push. The constructor maps two views, passes the container to the base class, clears the root's
 * tag and marks itself dirty. executeBindings only clears the flags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class NavHostBinding2 extends NavHostBaseBinding {
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIds = sparseIntArray;
    // Maps the container's id to slot 1 of the mapped views array, which is the slot the private
    // constructor reads.
    sparseIntArray.put(com.garvovel.lasting.R.id.navHost, 1);
  }

  public NavHostBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  // Receives the views mapped once by the public constructor
  private NavHostBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, (FragmentContainerView) objArr[1]);
    ((ConstraintLayout) objArr[0]).setTag(null);
    view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because no variable has a flag of its own.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    return true;
  }
}
