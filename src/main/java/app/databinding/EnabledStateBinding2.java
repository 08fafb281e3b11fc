package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

/**
 * Applies one Boolean flag to the enabled state of three text views. Bit 1 marks a new flag and
 * bit 2 a full rebind.
 */
public final class EnabledStateBinding2 extends LabeledFlagBinding {
  public long mDirtyFlags;

  public EnabledStateBinding2(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.V0(bindingComponent, root, 4, null, null));
  }

  // Views are mapped once and handed to the base binding.
  private EnabledStateBinding2(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    this.mDirtyFlags = -1l;
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.thirdText.setTag(null);
    root.setTag(com.garvovel.lasting.R.id_2.dataBinding, this);
    T0();
  }

  @Override
  public final void N0() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Boolean flag = this.flag;
    boolean boolFlag = false;
    if ((dirtyFlags & (3l)) != 0) {
      boolFlag = ViewDataBinding.Z0(flag);
    }
    // All three views always share one enabled state.
    if ((dirtyFlags & (3l)) != 0) {
      this.firstText.setEnabled(boolFlag);
      this.secondText.setEnabled(boolFlag);
      this.thirdText.setEnabled(boolFlag);
    }
  }

  @Override
  public final boolean R0() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    return result;
  }

  @Override
  public final void T0() {
    synchronized(this) {
      this.mDirtyFlags = 0x2l;
    }
    Y0();
  }

  @Override
  public final boolean W0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean b1(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 15 is accepted; any other id returns false.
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
    p0(15);
    Y0();
  }
}
