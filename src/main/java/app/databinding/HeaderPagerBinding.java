/*
 * Binds a layout with a header, a ViewPager2 and an included next-button layout. It has no
 * variables of its own, so its work is keeping the included tabIndicator binding in step:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.lasting.R;

public final class HeaderPagerBinding extends ViewPagerHeaderBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root 0, the included layout_next_button binding at 1, header_layout at 2 and
    // view_pager at 3.
    sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_next_button"}, new int[]{1}, new int[]{R.layout.layout_next_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }


  public HeaderPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[2]
      , (TitleTextBinding2) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // links the included layout back to this binding
    ViewDataBinding containedBinding = this.tabIndicator;
    if (containedBinding != null) {
        setContainedBinding(containedBinding);
    }
    // Lets DataBindingUtil look this binding up from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; no expression reads it, but it keeps hasPendingBindings
        // true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    tabIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts.
    if (tabIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Every id is reported as set, though nothing is stored.
        variableSet= true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tabIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 with field id 0 sets flag 0; anything else returns false.
    if (localFieldId != 0) {
        return false;
    }
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate: the flags are just cleared, then the child binds.
    synchronized(this) {
        mDirtyFlags = 0;
    }
        executeBindingsOn(this.tabIndicator);
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabIndicator
      flag 1 (0x2L): null
    flag mapping end*/
}
