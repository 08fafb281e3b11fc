/*
 * Drives the premium discount views from one boolean. setShowProgress forwards it to the small
 * progress include, while the purchase footer include takes its title and subtitle from string
 * resources. mDirtyFlags tracks what changed: 0x1 and 0x2 for the progress and footer includes,
 * 0x4 for showProgress and 0x8 for a full invalidation, always under synchronized(this). Setters
 * and include callbacks only set bits and request a rebind. executeBindings later clears the bits,
 * writes the inputs that changed and then runs both includes.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;

public class FragmentPremiumDiscountBindingImpl extends FragmentPremiumDiscountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 the footer include, 2 the progress include, and 3 to 8 the
    // views found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"premium_footer_button", "layout_small_progress"},
        new int[] {1, 2},
        new int[] {R.layout.premium_footer_button, R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_scroll_container, 3);
    sViewsWithIds.put(R.id.hour_glass, 4);
    sViewsWithIds.put(R.id.timer, 5);
    sViewsWithIds.put(R.id.discount_price, 6);
    sViewsWithIds.put(R.id.subscription_terms, 7);
    sViewsWithIds.put(R.id.close_button, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPremiumDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPremiumDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one per include, matching the two cases of onFieldChange; the boolean
    // needs no observer.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[8]
        , (ScrollView) bindings[3]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (LayoutSmallProgressBinding) bindings[2]
        , (app.databinding.PremiumFooterButtonBinding) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // Only the root has its tag cleared; every other view comes from an id or an include.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.progressInclude);
    setContainedBinding(this.purchaseButtonLayout);
    setRootTag(root);
    // Comes last because invalidateAll calls into both includes, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 triggers both blocks in executeBindings: it is inside mask 0xc and is also the
        // bit that loads the resource strings.
        mDirtyFlags = 0x8L;
    }
    purchaseButtonLayout.invalidateAll();
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any own bit is set or if either include still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (purchaseButtonLayout.hasPendingBindings()) {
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
    // Handles only the showProgress id. The cast unboxes the value, so null throws
    // NullPointerException and a non-Boolean throws ClassCastException. Other ids return false.
    if (71 == variableId) {
      setShowProgress((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      // Bit 0x4 reaches the progress include only; the footer strings are not read again.
      mDirtyFlags |= 0x4L;
    }
    // Listeners hear the same id that setVariable accepts, before the rebind is requested.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    purchaseButtonLayout.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both includes share this binding's lifecycle owner.
    progressInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the progress include and 1 the footer; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressInclude((LayoutSmallProgressBinding) object, fieldId);
      case 1 :
        return onChangePurchaseButtonLayout((app.databinding.PremiumFooterButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressInclude(LayoutSmallProgressBinding ProgressInclude, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Neither include bit is in mask 0xc or 0x8, so such changes lead
    // only to executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangePurchaseButtonLayout(app.databinding.PremiumFooterButtonBinding PurchaseButtonLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear under the lock, so bits set during the pass survive to the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showProgress = mShowProgress;

    // Mask 0xc is 0x4 | 0x8. Example: after the first pass, setShowProgress(true) leaves 0x4; 0x4
    // & 0xc is 4, so setShow(true) runs, while 0x4 & 0x8 is 0, so the titles stay.
    if ((dirtyFlags & 0xcL) != 0) {
        this.progressInclude.setShow(showProgress);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.purchaseButtonLayout.setTitle(getRoot().getResources().getString(R.string.purchase_button));
        this.purchaseButtonLayout.setSubtitle(getRoot().getResources().getString(R.string.premium_discount_button_label));
    }
    // The includes execute after their inputs are set, so they show the new values.
    executeBindingsOn(purchaseButtonLayout);
    executeBindingsOn(progressInclude);
  }
  // all bits set: everything is rebound on the first pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
