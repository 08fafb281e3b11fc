/*
 * Turns two view models into the state of the new 30-day trial screen: the close button's icon,
 * and whether the included progress layout shows. Setters, LiveData observers and the two child
 * bindings only OR bits into mDirtyFlags and request a rebind. executeBindings takes those bits
 * and reads four LiveData results in a fixed order: premium user, product details, onboarding
 * user, then session. It stops reading at the first one whose status is LOADING, and showLoading
 * becomes true if any result it read is loading. Bits 0x1 to 0x100 record what changed; the higher
 * bits are set only inside executeBindings to steer which steps run.
 */
package com.cyletix.lasting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.R;
import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.data.session.Session;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import java.util.List;

public class FragmentPremium30DayTrialNewBindingImpl extends FragmentPremium30DayTrialNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the close button (found by its binding tag), slots 2 and 3 the
    // two includes, and slots 4 to 6 the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_therapist_next_button", "layout_small_progress"},
        new int[] {2, 3},
        new int[] {R.layout.layout_therapist_next_button,
            R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_container, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.premium_terms, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first, but the constructor's invalidateAll replaces them with 0x100.
   */
  private long mDirtyFlags = -1L;

  public FragmentPremium30DayTrialNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPremium30DayTrialNewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Six local fields are observed: four LiveData results (0, 1, 2, 4) and two included bindings
    // (3, 5), as the cases in onFieldChange show.
    super(bindingComponent, root, 6
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.cyletix.lasting.databinding.LayoutTherapistNextButtonBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
        , (android.widget.ScrollView) bindings[4]
        );
    // The close button has a bound drawable, so the tag that located it is cleared here, as it is
    // for the root.
    this.closeButton.setTag(null);
    setContainedBinding(this.continueButtonLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.progressInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit, included in both the 0x140 and 0x1d7 masks, so every
        // value is recomputed.
        mDirtyFlags = 0x100L;
    }
    continueButtonLayout.invalidateAll();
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
    if (continueButtonLayout.hasPendingBindings()) {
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
    // Id 40 is the onboarding view model and 93 the premium view model, matching the ids that
    // their setters notify.
    if (40 == variableId) {
      setOnboardingViewModel((com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel) variable);
    }
    else if (93 == variableId) {
      setViewModel((com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnboardingViewModel(@Nullable OnboardingPairedViewModel OnboardingViewModel) {
    this.mOnboardingViewModel = OnboardingViewModel;
    synchronized(this) {
      // 0x40 is in both masks, so a new onboarding view model updates the close icon and the
      // loading state.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PremiumViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in the 0x1d7 mask only, so a new premium view model recomputes loading but leaves
      // the close icon alone.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    continueButtonLayout.setLifecycleOwner(lifecycleOwner);
    progressInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids map to dirty bits 1 << id: sku result 0x1, onboarding user 0x2, session 0x4,
    // progressInclude 0x8, premium user 0x10, continueButtonLayout 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSkuDetailsResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>>) object, fieldId);
      case 1 :
        return onChangeOnboardingViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
      case 2 :
        return onChangeOnboardingViewModelSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>>) object, fieldId);
      case 3 :
        return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
      case 4 :
        return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
      case 5 :
        return onChangeContinueButtonLayout((com.cyletix.lasting.databinding.LayoutTherapistNextButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSkuDetailsResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.android.billingclient.api.SkuDetails>>> ViewModelSkuDetailsResult, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOnboardingViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> OnboardingViewModelUserResult, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOnboardingViewModelSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> OnboardingViewModelSessionResult, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeContinueButtonLayout(com.cyletix.lasting.databinding.LayoutTherapistNextButtonBinding ContinueButtonLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and zeroed under the lock, so bits set by setters during this pass
      // cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingPairedViewModel onboardingViewModel = mOnboardingViewModel;
    PremiumViewModel viewModel = mViewModel;
    Drawable closeButtonDrawable = null;
    LiveData<Resource<User>> viewModelUserResult = null;
    Resource<User> viewModelUserResultGetValue = null;
    boolean viewModelUserResultIsLoading = false;
    LiveData<Resource<List<SkuDetails>>> viewModelSkuDetailsResult = null;
    Resource<List<SkuDetails>> viewModelSkuDetailsResultGetValue = null;
    boolean viewModelSkuDetailsResultIsLoading = false;
    boolean viewModelIsLoading = false;
    LiveData<Resource<User>> onboardingViewModelUserResult = null;
    Resource<User> onboardingViewModelUserResultGetValue = null;
    boolean onboardingViewModelUserResultIsLoading = false;
    LiveData<Resource<Session>> onboardingViewModelSessionResult = null;
    Resource<Session> onboardingViewModelSessionResultGetValue = null;
    boolean onboardingViewModelSessionResultIsLoading = false;
    boolean onboardingViewModelIsLoading = false;
    boolean showLoading = false;

    // 0x140 is the onboarding view model (0x40) or a full refresh (0x100); with a view model
    // present the caret is chosen, with null the close icon.
    if ((dirtyFlags & 0x140L) != 0) {
        boolean hasOnboardingViewModel = onboardingViewModel != null;
        if((dirtyFlags & 0x140L) != 0) {
            if(hasOnboardingViewModel) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        // during onboarding the close button shows a caret instead
        closeButtonDrawable = AppCompatResources.getDrawable(closeButton.getContext(), hasOnboardingViewModel ? R.drawable.premium_caret : R.drawable.button_close);
    }

    // 0x1d7 covers both view models, the four LiveData results and a full refresh, but not the two
    // includes (0x8, 0x20), so a change inside a child alone recomputes nothing here.
    if ((dirtyFlags & 0x1d7L) != 0) {
        if (viewModel != null) {
            viewModelUserResult = viewModel.userResult();
        }
        // Points local field 4 at the current LiveData, so a later value change arrives as
        // onFieldChange(4) and sets 0x10; a null view model leaves it null.
        updateLiveDataRegistration(4, viewModelUserResult);
        if (viewModelUserResult != null) {
            viewModelUserResultGetValue = viewModelUserResult.getValue();
        }
        // A null LiveData, a null value or any status other than LOADING gives false.
        viewModelUserResultIsLoading = (viewModelUserResultGetValue != null ? viewModelUserResultGetValue.status : null) == Resource.Status.LOADING;
        if (viewModelUserResultIsLoading) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
    }

    // the remaining results are only read while nothing before them is loading
    if ((dirtyFlags & 0x800L) != 0) {
        // Reached only when 0x800 was set above, meaning the premium user result is not loading.
        // If it is loading, this block is skipped, field 0 is not re-registered, and the
        // product-details status stays false.
        if (viewModel != null) {
            viewModelSkuDetailsResult = viewModel.subProductDetailsResult();
        }
        updateLiveDataRegistration(0, viewModelSkuDetailsResult);
        if (viewModelSkuDetailsResult != null) {
            viewModelSkuDetailsResultGetValue = viewModelSkuDetailsResult.getValue();
        }
        viewModelSkuDetailsResultIsLoading = (viewModelSkuDetailsResultGetValue != null ? viewModelSkuDetailsResultGetValue.status : null) == Resource.Status.LOADING;
    }

    if ((dirtyFlags & 0x1d7L) != 0) {
        // Example: user result LOADING gives true without consulting product details; user result
        // not loading and product details LOADING also gives true.
        viewModelIsLoading = viewModelUserResultIsLoading ? true : viewModelSkuDetailsResultIsLoading;
        if (viewModelIsLoading) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
    }

    // 0x8000 was set only when the premium view model is not loading, so the onboarding results
    // are read only then.
    if ((dirtyFlags & 0x8000L) != 0) {
        if (onboardingViewModel != null) {
            onboardingViewModelUserResult = onboardingViewModel.userResult();
        }
        updateLiveDataRegistration(1, onboardingViewModelUserResult);
        if (onboardingViewModelUserResult != null) {
            onboardingViewModelUserResultGetValue = onboardingViewModelUserResult.getValue();
        }
        onboardingViewModelUserResultIsLoading = (onboardingViewModelUserResultGetValue != null ? onboardingViewModelUserResultGetValue.status : null) == Resource.Status.LOADING;
        if (onboardingViewModelUserResultIsLoading) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }

    // 0x200 comes from the onboarding user result not being loading; only then is the session
    // result read and registered as field 2.
    if ((dirtyFlags & 0x200L) != 0) {
        if (onboardingViewModel != null) {
            onboardingViewModelSessionResult = onboardingViewModel.sessionResult();
        }
        updateLiveDataRegistration(2, onboardingViewModelSessionResult);
        if (onboardingViewModelSessionResult != null) {
            onboardingViewModelSessionResultGetValue = onboardingViewModelSessionResult.getValue();
        }
        onboardingViewModelSessionResultIsLoading = (onboardingViewModelSessionResultGetValue != null ? onboardingViewModelSessionResultGetValue.status : null) == Resource.Status.LOADING;
    }

    if ((dirtyFlags & 0x8000L) != 0) {
        onboardingViewModelIsLoading = onboardingViewModelUserResultIsLoading ? true : onboardingViewModelSessionResultIsLoading;
    }

    if ((dirtyFlags & 0x1d7L) != 0) {
        // Example: both premium results not loading, onboarding user not loading and session
        // LOADING gives showLoading true. If every result read is not loading, or both view models
        // are null, it is false.
        showLoading = viewModelIsLoading ? true : onboardingViewModelIsLoading;
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // The drawable is pushed only under the same 0x140 mask that computed it; otherwise it
        // would be null here.
        ImageViewBindingAdapter.setImageDrawable(this.closeButton, closeButtonDrawable);
    }
    if ((dirtyFlags & 0x1d7L) != 0) {
        this.progressInclude.setShow(showLoading);
    }
    // The children run after progressInclude has received setShow, so they bind with the new
    // value.
    executeBindingsOn(continueButtonLayout);
    executeBindingsOn(progressInclude);
  }
}
