/*
 * Concrete binding for the partner prefill layout. It locates the views once, records which inputs
 * changed as bits in mDirtyFlags, and writes values to views in executeBindings. Setters store a
 * value, set its bit and call requestRebind, which schedules executeBindings. That method takes
 * and clears the flags under the lock, then updates only the views whose mask matches. The
 * progress include is registered as a contained binding, so invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it alongside this binding.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;

public class FragmentPartnerPrefillBindingImpl extends FragmentPartnerPrefillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight binding slots: root 0, message text 1, send button 2 and the progress
    // include 3. Slots 4 to 7 are the views looked up by id in sViewsWithIds. The include is
    // declared inside the root, index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {3},
            new int[] {R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_linear_layout, 4);
    sViewsWithIds.put(R.id.buttons_container, 5);
    sViewsWithIds.put(R.id.skip_button, 6);
    sViewsWithIds.put(R.id.close_button, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public FragmentPartnerPrefillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated hierarchy once and fills an array of 8 using sIncludes and
    // sViewsWithIds. The private constructor then casts each entry by its slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPartnerPrefillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the observed local fields, which here is only the progress include. Its changes
    // arrive in onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[4]
      , (com.google.android.flexbox.FlexboxLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Registering the include routes its change notices to onFieldChange. The constructor ends
    // with invalidateAll so that the first executeBindings writes every bound view.
    setContainedBinding(this.progressInclude);
    this.sendMessageButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 means a full refresh. It is part of both masks in executeBindings, 0x14 and
        // 0x18, so every bound view is rewritten.
        mDirtyFlags = 0x10L;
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
    // Pending work in the include also counts, so this returns true even when this binding's own
    // flags are all clear.
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unrecognised id returns false, so the caller can tell the variable does not belong to
    // this layout. A null passed for id 71 throws NullPointerException when it is unboxed to
    // boolean.
    if (92 == variableId) {
      setUser((com.cyletix.lasting.data.user.User) variable);
    }
    else if (54 == variableId) {
      setSelectedType((com.cyletix.lasting.v2.scenes.pairing.data.PreFillType) variable);
    }
    else if (71 == variableId) {
      setShowProgress((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
  }

  @Override
  public void setSelectedType(@Nullable PreFillType SelectedType) {
    this.mSelectedType = SelectedType;
    synchronized(this) {
      // Bit 0x4 lies inside mask 0x14, so the next executeBindings rewrites the message
      // visibility, the message text and the send button's enabled state.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      // Bit 0x8 lies only inside mask 0x18, so only the progress include's show state is
      // rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressInclude(LayoutSmallProgressBinding ProgressInclude, int fieldId) {
    // fieldId 0 is the whole-object change notice. Setting bit 0x1 and returning true schedules a
    // rebind, but 0x1 falls in neither mask, so only the executeBindingsOn call for the include
    // acts on it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyletix.lasting.v2.scenes.pairing.data.PreFillType selectedType = mSelectedType;
    boolean showProgress = mShowProgress;
    boolean selectedTypeBoolean = false;

    // Example: after only setSelectedType, dirtyFlags is 0x4, and 0x4 & 0x14 is nonzero. A
    // non-null type then shows the message and enables the send button. A null type hides the
    // message and disables the button.
    if ((dirtyFlags & 0x14L) != 0) {

                    // read selectedType != null
                    selectedTypeBoolean = (selectedType) != (null);
    }

    if ((dirtyFlags & 0x14L) != 0) {

        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView1, selectedTypeBoolean);
          com.cyletix.lasting.v2.scenes.pairing.binding.PairingViewBinding.setPrefillTypeMessageCopy(this.mboundView1, selectedType);
      this.sendMessageButton.setEnabled(selectedTypeBoolean);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.progressInclude.setShow(showProgress);
    }
    // Runs the include's pending bindings now, so the progress view reflects setShow within this
    // same pass.
    executeBindingsOn(progressInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
