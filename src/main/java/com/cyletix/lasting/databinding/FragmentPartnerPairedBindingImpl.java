/*
 * Keeps the paired-partner screen's label and progress indicator in step with two view models and
 * a showProgress flag. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads the
 * LiveData values and updates the views. Its loading checks run in a fixed order: showProgress,
 * then the pairing user result, then the onboarding user result, then the onboarding session
 * result. A later LiveData is read and registered only when every earlier check came out false.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;
import com.cyletix.lasting.legacy.model.Session;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.presentation.ViewState;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.binding.PairingViewBinding;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel;

public class FragmentPartnerPairedBindingImpl extends FragmentPartnerPairedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Layout index 0, the root, contains the layout_small_progress include, whose binding is
    // placed in slot 2 of the seven-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_small_progress"},
        new int[] {2},
        new int[] {R.layout.layout_small_progress});
    // Maps view ids to their slots 3 to 6 in the bindings array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.scroll_container, 4);
    sViewsWithIds.put(R.id.base_linear_layout, 5);
    sViewsWithIds.put(R.id.get_started_button, 6);
  }

  /**
   * Dirty bits: 0x1 is the onboarding user result, 0x2 the onboarding session result, 0x4 the
   * include, 0x8 the view model's user result, 0x10 onboardingViewModel, 0x20 showProgress, 0x40
   * viewModel and 0x80 everything; the initial -1 is replaced by 0x80 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout constraintRoot;

  public FragmentPartnerPairedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills seven slots: 0 is the root, 1 the paired label, 2 the
    // include binding, and 3 to 6 the views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPartnerPairedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares four local observable slots. Ids 0, 1 and 3 hold LiveData registered in
    // executeBindings, and id 2 is the include; these match the cases in onFieldChange.
    super(bindingComponent, root, 4, (LinearLayout) bindings[5], (TextView) bindings[6], (HeaderLayout) bindings[3], (TextView) bindings[1], (LayoutSmallProgressBinding) bindings[2], (ScrollView) bindings[4]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.pairedLabel.setTag(null);
    // Makes this binding the include's container, so a rebind the include requests goes through
    // this one.
    setContainedBinding(this.progressInclude);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 128L;
    }
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // Variable ids: 40 onboardingViewModel, 71 showProgress, 93 viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, so the caller can tell the variable does not belong to this
    // layout; a null value for id 71 throws NullPointerException when it is unboxed.
    boolean variableSet = true;
    if (40 == variableId) {
      setOnboardingViewModel((OnboardingPairedViewModel) variable);
    }
    else if (71 == variableId) {
      setShowProgress((Boolean) variable);
    }
    else if (93 == variableId) {
      setViewModel((PartnerPairedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter stores the value, sets its own dirty bit, notifies property listeners under the
   * variable id and schedules a rebind; the LiveData behind a model is registered again only when
   * executeBindings runs.
   */
  @Override
  public void setOnboardingViewModel(@Nullable OnboardingPairedViewModel OnboardingViewModel) {
    this.mOnboardingViewModel = OnboardingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable PartnerPairedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches on the local slot the observer was registered under; returning true tells the base
   * class the binding is dirty and should be rebound.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOnboardingViewModelUserResult((LiveData<ViewState<User>>) observable, fieldId);
      case 1 :
        return onChangeOnboardingViewModelSessionResult((LiveData<ViewState<Session>>) observable, fieldId);
      case 2 :
        return onChangeProgressInclude((LayoutSmallProgressBinding) observable, fieldId);
      case 3 :
        return onChangeViewModelUserResult((LiveData<ViewState<User>>) observable, fieldId);
    }
    return false;
  }
  // Field id 0 stands for a change of the whole observable
  private boolean onChangeOnboardingViewModelUserResult(LiveData<ViewState<User>> OnboardingViewModelUserResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOnboardingViewModelSessionResult(LiveData<ViewState<Session>> OnboardingViewModelSessionResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 is in neither 0xfb nor 0xc8, so a change that comes only from the include updates no
   * view here beyond executeBindingsOn.
   */
  private boolean onChangeProgressInclude(LayoutSmallProgressBinding ProgressInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserResult(LiveData<ViewState<User>> ViewModelUserResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // The progress shows while showProgress is set or any observed result is loading
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingPairedViewModel onboardingViewModel = mOnboardingViewModel;
    boolean showProgress = mShowProgress;
    PartnerPairedViewModel viewModel = mViewModel;
    LiveData<ViewState<User>> viewModelUserResult = null;
    ViewState<User> viewModelUserResultValue = null;
    User viewModelUserResultData = null;
    boolean viewModelUserResultLoading = false;
    boolean showProgressOrViewModelLoading = false;
    boolean onboardingViewModelUserResultLoading = false;
    boolean onboardingViewModelSessionResultLoading = false;
    boolean onboardingViewModelLoading = false;
    boolean showLoading = false;

    // Bits 0x1000 and 0x2000 are local branch markers; 0x1000 means showProgress is false, so the
    // view model's loading state must be read.
    if ((dirtyFlags & 0xfbL) != 0) {
      if (showProgress) {
        dirtyFlags |= 0x2000L;
      } else {
        dirtyFlags |= 0x1000L;
      }
    }
    // Mask 0xc8 covers a new viewModel, a change in its user result, or invalidateAll; the user
    // data read here feeds the paired label.
    if ((dirtyFlags & 0xc8L) != 0) {
      if (viewModel != null) {
        viewModelUserResult = viewModel.userResult();
      }
      updateLiveDataRegistration(3, viewModelUserResult);
      if (viewModelUserResult != null) {
        viewModelUserResultValue = viewModelUserResult.getValue();
      }
      if (viewModelUserResultValue != null) {
        viewModelUserResultData = viewModelUserResultValue.getData();
      }
    }
    // Fetches the same LiveData again on this path; a null LiveData, value or status counts as not
    // loading.
    if ((dirtyFlags & 0x1000L) != 0) {
      if (viewModel != null) {
        viewModelUserResult = viewModel.userResult();
      }
      updateLiveDataRegistration(3, viewModelUserResult);
      if (viewModelUserResult != null) {
        viewModelUserResultValue = viewModelUserResult.getValue();
      }
      viewModelUserResultLoading = (viewModelUserResultValue != null ? viewModelUserResultValue.getStatus() : null) == ViewState.Status.LOADING;
    }
    // 0x400 means neither showProgress nor the view model is loading, so the onboarding results
    // come next. Example: showProgress false with the user result LOADING sets 0x800, skips both
    // onboarding reads, and gives showLoading true.
    if ((dirtyFlags & 0xfbL) != 0) {
      showProgressOrViewModelLoading = showProgress ? true : viewModelUserResultLoading;
      if (showProgressOrViewModelLoading) {
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    }
    // Slot 0 is re-registered only on this path; when an earlier check is true, the existing
    // registration is left as it was.
    if ((dirtyFlags & 0x400L) != 0) {
      LiveData<ViewState<User>> onboardingViewModelUserResult = null;
      ViewState<User> onboardingViewModelUserResultValue = null;
      if (onboardingViewModel != null) {
        onboardingViewModelUserResult = onboardingViewModel.userResult();
      }
      updateLiveDataRegistration(0, onboardingViewModelUserResult);
      if (onboardingViewModelUserResult != null) {
        onboardingViewModelUserResultValue = onboardingViewModelUserResult.getValue();
      }
      onboardingViewModelUserResultLoading = (onboardingViewModelUserResultValue != null ? onboardingViewModelUserResultValue.getStatus() : null) == ViewState.Status.LOADING;
      if (onboardingViewModelUserResultLoading) {
        dirtyFlags |= 0x200L;
      } else {
        dirtyFlags |= 0x100L;
      }
    }
    // 0x100 means the onboarding user result is not LOADING, so the session result is checked
    // next; slot 1 is registered only here.
    if ((dirtyFlags & 0x100L) != 0) {
      LiveData<ViewState<Session>> onboardingViewModelSessionResult = null;
      ViewState<Session> onboardingViewModelSessionResultValue = null;
      if (onboardingViewModel != null) {
        onboardingViewModelSessionResult = onboardingViewModel.sessionResult();
      }
      updateLiveDataRegistration(1, onboardingViewModelSessionResult);
      if (onboardingViewModelSessionResult != null) {
        onboardingViewModelSessionResultValue = onboardingViewModelSessionResult.getValue();
      }
      onboardingViewModelSessionResultLoading = (onboardingViewModelSessionResultValue != null ? onboardingViewModelSessionResultValue.getStatus() : null) == ViewState.Status.LOADING;
    }
    if ((dirtyFlags & 0x400L) != 0) {
      onboardingViewModelLoading = onboardingViewModelUserResultLoading ? true : onboardingViewModelSessionResultLoading;
    }
    if ((dirtyFlags & 0xfbL) != 0) {
      showLoading = showProgressOrViewModelLoading ? true : onboardingViewModelLoading;
    }
    // Passes the user data, which is null when the view model, its LiveData or the current value
    // is null.
    if ((dirtyFlags & 0xc8L) != 0) {
        PairingViewBinding.setPartnerPairedInfoLabel(this.pairedLabel, viewModelUserResultData);
    }
    // Mask 0xfb leaves out 0x4, so a change that comes only from the include does not recompute
    // showLoading.
    if ((dirtyFlags & 0xfbL) != 0) {
        progressInclude.setShow(showLoading);
    }
    // Runs the include's own pending bindings after its show state has been set.
    executeBindingsOn(progressInclude);
  }
}
