/*
 * Binding for a layout whose only bound view is a root LinearLayout. It has no variables, so its
 * dirty flags exist only to let ViewDataBinding schedule and finish one rebind pass, and
 * setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

public final class ProgressContainerBinding extends LinearBaseBinding {
  public long mDirtyFlags;

  public ProgressContainerBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings with one slot and no includes returns the root at index 0, which is handed to
    // the private constructor.
    this(paramDataBindingComponent, paramView, (LinearLayout)mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
  }

  private ProgressContainerBinding(DataBindingComponent paramDataBindingComponent, View paramView, LinearLayout paramLinearLayout) {
    super(paramDataBindingComponent, paramView, paramLinearLayout);
    this.mDirtyFlags = -1L;
    (this.button).setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
    paramView.setTag(R.id.dataBinding, this);
    // This sets the flags to 1 and requests a rebind; executeBindings then clears them without
    // touching any view.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
