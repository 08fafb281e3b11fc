/*
 * Keeps the account screen's pair/unpair button, its notification label and an included progress
 * indicator in step with a User and a showProgress flag. Each setter records its value, sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits, derives the
 * button text and label visibility from user.isPaired(), and pushes showProgress into the included
 * progress binding. The included progress and header bindings are observed as local fields 0 and
 * 1. They are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

public class MyAccountFragmentBindingImpl extends MyAccountFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots: 0 is the root, 1 the notification label and 2 the unpair button. Slots
    // 3 and 4 are the included progress and header layouts, and 5 to 9 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_small_progress","header"},
        new int[] {3,4},
        new int[] {R.layout.layout_small_progress,R.layout.header});
    // These five views are located by their ids, not by binding tags, and fill slots 5 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.my_info_container, 6);
    sViewsWithIds.put(R.id.delete_account, 7);
    sViewsWithIds.put(R.id.my_account, 8);
    sViewsWithIds.put(R.id.my_partner_container, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public MyAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MyAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 reserves local fields 0 and 1 for the progress and header bindings.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[7]
        , (com.cyletix.lasting.databinding.HeaderBinding) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Header and progress are registered as contained bindings so their changes reach
    // onFieldChange.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationLabel.setTag(null);
    setContainedBinding(this.progressInclude);
    this.unpairAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit, and both masks 0x14 and 0x18 include it, so the next pass
        // refreshes every view.
        mDirtyFlags = 0x10L;
    }
    progressInclude.invalidateAll();
    headerLayout.invalidateAll();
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
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 92 and 71 are the ids of user and showProgress; any other id returns false.
    if (92 == variableId) {
      setUser((User) variable);
    }
    else if (71 == variableId) {
      setShowProgress((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x4 triggers the 0x14 branch, which recomputes the button text and the label
      // visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      // Bit 0x8 triggers the 0x18 branch, which forwards showProgress to the progress include.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressInclude.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
      case 1 :
        return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 sets bit 0x1, and returning true lets the base class schedule a rebind that
          // ends by running this include's bindings.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.cyletix.lasting.databinding.HeaderBinding HeaderLayout,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Same pattern as the progress include, but with bit 0x2 for the header.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under one lock, so a concurrent setter's bit is never lost
    // between passes.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyletix.lasting.data.user.User user = mUser;
    boolean showProgress = mShowProgress;

    boolean userIsPairedBooleanUnpairAccountAndroidStringUnpairAccountButtonNotificationLabelAndroidVisibilityVISIBLEUnpairAccountAndroidStringPairNowButtonNotificationLabelAndroidVisibilityGONE = false;
    java.lang.String userIsPairedBooleanUnpairAccountAndroidStringUnpairAccountButtonUnpairAccountAndroidStringPairNowButton = null;
    boolean userIsPaired = false;

    if ((dirtyFlags & 0x14L) != 0) {



        // A null user leaves userIsPaired false, so it gets the pair-now text and a visible
        // notification label.
        if (user != null) {
          // read user.isPaired
          userIsPaired = user.isPaired();
        }
      if((dirtyFlags & 0x14L) != 0) {
        if(userIsPaired) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
        // read user.isPaired ? @string/unpair_account_button : @string/pair_now_button
        userIsPairedBooleanUnpairAccountAndroidStringUnpairAccountButtonUnpairAccountAndroidStringPairNowButton = ((userIsPaired) ? (unpairAccount.getResources().getString(R.string.unpair_account_button)) : (unpairAccount.getResources().getString(R.string.pair_now_button)));


        // the notification label is shown only while the user is not paired
        userIsPairedBooleanUnpairAccountAndroidStringUnpairAccountButtonNotificationLabelAndroidVisibilityVISIBLEUnpairAccountAndroidStringPairNowButtonNotificationLabelAndroidVisibilityGONE = !userIsPaired;
    }

    // For example, setUser with a paired user sets 0x4, and 0x4 & 0x14 is nonzero, so the button
    // shows unpair_account_button and the label is hidden. The 0x18 branch runs only if
    // showProgress or the catch-all bit is also set.
    if ((dirtyFlags & 0x14L) != 0) {

      com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.notificationLabel, userIsPairedBooleanUnpairAccountAndroidStringUnpairAccountButtonNotificationLabelAndroidVisibilityVISIBLEUnpairAccountAndroidStringPairNowButtonNotificationLabelAndroidVisibilityGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpairAccount, userIsPairedBooleanUnpairAccountAndroidStringUnpairAccountButtonUnpairAccountAndroidStringPairNowButton);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // setShow is the included layout's variable setter, so the progress binding marks and
      // schedules its own update.
      this.progressInclude.setShow(showProgress);
    }
    // Runs after setShow so the progress include applies the new value in this pass; the header
    // gets no variable here and only flushes its own pending work.
    executeBindingsOn(progressInclude);
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progressInclude
      flag 1 (0x2L): headerLayout
      flag 2 (0x4L): user
      flag 3 (0x8L): showProgress
      flag 4 (0x10L): null
      flag 5 (0x20L): user.isPaired false
      flag 6 (0x40L): user.isPaired true
  flag mapping end*/
}
