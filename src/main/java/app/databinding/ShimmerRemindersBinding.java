/*
 * Wraps three copies of the same shimmer reminder layout in a linear layout and carries no
 * variables of its own. Each step of the binding lifecycle is forwarded to the three included
 * bindings: invalidation, execution, pending checks and the lifecycle owner. executeBindings only
 * clears its own flag, since there is nothing local to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ShimmerRemindersBinding extends ShimmerRemindersBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Four slots: the root at slot 0 and the three includes of shimmer_home_reminder at slots 1, 2
    // and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"shimmer_home_reminder", "shimmer_home_reminder", "shimmer_home_reminder"}, new int[] {1, 2, 3}, new int[] {com.garvovel.lasting.R.layout.shimmer_home_reminder, com.garvovel.lasting.R.layout.shimmer_home_reminder, com.garvovel.lasting.R.layout.shimmer_home_reminder});
  }
  public long mDirtyFlags;
  public final EmptyStateBinding2 firstReminder;
  public final EmptyStateBinding2 secondReminder;
  public final EmptyStateBinding2 thirdReminder;

  public ShimmerRemindersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  // Views are mapped once before the base binding is built.
  private ShimmerRemindersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.mDirtyFlags = -1l;
    // Each included binding is registered as contained so its rebind requests go through this
    // binding.
    this.firstReminder = (EmptyStateBinding2) bindings[1];
    if(this.firstReminder != null) {
      setContainedBinding(this.firstReminder);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondReminder = (EmptyStateBinding2) bindings[2];
    if(this.secondReminder != null) {
      setContainedBinding(this.secondReminder);
    }
    this.thirdReminder = (EmptyStateBinding2) bindings[3];
    if(this.thirdReminder != null) {
      setContainedBinding(this.thirdReminder);
    }
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The only local bit is 0x1 from invalidateAll; clearing it under the lock marks this level
      // as done before the children run.
      this.mDirtyFlags = 0;
    }

    executeBindingsOn(this.firstReminder);
    executeBindingsOn(this.secondReminder);
    executeBindingsOn(this.thirdReminder);
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    // Each check short-circuits once a pending binding is found, so later reminders are not asked.
    result = result || this.firstReminder.hasPendingBindings();
    result = result || this.secondReminder.hasPendingBindings();
    result = result || this.thirdReminder.hasPendingBindings();

    return result;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The children are invalidated too, so a full rebind reaches all three reminders.
      this.mDirtyFlags = 0x1l;
    }
    this.firstReminder.invalidateAll();
    this.secondReminder.invalidateAll();
    this.thirdReminder.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so field changes are ignored.
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.firstReminder.setLifecycleOwner(lifecycleOwner);
    this.secondReminder.setLifecycleOwner(lifecycleOwner);
    this.thirdReminder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
