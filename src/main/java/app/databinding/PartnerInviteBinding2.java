/*
 * Binds a partner invite view model to a header screen with an included progress layout. Setting
 * the view model marks bit 0x4; executeBindings then fetches its user-result LiveData, registers
 * to observe it, and derives from the current resource status whether the primary text is enabled
 * and whether the progress layout is visible. Later LiveData updates arrive through onFieldChange
 * id 1, set bit 0x2 and trigger another pass. The included binding is invalidated, bound, asked
 * for pending work and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.core.resource.Resource;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel;
import com.garvovel.core.domain.model.User;

public final class PartnerInviteBinding2 extends PartnerInviteBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all; the root at slot 0 includes layout_small_progress, whose binding fills
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {2}, new int[] {com.garvovel.lasting.R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvovel.lasting.R.id.content_scroll_container, 3);
    sViewsWithIds.put(com.garvovel.lasting.R.id.base_linear_layout, 4);
    sViewsWithIds.put(com.garvovel.lasting.R.id.title, 5);
    sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 6);
  }
  public long mDirtyFlags;

  public PartnerInviteBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private PartnerInviteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HeaderLayout) bindings[6], (TextView) bindings[1],
        (ContainerBinding2) bindings[2], (TextView) bindings[5]);
    LinearLayout baseLinearLayout = (LinearLayout) bindings[4];
    ScrollView contentScrollContainer = (ScrollView) bindings[3];
    this.mDirtyFlags = -1l;
    this.primaryText.setTag(null);
    // Registering the included binding as contained makes its rebind requests go through this
    // binding.
    ViewDataBinding footerLayout1 = this.progressLayout;

    if(footerLayout1 != null) {
      setContainedBinding(footerLayout1);
    }

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    PartnerInviteViewModel inviteViewModel = this.inviteViewModel;
    LiveData<Resource<User>> userResult = null;
    boolean test = false;
    boolean test2 = false;
    // Mask 14 covers bits 0x2 (LiveData changed), 0x4 (view model set) and 0x8 (full
    // invalidation); bit 0x1 from the included layout is not part of it.
    if ((dirtyFlags & (14l)) != 0) {
      userResult = inviteViewModel != null?inviteViewModel.userResult():null;
      // Local field id 1 makes LiveData changes come back through onFieldChange case 1; observing
      // LiveData needs a lifecycle owner, which setLifecycleOwner supplies.
      updateLiveDataRegistration(1, userResult);
      Resource.Status status3 = null;
      Resource<User> resource = userResult != null?userResult.getValue():null;
      if (resource != null) {
        status3 = resource.status;
      }
      // A missing view model, LiveData or value leaves the status null, so the text stays enabled
      // and progress hidden; only LOADING flips both, disabling the text and showing progress.
      test = status3 != Resource.Status.LOADING;
      test2 = status3 == Resource.Status.LOADING;
    }
    if ((dirtyFlags & (14l)) != 0) {
      this.primaryText.setEnabled(test);
      this.progressLayout.setVisible(test2);
    }

    // The included binding runs after its visible flag is set, so the value applies in the same
    // pass.
    executeBindingsOn(this.progressLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    // Short-circuits, so the included layout is asked only when no local bit is set.
    result = result || this.progressLayout.hasPendingBindings();

    return result;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x8l;
    }
    this.progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean variable = false;
    switch (localFieldId) {
      case 0 : {
        ContainerBinding2 footer = (ContainerBinding2) object;
        if (fieldId == 0) {
          synchronized(this) {
            // Field id 0 of the included binding sets bit 0x1; other field ids are ignored.
            this.mDirtyFlags |= 1l;
            variable = true;
          }
        }
        return variable;
      }
      case 1 : {
        LiveData<?> result = (LiveData<?>) object;
        return onResultChanged(fieldId);
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (88 == variableId) {
      setInviteViewModel((PartnerInviteViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void setInviteViewModel(PartnerInviteViewModel InviteViewModel) {
    this.inviteViewModel = InviteViewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x4l;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }

  public final boolean onResultChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2l;
        return true;
      }
    }
    return false;
  }

    /**
     * An alternate setter that delegates, so both names mark bit 0x4 and notify id 88.
     */
    @Override
    public final void setPartnerInviteViewModel(PartnerInviteViewModel viewModel) {
        setInviteViewModel(viewModel);
    }
}
