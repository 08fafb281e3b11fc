package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.z_2;

/**
 * Shows three copies of the same shimmer_home_reminder layout, included at indexes 1 to 3, and
 * binds no variables of its own.
 */
public final class ShimmerRemindersBinding extends ShimmerRemindersBindingBase {
  public static final ViewDataBinding.d_2 sIncludes;

  static {
    sIncludes = new ViewDataBinding.d_2(4);
    sIncludes.a(0, new int[] {1, 2, 3}, new int[] {com.garvovel.lasting.R.layout.shimmer_home_reminder, com.garvovel.lasting.R.layout.shimmer_home_reminder, com.garvovel.lasting.R.layout.shimmer_home_reminder}, new String[] {"shimmer_home_reminder", "shimmer_home_reminder", "shimmer_home_reminder"});
  }
  public long mDirtyFlags;
  public final EmptyStateBinding2 firstReminder;
  public final EmptyStateBinding2 secondReminder;
  public final EmptyStateBinding2 thirdReminder;

  public ShimmerRemindersBinding(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.V0(bindingComponent, root, 4, sIncludes, null));
  }

  // Views are mapped once before the base binding is built.
  private ShimmerRemindersBinding(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.mDirtyFlags = -1l;
    // Each include's R is pointed at this binding only when it was mapped.
    this.firstReminder = (EmptyStateBinding2) bindings[1];
    if(this.firstReminder != null) {
      this.firstReminder.R = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondReminder = (EmptyStateBinding2) bindings[2];
    if(this.secondReminder != null) {
      this.secondReminder.R = this;
    }
    this.thirdReminder = (EmptyStateBinding2) bindings[3];
    if(this.thirdReminder != null) {
      this.thirdReminder.R = this;
    }
    root.setTag(com.garvovel.lasting.R.id_2.dataBinding, this);
    T0();
  }

  @Override
  public final void N0() {
    // No flag selects any work here; the pass clears them and runs the three includes in order.
    synchronized(this) {
      this.mDirtyFlags = 0;
    }

    this.firstReminder.O0();
    this.secondReminder.O0();
    this.thirdReminder.O0();
  }

  @Override
  public final boolean R0() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    // Short-circuits: later includes are not asked once one is dirty.
    result = result || this.firstReminder.R0();
    result = result || this.secondReminder.R0();
    result = result || this.thirdReminder.R0();

    return result;
  }

  @Override
  public final void T0() {
    synchronized(this) {
      this.mDirtyFlags = 0x1l;
    }
    // A full rebind cascades to all three includes.
    this.firstReminder.T0();
    this.secondReminder.T0();
    this.thirdReminder.T0();
    Y0();
  }

  @Override
  public final boolean W0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void a1(z_2 lifecycleOwner) {
    super.a1(lifecycleOwner);
    this.firstReminder.a1(lifecycleOwner);
    this.secondReminder.a1(lifecycleOwner);
    this.thirdReminder.a1(lifecycleOwner);
  }

  @Override
  public final boolean b1(int variableId, Object variable) {
    // Every variable id is reported as set; nothing is stored.
    return true;
  }
}
