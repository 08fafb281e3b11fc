/*
 * Pushes a PremiumViewModel's user result into the bought-premium views: the invite code text,
 * whether the invite button and partner code row show, and the small progress include. State lives
 * in the long mDirtyFlags, where bits 0x1 and 0x2 mark the two includes, 0x4 the observed
 * user-result LiveData, 0x8 the view model and 0x10 a full invalidation. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later snapshots and clears the
 * bits, reads the model, writes the views and then runs the included bindings. Every access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.garvovel.core.domain.model.User;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public class FragmentPremiumBoughtBindingImpl extends FragmentPremiumBoughtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots: 0 is the root, 1 and 2 the partner code row and invite code text, 3 and
    // 4 the two includes, and 5 to 7 the views found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit directly under slot 0, the root, and land in slots 3 and 4.
    sIncludes.setIncludes(0, 
        new String[] {"session_next_button", "layout_small_progress"},
        new int[] {3, 4},
        new int[] {R.layout.session_next_button, R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_container, 5);
    sViewsWithIds.put(R.id.text, 6);
    sViewsWithIds.put(R.id.close_button, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPremiumBoughtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy once and returns the 8-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPremiumBoughtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the three cases of onFieldChange: 0 and 1 for the
    // includes, 2 for the user-result LiveData.
    super(bindingComponent, root, 3
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[2]
        , (SessionNextButtonBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (LayoutSmallProgressBinding) bindings[4]
        , (ScrollView) bindings[5]
        , (TextView) bindings[6]
        );
    // Slots 0 to 2 are neither includes nor listed in sViewsWithIds; their tags are reset to null
    // once the views are captured.
    this.inviteCode.setTag(null);
    // Registers the include as a child binding so that this binding drives it.
    setContainedBinding(this.invitePartnerInclude);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.partnerCodeLayout.setTag(null);
    setContainedBinding(this.progressInclude);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Comes last because invalidateAll calls into both includes, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone is enough: executeBindings counts it in mask 0x1c and also uses it to set
        // the button text, so one pass rewrites every view.
        mDirtyFlags = 0x10L;
    }
    // The includes are invalidated too, so their own bindings rerun when executeBindingsOn reaches
    // them.
    invitePartnerInclude.invalidateAll();
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, then each include is asked in turn; any pending one makes
    // the whole binding pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (invitePartnerInclude.hasPendingBindings()) {
        return true;
    }
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id used for the view model is handled. For it, a non-PremiumViewModel throws
    // ClassCastException and null clears the model. Every other id returns false and changes
    // nothing.
    if (93 == variableId) {
      setViewModel((PremiumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PremiumViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x8 is within mask 0x1c, so the next executeBindings reads userResult from the new model
    // and registers its LiveData.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies property listeners with the same id that setVariable accepts, then asks for a
    // rebind.
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the includes observe with the same owner as this binding.
    invitePartnerInclude.setLifecycleOwner(lifecycleOwner);
    progressInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Maps each local field id to its handler; an id outside 0 to 2 returns false, so nothing is
    // marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeInvitePartnerInclude((SessionNextButtonBinding) object, fieldId);
      case 1 :
        return onChangeProgressInclude((LayoutSmallProgressBinding) object, fieldId);
      case 2 :
        return onChangeViewModelUserResult((LiveData<Resource<User>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInvitePartnerInclude(SessionNextButtonBinding InvitePartnerInclude, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id returns false. Bit 0x1 lies outside mask 0x1c, so
    // it leads only to executeBindingsOn for the include.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProgressInclude(LayoutSmallProgressBinding ProgressInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelUserResult(LiveData<Resource<User>> ViewModelUserResult, int fieldId) {
    // Reached through local field 2, the LiveData registered in executeBindings; bit 0x4 makes the
    // next pass read its new value.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during binding sets fresh bits
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model, LiveData, resource or user is null: no partner code, not
    // paired, not loading.
    String viewModelUserResultDataPartnerCode = null;
    boolean notViewModelUserResultDataIsPaired = false;
    boolean viewModelUserResultValueStatusLoading = false;
    PremiumViewModel viewModel = mViewModel;

    // Mask 0x1c is 0x4 | 0x8 | 0x10: a new LiveData value, a new model or a full invalidation.
    // Changes from the includes alone (0x1, 0x2) skip this block.
    if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<Resource<User>> viewModelUserResult = null;
        if (viewModel != null) {
            viewModelUserResult = viewModel.userResult();
        }
        // Runs on every pass through this block, also with null, so local field 2 follows
        // whichever model is current.
        updateLiveDataRegistration(2, viewModelUserResult);

        Resource<User> viewModelUserResultValue = null;
        if (viewModelUserResult != null) {
            viewModelUserResultValue = viewModelUserResult.getValue();
        }

        Resource.Status viewModelUserResultValueStatus = null;
        User viewModelUserResultValueData = null;
        if (viewModelUserResultValue != null) {
            viewModelUserResultValueData = viewModelUserResultValue.data;
            viewModelUserResultValueStatus = viewModelUserResultValue.status;
        }

        boolean viewModelUserResultDataIsPaired = false;
        if (viewModelUserResultValueData != null) {
            viewModelUserResultDataIsPaired = viewModelUserResultValueData.isPaired();
            viewModelUserResultDataPartnerCode = viewModelUserResultValueData.getPartnerCode();
        }

        // Loading depends on the status alone, so a LOADING resource that also carries data shows
        // the progress include and that data together.
        viewModelUserResultValueStatusLoading = viewModelUserResultValueStatus == Resource.Status.LOADING;
        // Example: a null model leaves paired false, so this is true: invite button and partner
        // row shown, code null, progress hidden. A paired user with a code and status LOADING
        // gives false: button and row hidden, code text set, progress shown.
        notViewModelUserResultDataIsPaired = !viewModelUserResultDataIsPaired;
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.inviteCode, viewModelUserResultDataPartnerCode);
        this.invitePartnerInclude.setShow(notViewModelUserResultDataIsPaired);
        DataBindingHelper.setVisibility(this.partnerCodeLayout, notViewModelUserResultDataIsPaired);
        this.progressInclude.setShow(viewModelUserResultValueStatusLoading);
    }
    // The string resource is read only when bit 0x10 is set, after invalidateAll, not on each
    // model change.
    if ((dirtyFlags & 0x10L) != 0) {
        this.invitePartnerInclude.setButtonText(getRoot().getResources().getString(R.string.invite_partner_sms));
    }
    // The includes run their own pending bindings only after their show and text inputs are set
    // above.
    executeBindingsOn(invitePartnerInclude);
    executeBindingsOn(progressInclude);
  }
  // all bits set: everything is rebound on the first pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
