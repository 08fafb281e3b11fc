/*
 * Binds the forgot-password screen to a ForgotPasswordViewModel. Setting the view model, or a
 * change in its forgotPasswordResult LiveData, raises dirty bits, and executeBindings then reads
 * the result's status. That status enables or disables the email input and status text and shows
 * or hides the included loading bar. The progress layout is a child binding, so invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to loadingBar. mDirtyFlags
 * is only read or changed while holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel;
import com.garvovel.lasting.R;

public final class ForgotPasswordBinding2 extends ForgotPasswordBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots in all; the include on root slot 0 puts the layout_small_progress binding
    // into slot 3.
    sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{3}, new int[]{R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    // These views have no binding expression and are found by id: header_layout fills slot 4,
    // which goes to the parent as the HeaderLayout, and title fills slot 5.
    sViewsWithIds.put(R.id.header_layout, 4);
    sViewsWithIds.put(com.garvovel.lasting.R.id.title, 5);
  }


  public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root ConstraintLayout; slots 1 to 4 are cast to the parent's view and
   * child-binding types.
   */
  private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (ContainerBinding2) bindings[3]
      , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[4]
      , bindingComponent
      );
    // Clearing the tag drops the placeholder that mapBindings used to find this view.
    this.emailInput.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // links the included layout back to this binding
    ViewDataBinding containedBinding = this.loadingBar;
    if (containedBinding != null) {
        setContainedBinding(containedBinding);
    }
    this.statusText.setTag(null);
    // Lets DataBindingUtil find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x8
    // before the first bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 3 alone marks a full rebind; 0x8 lies inside the 0xd mask tested in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    loadingBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 88 is the same id sent to notifyPropertyChanged; any other id returns false and stores
      // nothing.
      if (88 == variableId) {
          setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setForgotPasswordViewModel(ForgotPasswordViewModel ForgotPasswordViewModel) {
    this.mForgotPasswordViewModel = ForgotPasswordViewModel;
    synchronized(this) {
        // Flag 2 makes the next executeBindings read forgotPasswordResult again from the new view
        // model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so its own LiveData bindings can observe.
    loadingBar.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onLoadingChanged(int field) {
    // Only a change reported with field id 0 sets flag 1; any other id returns false and sets
    // nothing.
    if (field == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the LiveData registered in executeBindings; local field 1 goes to
    // onLoadingChanged, and any other id returns false.
    if (localFieldId != 0) {
        if (localFieldId != 1) {
            return false;
        }
        return onLoadingChanged(fieldId);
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
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean forgotPasswordViewModelForgotPasswordResultStatusLOADING = false;
    boolean forgotPasswordViewModelForgotPasswordResultStatusLOADINGJavaLangObjectNull = false;
    Resource.Status forgotPasswordViewModelForgotPasswordResultStatus = null;
    Resource<Boolean> forgotPasswordViewModelForgotPasswordResultValue = null;
    LiveData<Resource<Boolean>> forgotPasswordViewModelForgotPasswordResult = null;
    ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;

    // 0xd is flags 0, 2 and 3; if only flag 1 changed, this block is skipped and only the child
    // binding below runs.
    if ((dirtyFlags & 0xdL) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read forgotPasswordViewModel.forgotPasswordResult
                    forgotPasswordViewModelForgotPasswordResult = forgotPasswordViewModel.forgotPasswordResult();
                }
                // Moves the observer to the current LiveData, or drops it when the view model is
                // null, so a later value change comes back to onFieldChange as local field 0.
                updateLiveDataRegistration(0, forgotPasswordViewModelForgotPasswordResult);


                if (forgotPasswordViewModelForgotPasswordResult != null) {
                    // read forgotPasswordViewModel.forgotPasswordResult.value
                    forgotPasswordViewModelForgotPasswordResultValue = forgotPasswordViewModelForgotPasswordResult.getValue();
                }


                if (forgotPasswordViewModelForgotPasswordResultValue != null) {
                    // read forgotPasswordViewModel.forgotPasswordResult.value.status
                    forgotPasswordViewModelForgotPasswordResultStatus = forgotPasswordViewModelForgotPasswordResultValue.status;
                }


                // read forgotPasswordViewModel.forgotPasswordResult.value.status != Status.LOADING
                forgotPasswordViewModelForgotPasswordResultStatusLOADINGJavaLangObjectNull = (forgotPasswordViewModelForgotPasswordResultStatus) != (Resource.Status.LOADING);
            // A null view model, value or status leaves status null, so notLoading is true and
            // loading false: inputs enabled, loading bar hidden. With status LOADING both flip.
            forgotPasswordViewModelForgotPasswordResultStatusLOADING = (forgotPasswordViewModelForgotPasswordResultStatus) == (Resource.Status.LOADING);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // While status is LOADING the email input can be neither edited nor focused, and
        // statusText is disabled.
        this.emailInput.setEnabled(forgotPasswordViewModelForgotPasswordResultStatusLOADINGJavaLangObjectNull);
        this.emailInput.setFocusable(forgotPasswordViewModelForgotPasswordResultStatusLOADINGJavaLangObjectNull);
        this.loadingBar.setVisible(forgotPasswordViewModelForgotPasswordResultStatusLOADING);
        this.statusText.setEnabled(forgotPasswordViewModelForgotPasswordResultStatusLOADINGJavaLangObjectNull);
    }
        // Runs on every pass, even when the mask test above fails.
        executeBindingsOn(this.loadingBar);
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): forgotPasswordViewModel.forgotPasswordResult
      flag 1 (0x2L): loadingBar
      flag 2 (0x4L): forgotPasswordViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
