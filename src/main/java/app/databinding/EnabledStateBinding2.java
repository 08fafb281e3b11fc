/*
 * Binds one nullable Boolean flag to the enabled state of three text views. setFlag or setVariable
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, when either is set, pushes
 * the unboxed flag to all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EnabledStateBinding2 extends LabeledFlagBinding {
  public long mDirtyFlags;

  public EnabledStateBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Views are mapped once and handed to the base binding.
  private EnabledStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    // invalidateAll below overwrites this with bit 0x2 alone, so the first pass binds everything.
    this.mDirtyFlags = -1l;
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.thirdText.setTag(null);
    // Tagging the root lets the binding be looked up again from its view.
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter running during the pass sets fresh bits
    // and gets another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Boolean flag = this.flag;
    boolean boolFlag = false;
    if ((dirtyFlags & (3l)) != 0) {
      // safeUnbox turns a null flag into false, so setFlag(null) disables all three views.
      boolFlag = ViewDataBinding.safeUnbox(flag);
    }
    if ((dirtyFlags & (3l)) != 0) {
      this.firstText.setEnabled(boolFlag);
      this.secondText.setEnabled(boolFlag);
      this.thirdText.setEnabled(boolFlag);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    return result;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setFlag((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFlag(Boolean Flag) {
    this.flag = Flag;
    synchronized(this) {
      this.mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
}
