/*
 * Keeps a container view's visibility in step with one boolean binding variable. setVisible stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings later swaps out the dirty
 * mask under the lock and applies the value through BindingAdapters.setVisible. The setter and the
 * binding pass share the dirty mask, so every read and write of it is synchronized on the
 * instance.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.BindingAdapters;

public final class EnabledStateBinding
  extends ContainerBinding2
{
  // Dirty bits: 0x1 visible, 0x2 invalidate all.
  public long dirtyFlags = -1L;
  
  public EnabledStateBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings is asked for one slot, with no includes and no id map, so bindings[0] holds the
    // tagged container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  
  private EnabledStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (ConstraintLayout)bindings[0]);
    // The container's tag is cleared once the view is captured. The root then carries this binding
    // under R.id.dataBinding.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Setting the invalidate-all bit makes the first executeBindings apply the current mVisible
    // even if setVisible is never called.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // The mask is read and cleared in one locked step. A setVisible call that arrives after this
      // point sets bit 0x1 again and is applied by a later pass, so it is not lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean visible = this.mVisible;
    // Mask 0x3 accepts either trigger: flags 0x2 after invalidateAll and flags 0x1 after
    // setVisible both apply the value, while flags 0 skips the call.
    if ((flags & 0x3L) != 0L) {
      BindingAdapters.setVisible(this.container, visible);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean handled;
    // Only variable id 63 is accepted. Any other id returns false so the caller knows the value
    // was not consumed. A null value fails when it is unboxed to boolean.
    if (63 == variableId)
    {
      setVisible((Boolean)value);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setVisible(boolean visible)
  {
    this.mVisible = visible;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }
}
