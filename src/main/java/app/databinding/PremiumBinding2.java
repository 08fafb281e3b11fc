/*
 * Binds the premium screen by wiring two included layouts and fourteen id-mapped views into the
 * superclass. It then keeps a visibility flag and a purchase control's enabled state in step with
 * LiveData resources from two view models. Each observed LiveData sits in a numbered local slot
 * whose change sets one dirty bit, and the two view-model setters and invalidateAll set further
 * bits. executeBindings snapshots and clears the bits, then adds branch bits as it goes, so it
 * reads each later LiveData only when the earlier ones are not loading. Finally it runs the two
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;
import app.premium.cell.PremiumPlanCell;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.views.BottomCropImage;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.domain.model.User;

import java.util.List;

public final class PremiumBinding2 extends PremiumBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags;
  
  static {
    String[] layoutNames = new String[2];
    layoutNames[0] = "premium_footer_button";
    layoutNames[1] = "layout_small_progress";
    int[] layoutIds = new int[2];
    layoutIds[0] = com.garvovel.lasting.R.layout.premium_footer_button;
    layoutIds[1] = com.garvovel.lasting.R.layout.layout_small_progress;
    // Seventeen slots in all: 0 is the root, 1 and 2 are the included layouts, and 3 to 16 are the
    // id-mapped views below.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    (sIncludes = includedLayouts).setIncludes(0, layoutNames, new int[] { 1, 2 }, layoutIds);
    // Maps each view id to its slot in the views array.
    SparseIntArray viewsWithIds = new SparseIntArray();
    (sViewsWithIds = viewsWithIds).put(com.garvovel.lasting.R.id.content_scroll_container, 3);
    sViewsWithIds.put(com.garvovel.lasting.R.id.content_container, 4);
    sViewsWithIds.put(com.garvovel.lasting.R.id.banner_image, 5);
    sViewsWithIds.put(com.garvovel.lasting.R.id.subscribe_now_title, 6);
    sViewsWithIds.put(com.garvovel.lasting.R.id.barrier, 7);
    sViewsWithIds.put(com.garvovel.lasting.R.id.left_button, 8);
    sViewsWithIds.put(com.garvovel.lasting.R.id.middle_button, 9);
    sViewsWithIds.put(com.garvovel.lasting.R.id.middle_savings_label, 10);
    sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 11);
    // the legacy premium screen's views
    sViewsWithIds.put(com.garvovel.lasting.R.id.close_button, 12);
    sViewsWithIds.put(com.garvovel.lasting.R.id.button_container, 13);
    sViewsWithIds.put(com.garvovel.lasting.R.id.legacy_left_button, 14);
    sViewsWithIds.put(com.garvovel.lasting.R.id.legacy_middle_button, 15);
    sViewsWithIds.put(com.garvovel.lasting.R.id.subscription_terms, 16);
  }
  
  public PremiumBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  
  private PremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The included bindings come from slots 2 and 1 and the views from the id slots; the legacy
    // button class is written in full because the other PremiumSubscriptionButton is imported.
    super(bindingComponent, root, (HeaderLayout)views[11], (PremiumSubscriptionButton)views[8], (PremiumSubscriptionButton)views[9], (TextView)views[10], (ContainerBinding2)views[2], (BaseTextBinding)views[1],
        (AppCompatImageView)views[12], (ScrollView)views[3], (BottomCropImage)views[5], (LinearLayout)views[13],
        (com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton)views[14],
        (com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton)views[15], (TextView)views[16]);
    // Set after super because the field has no initializer; invalidateAll then narrows it to
    // 0x200.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)views[0]).setTag(null);
    ViewDataBinding viewDataBinding = this.premiumFooter;
    // setContainedBinding links each included binding to this one; each is null-checked first.
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.premiumLoading;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in either included binding also counts, so a rebind is due even when this
    // binding's own flags are clear.
    if (this.premiumLoading.hasPendingBindings())
      return true; 
    if (this.premiumFooter.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x200 is the full-rebind bit; it lies in both masks 0x36B and 0x321, so executeBindings
      // reevaluates everything and also sets the button title.
      this.mDirtyFlags = 512L;
    } 
    // The included bindings are invalidated too before this binding schedules its own rebind.
    this.premiumLoading.invalidateAll();
    this.premiumFooter.invalidateAll();
    super.requestRebind();
  }
  
  /**
   * Each handler marks its bit only when the change is reported with field id 0, and otherwise
   * returns false; this one sets 0x2 for slot 1.
   */
  public final boolean onSkuDetailsChanged(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onSubscriptionStateChanged(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onTrialStateChanged(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onUserStateChanged(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onPremiumStateChanged(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts get the same owner so their LiveData bindings follow the same
    // lifecycle.
    this.premiumLoading.setLifecycleOwner(lifecycleOwner);
    this.premiumFooter.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // paramInt1 is the slot number given to updateLiveDataRegistration: slot 0 holds the products,
    // 1 the onboarding user, 3 the session and 5 the user. Slot 0 is handled inline below.
    switch (paramInt1) {
      default:
        return false;
      case 5:
        return onUserStateChanged(paramInt2);
      case 4:
        return onTrialStateChanged(paramInt2);
      case 3:
        return onSubscriptionStateChanged(paramInt2);
      case 2:
        return onPremiumStateChanged(paramInt2);
      case 1:
        return onSkuDetailsChanged(paramInt2);
      case 0:
        break;
    } 
    boolean changed = false;
    if (paramInt2 == 0) {
      synchronized (this) {
        // Slot 0, the product-details LiveData, sets bit 0x1.
        this.mDirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Ids 44, 57 and 88 set the onboarding view model, the paywall state and the premium view
    // model; any other id returns false.
    if (44 == paramInt) {
      setOnboardingViewModel((OnboardingPairedViewModel)paramObject);
    } else if (57 == paramInt) {
      setPaywallState((PremiumPlanCell)paramObject);
    } else {
      if (88 == paramInt) {
        setPremiumViewModel((PremiumViewModel)paramObject);
        return bool;
      } 
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final void setOnboardingViewModel(OnboardingPairedViewModel paramOnboardingPairedViewModel) {
    this.onboardingViewModel = paramOnboardingPairedViewModel;
    synchronized (this) {
      // 0x40 lies only in mask 0x36B, so a new onboarding view model reevaluates the visibility
      // but not the button state covered by mask 0x321.
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  
  @Override
  public final void setPaywallState(PremiumPlanCell paramPremiumPlanCell) {
    // Stores the cell without setting a flag or requesting a rebind, and executeBindings does not
    // read it.
    this.paywallState = paramPremiumPlanCell;
  }
  
  @Override
  public final void setPremiumViewModel(PremiumViewModel paramPremiumViewModel) {
    this.premiumViewModel = paramPremiumViewModel;
    synchronized (this) {
      // 0x100 lies in both masks, so a new premium view model reevaluates both the visibility and
      // the button.
      this.mDirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    BaseOnboardingViewModel onboardingViewModel = this.onboardingViewModel;
    CommonBaseBillingViewModel premiumViewModel = this.premiumViewModel;
    // The progress is shown while the user, the products or the session are loading.
    boolean progressVisible = true;
    // 0x36B gathers every bit that can change the visibility: 0x200, 0x100, 0x40, 0x20, 0x8, 0x2
    // and 0x1.
    long userFlags = dirtyFlags & 0x36BL;
    boolean userLoading;
    boolean userNotLoading;
    if (userFlags != 0L) {
      LiveData<Resource<User>> userResult = (premiumViewModel != null) ? premiumViewModel.userResult() : null;
      // Registering in slot 5 routes later value changes to onUserStateChanged and bit 0x20; a
      // null LiveData drops any earlier registration in that slot.
      updateLiveDataRegistration(5, userResult);
      Resource<User> userResource = (userResult != null) ? userResult.getValue() : null;
      Resource.Status userStatus = (userResource != null) ? userResource.status : null;
      userLoading = userStatus == Resource.Status.LOADING;
      if (userFlags != 0L) {
        if (userLoading) {
          // 0x20000 records a loading user and 0x10000 a user that is not loading; only the latter
          // lets the products be checked for loading.
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        } 
      } 
      // 0x321 is the subset of bits that affects the button: 0x200, 0x100, 0x20 and 0x1.
      long enabledFlags = dirtyFlags & 0x321L;
      if (enabledFlags != 0L) {
        userNotLoading = userStatus != Resource.Status.LOADING;
        if (enabledFlags != 0L) {
          if (userNotLoading) {
            // 0x2000 means the user is not loading, which allows the products to enable the
            // button.
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          } 
        } 
      } else {
        userNotLoading = false;
      } 
    } else {
      userNotLoading = false;
      userLoading = false;
    } 
    boolean purchaseEnabled;
    boolean billingLoading;
    // Products are read only when branch bit 0x10000 or 0x2000 was set; a missing view model or
    // LiveData gives a null status, which counts as not loading.
    if ((dirtyFlags & 0x12000L) != 0L) {
      LiveData<Resource<List<SkuDetails>>> productsResult = (premiumViewModel != null) ? premiumViewModel.subProductDetailsResult() : null;
      updateLiveDataRegistration(0, productsResult);
      Resource<List<SkuDetails>> productsResource = (productsResult != null) ? productsResult.getValue() : null;
      Resource.Status productsStatus = (productsResource != null) ? productsResource.status : null;
      // Example: with the user in SUCCESS and the products LOADING, both 0x2000 and 0x10000 are
      // set, so purchaseEnabled is false and billingLoading is true.
      purchaseEnabled = (0x2000L & dirtyFlags) != 0L && productsStatus != Resource.Status.LOADING;
      billingLoading = (0x10000L & dirtyFlags) != 0L && productsStatus == Resource.Status.LOADING;
    } else {
      billingLoading = false;
      purchaseEnabled = false;
    } 
    // Also forces the button off when the user is loading or when no button-related bit changed.
    if ((dirtyFlags & 0x321L) == 0L || !userNotLoading)
      purchaseEnabled = false; 
    long loadingFlags = dirtyFlags & 0x36BL;
    if (loadingFlags != 0L) {
      // A loading user counts as loading billing, so billingLoading ends up true when either the
      // user or the products are loading.
      if (userLoading)
        billingLoading = true; 
      if (loadingFlags != 0L) {
        if (billingLoading) {
          dirtyFlags |= 0x8000L;
        } else {
          // 0x4000 means billing is idle, so the onboarding view model is consulted; 0x8000 skips
          // it.
          dirtyFlags |= 0x4000L;
        } 
      } 
    } else {
      billingLoading = false;
    } 
    long onboardingFlags = dirtyFlags & 0x4000L;
    boolean onboardingUserLoading;
    if (onboardingFlags != 0L) {
      LiveData<Resource<User>> onboardingUserResult = (onboardingViewModel != null) ? onboardingViewModel.userResult() : null;
      // Slot 1 routes later changes of this LiveData to onSkuDetailsChanged and bit 0x2.
      updateLiveDataRegistration(1, onboardingUserResult);
      Resource<User> onboardingUserResource = (onboardingUserResult != null) ? onboardingUserResult.getValue() : null;
      onboardingUserLoading = ((onboardingUserResource != null) ? onboardingUserResource.status : null) == Resource.Status.LOADING;
      if (onboardingFlags != 0L) {
        if (onboardingUserLoading) {
          dirtyFlags |= 0x800L;
        } else {
          // 0x400 means the onboarding user is not loading, so the session is checked next.
          dirtyFlags |= 0x400L;
        } 
      } 
    } else {
      onboardingUserLoading = false;
    } 
    boolean onboardingLoading;
    if ((dirtyFlags & 0x400L) != 0L) {
      LiveData<Resource<Session>> sessionResult = (onboardingViewModel != null) ? onboardingViewModel.sessionResult() : null;
      // Slot 3 routes session changes to onSubscriptionStateChanged and bit 0x8.
      updateLiveDataRegistration(3, sessionResult);
      Resource<Session> sessionResource = (sessionResult != null) ? sessionResult.getValue() : null;
      onboardingLoading = ((sessionResource != null) ? sessionResource.status : null) == Resource.Status.LOADING;
    } else {
      onboardingLoading = false;
    } 
    if ((0x4000L & dirtyFlags) != 0L) {
      if (onboardingUserLoading)
        onboardingLoading = true; 
    } else {
      onboardingLoading = false;
    } 
    long visibilityFlags = 0x36BL & dirtyFlags;
    if (visibilityFlags != 0L) {
      // The outcome is that progressVisible is true when any of the user, products, onboarding
      // user or session is loading, and false when all four are idle.
      if (!billingLoading)
        progressVisible = onboardingLoading; 
    } else {
      progressVisible = false;
    } 
    if (visibilityFlags != 0L)
      this.premiumFooter.setVisible(progressVisible); 
    if ((dirtyFlags & 0x200L) != 0L) {
      // Only on a full rebind is the title set from the free-trial string and loading switched
      // off.
      this.premiumLoading.setTitle(getRoot().getResources().getString(com.garvovel.lasting.R.string.start_free_trial_button));
      this.premiumLoading.setLoading(false);
    } 
    if ((dirtyFlags & 0x321L) != 0L)
      this.premiumLoading.setEnabled(purchaseEnabled); 
    // The included bindings run after this binding has pushed its values to them.
    executeBindingsOn(this.premiumLoading);
    executeBindingsOn(this.premiumFooter);
  }
}
