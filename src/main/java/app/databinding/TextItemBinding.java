/*
 * Binds a single TextView to the text of an OnboardingWorkshopTextCell stored in
 * fragmentContainer. setVariable stores the cell and sets dirty bit 1, and invalidateAll sets bit
 * 2. executeBindings copies the text whenever either bit was pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.workshops.cells.OnboardingWorkshopTextCell;

public final class TextItemBinding extends ViewDataBinding {

  public final TextView titleView;

  public OnboardingWorkshopTextCell fragmentContainer;

  public long dirtyFlags = -1L;

  public TextItemBinding(DataBindingComponent bindingComponent, View root) {
      // One slot: the layout's root view, which is the TextView itself.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
    this.titleView = (TextView) bindings[0];
    this.titleView.setTag(null);
    // Tagging the root with this binding lets the binding be looked up later from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String title = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are read and cleared under the lock, so a setVariable that races with this pass
      // still leaves its bit for the next one.
      this.dirtyFlags = 0L;
    }
    boolean shouldDiffFlags = false;
    OnboardingWorkshopTextCell modelExpression1 = this.fragmentContainer;
    long flagCheck = dirtyFlags & 3L;
    if (flagCheck != 0L) {
      shouldDiffFlags = (modelExpression1 != null);
      // A null cell writes null text, which clears the view.
      if (shouldDiffFlags) {
        title = modelExpression1.text;
      }
    }
    if (flagCheck != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Only id 7 is handled; other ids return false without touching state.
    if (7 == variableId) {
      this.fragmentContainer = (OnboardingWorkshopTextCell) object;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
