/*
 * Enables or disables two views of a login form together, driven by one boolean variable.
 * setEditable stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the mask under the lock. If either the editable bit or the invalidate-all
 * bit is set, it calls setEnabled with the same value on the label and hint views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

public final class LoginFormBinding
  extends EditFieldsBinding
{
  /**
   * The id map gives the title and the two edit texts slots 3 to 5. Slots 0 to 2 are filled from
   * binding tags.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  // Dirty bits: 0x1 editable, 0x2 invalidate all.
  public long dirtyFlags = -1L;
  
  static
  {
    VIEWS_WITH_IDS.put(com.garvovel.lasting.R.id.title, 3);
    VIEWS_WITH_IDS.put(R.id.emailEditText, 4);
    VIEWS_WITH_IDS.put(R.id.passwordEditText, 5);
  }
  
  public LoginFormBinding(DataBindingComponent bindingComponent, View root)
  {
    // Six slots are mapped with no includes. The indices must match the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }
  
  private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (TextView)bindings[1], (AppCompatEditText)bindings[4], (TextView)bindings[2], (AppCompatEditText)bindings[5]);
    TextView titleText = (TextView)bindings[3];
    this.label.setTag(null);
    this.hint.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets it be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean editable = this.mEditable;
    // Both views always get the same state: for example, editable false disables both, and a later
    // true enables both again.
    if ((flags & 0x3L) != 0L)
    {
      this.label.setEnabled(editable);
      this.hint.setEnabled(editable);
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
    // Only variable id 15 is accepted, and any other id returns false. A null value fails when it
    // is unboxed to boolean.
    if (15 == variableId)
    {
      setEditable((Boolean)value);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setEditable(boolean editable)
  {
    // The value is stored before the dirty bit is set, so the pass that the bit triggers reads the
    // new value.
    this.mEditable = editable;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
}
