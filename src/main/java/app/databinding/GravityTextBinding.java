/*
 * Binds one TextView's text and gravity from a KeyConceptListCallback held in viewModelRef.
 * setVariable stores the model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * takes the flags under the lock and rewrites both properties when either bit is present. The
 * constructor tags the root and calls invalidateAll so that the first pass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cells.KeyConceptListCallback;

public final class GravityTextBinding extends ViewBindingBase {

  /**
   * Bit 1 marks a new model and bit 2 a full rebind; starting at -1 keeps every bit set until the
   * constructor's invalidateAll replaces the value with 2.
   */
  public long dirtyFlags = -1L;

  public GravityTextBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((TextView) this.rootView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String textContent = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean shouldDiffFlags = false;
    int alignGravity = 0;
    KeyConceptListCallback modelExpression1 = (KeyConceptListCallback) this.viewModelRef;
    long flagCheck = dirtyFlags & 3L;
    if (flagCheck != 0L) {
      // A null model leaves the text null and the gravity 0, so the view is cleared rather than
      // left showing old values.
      shouldDiffFlags = (modelExpression1 != null);
      if (shouldDiffFlags) {
        textContent = modelExpression1.text;
        alignGravity = modelExpression1.gravity;
      }
    }
    if (flagCheck != 0L) {
      TextView textView = (TextView) this.rootView;
      adapters.NullChecks.checkNotNullParameter("textView", textView);
      textView.setGravity(alignGravity);
      TextViewBindingAdapter.setText(((TextView) this.rootView), textContent);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
    if (7 == variableId) {
      viewModelRef = (KeyConceptListCallback) object;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
