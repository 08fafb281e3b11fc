/*
 * Binds the settings screen to a billing view model, a version string and a cross-sell flag, and
 * drives an included small-progress binding. executeBindings reads three LiveData results (user,
 * product details and active purchases) and chains dirty bits so that rootLayout shows only when
 * none of them is LOADING, while the included progress turns on when any one is. Changes in the
 * observed LiveData come back through onFieldChange, which sets bits for the next pass. The
 * included binding's invalidation, pending check and lifecycle owner follow this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.scenes.settings.components.CrossSellSettingsLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

import app.core.resource.Resource;
import app.remoteconfig.RemoteConfigValues;
import app.remoteconfig.data.CrossSellSettingsBanner;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

import java.util.HashSet;
import java.util.List;

public final class SettingsBinding4 extends SettingsBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings gets 14 slots: slots 0 to 4 hold tagged views and the include, and this table
    // maps each id-only view to its slot from 5 to 13.
    String[] arrayOfString = {"layout_small_progress"};
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // the small progress layout is included at view index 4 of the root
    sIncludes.setIncludes(0, arrayOfString, new int[] { 4 }, new int[] { R.layout.layout_small_progress });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.scroll_container, 5);
    sparseIntArray.put(com.garvovel.lasting.R.id.title, 6);
    sparseIntArray.put(R.id.misc_container, 7);
    sparseIntArray.put(R.id.general_container, 8);
    sparseIntArray.put(R.id.support_container, 9);
    sparseIntArray.put(R.id.legal_container, 10);
    sparseIntArray.put(R.id.logout, 11);
    sparseIntArray.put(R.id.version_container, 12);
    sparseIntArray.put(R.id.version_label, 13);
  }

  public final LinearLayout rootLayout;

  /**
   * The bits are 0x1 product details, 0x2 progress layout, 0x4 user, 0x8 active purchases, 0x10
   * crossSellVisible, 0x20 versionName, 0x40 viewModel and 0x80 invalidateAll. Bits 0x100 to
   * 0x8000 are derived in executeBindings as true/false pairs.
   */
  public long mDirtyFlags;

  public SettingsBinding4(DataBindingComponent paramDataBindingComponent, View paramView) {
    // The array follows those slots: 0 is the root ConstraintLayout, 1 rootLayout, 2 the
    // cross-sell layout, 3 the footer text and 4 the included progress binding.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
  }

  private SettingsBinding4(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView,
            (CrossSellSettingsLayout)paramArrayOfObject[2],
            (LinearLayout)paramArrayOfObject[8],
            (LinearLayout)paramArrayOfObject[10],
            (TextView)paramArrayOfObject[11],
            (LinearLayout)paramArrayOfObject[7],
            (ContainerBinding2)paramArrayOfObject[4],
            (ScrollView)paramArrayOfObject[5],
            (LinearLayout)paramArrayOfObject[9],
            (TextView)paramArrayOfObject[3],
            (ConstraintLayout)paramArrayOfObject[12],
            (TextView)paramArrayOfObject[13]);
    this.mDirtyFlags = -1L;
    (this.crossSellSettings).setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[1];
    this.rootLayout = linearLayout;
    (linearLayout).setTag(null);
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    ViewDataBinding progress = this.container;
    if (progress != null)
      setContainedBinding(progress); 
    (this.footerText).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    boolean bool = this.crossSellVisible;
    String str = this.versionName;
    CommonBaseBillingViewModel commonBaseBillingViewModel = this.viewModel;
    boolean bool1;
    // The cross-sell layout's visibility comes from remote config and is read only when 0x80 is
    // set, that is, after invalidateAll; a missing banner hides the layout.
    if ((l & 0x80L) != 0L) {
      RemoteConfigValues remoteConfigValues = RemoteConfigValues.INSTANCE;
      CrossSellSettingsBanner crossSellSettingsBanner = remoteConfigValues.getCrossSellSettingsBanner();
      if (crossSellSettingsBanner != null) {
        bool1 = crossSellSettingsBanner.getEnabled();
      } else {
        bool1 = false;
      } 
    } else {
      bool1 = false;
    } 
    // 0xCD covers invalidateAll, viewModel, user, purchases and product details, which are every
    // input of the loading state.
    long l1 = l & 0xCDL;
    boolean bool2, bool3;
    if (l1 != 0L) {
      LiveData<Resource<User>> liveData1;
      if (commonBaseBillingViewModel != null) {
        liveData1 = commonBaseBillingViewModel.userResult();
      } else {
        liveData1 = null;
      } 
      // Registering under local id 2 means a later change to this LiveData calls onFieldChange
      // with 2, which sets bit 0x4; passing null drops the registration.
      updateLiveDataRegistration(2, liveData1);
      Resource resource = (liveData1 != null) ? liveData1.getValue() : null;
      // A null LiveData, value or status counts as not LOADING.
      Resource.Status status = (resource != null) ? resource.status : null;
      Resource.Status loading = Resource.Status.LOADING;
      if (status == loading) {
        bool2 = true;
      } else {
        bool2 = false;
      } 
      if (status != loading) {
        bool3 = true;
      } else {
        bool3 = false;
      } 
      // 0x8000 marks the user as loading and 0x4000 as not loading, while 0x200 or 0x100 record
      // the opposite test; later blocks read these bits instead of the status.
      if (l1 != 0L)
        if (bool2) {
          l |= 0x8000L;
        } else {
          l |= 0x4000L;
        }  
      if ((l & 0xCDL) != 0L)
        if (bool3) {
          l |= 0x200L;
        } else {
          l |= 0x100L;
        }  
    } else {
      bool3 = false;
      bool2 = false;
    } 
    boolean bool4, bool5;
    // Product details are read only when the user is not loading. Here bool4 means both results
    // are settled, and bool5 means only the product details are loading.
    if ((l & 0x4200L) != 0L) {
      LiveData<Resource<List<SkuDetails>>> liveData3;
      if (commonBaseBillingViewModel != null) {
        liveData3 = commonBaseBillingViewModel.subProductDetailsResult();
      } else {
        liveData3 = null;
      } 
      updateLiveDataRegistration(0, liveData3);
      Resource resource = (liveData3 != null) ? liveData3.getValue() : null;
      Resource.Status status = (resource != null) ? resource.status : null;
      if ((l & 0x200L) != 0L && status != Resource.Status.LOADING) {
        bool4 = true;
      } else {
        bool4 = false;
      } 
      if ((l & 0x4000L) != 0L && status == Resource.Status.LOADING) {
        bool5 = true;
      } else {
        bool5 = false;
      } 
    } else {
      bool5 = false;
      bool4 = false;
    } 
    long l2 = l & 0xCDL;
    if (l2 != 0L) {
      // Folding in the user state makes bool4 true when neither is loading and bool5 true when
      // either is, so exactly one bit of 0x800/0x400 and one of 0x2000/0x1000 is set.
      if (!bool3)
        bool4 = false; 
      if (bool2)
        bool5 = true; 
      if (l2 != 0L)
        if (bool4) {
          l |= 0x800L;
        } else {
          l |= 0x400L;
        }  
      if ((l & 0xCDL) != 0L)
        if (bool5) {
          l |= 0x2000L;
        } else {
          l |= 0x1000L;
        }  
    } else {
      bool5 = false;
      bool4 = false;
    } 
    boolean bool6, bool7;
    // Purchases are read only when user and details are both settled. For example, user SUCCESS
    // with details LOADING gives 0x400 and 0x2000, so this block is skipped and bool6 and bool7
    // stay false.
    if ((l & 0x1800L) != 0L) {
      LiveData<Resource<HashSet<Purchase>>> liveData2;
      if (commonBaseBillingViewModel != null) {
        liveData2 = commonBaseBillingViewModel.activePurchasesResult();
      } else {
        liveData2 = null;
      } 
      updateLiveDataRegistration(3, liveData2);
      Resource resource = (liveData2 != null) ? liveData2.getValue() : null;
      Resource.Status status = (resource != null) ? resource.status : null;
      bool6 = ((l & 0x800L) != 0L && status != Resource.Status.LOADING);
      bool7 = ((l & 0x1000L) != 0L && status == Resource.Status.LOADING);
    } else {
      bool7 = false;
      bool6 = false;
    } 
    long l3 = 0xCDL & l;
    boolean bool8, bool9;
    // bool8 is true only when none of the three is LOADING, and bool9 is true when any is; in the
    // example above, rootLayout hides and the progress shows.
    if (l3 != 0L) {
      if (bool4) {
        bool8 = bool6;
      } else {
        bool8 = false;
      } 
      if (bool5) {
        bool9 = true;
      } else {
        bool9 = bool7;
      } 
    } else {
      bool9 = false;
      bool8 = false;
    } 
    if ((0x80L & l) != 0L)
      BindingAdapters.setVisible(this.crossSellSettings, bool1); 
    if (l3 != 0L) {
      BindingAdapters.setVisible(this.rootLayout, bool8);
      this.container.setLoading(bool9);
    } 
    // versionName sets the footer text and crossSellVisible sets its visibility, and each is also
    // applied on invalidateAll.
    if ((0xA0L & l) != 0L)
      TextBindingAdapter.setText(this.footerText, str); 
    if ((l & 0x90L) != 0L)
      BindingAdapters.setVisible(this.footerText, bool); 
    // The included binding runs its own pending work after this pass has pushed the loading state
    // into it.
    executeBindingsOn(this.container);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.container.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x80 is part of each input mask, so the derived bits follow and every view refreshes; the
      // included binding is invalidated with it.
      this.mDirtyFlags = 128L;
    } 
    this.container.invalidateAll();
    requestRebind();
  }

  // Marks the dirty flag of the observed field that changed.
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Local ids 0, 2 and 3 match the product details, user and purchases registrations in
    // executeBindings.
    switch (paramInt1) {
      default:
        return false;
      case 3:
        return onChangeActivePurchases(paramInt2);
      case 2:
        return onChangeUserResult(paramInt2);
      case 1:
        return onChangeProgressLayout(paramInt2);
      case 0:
        break;
    } 
    // Only property id 0 marks bit 0x1; any other id returns false.
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }

  public final boolean onChangeProgressLayout(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeActivePurchases(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeUserResult(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Forwarding the owner means both bindings observe LiveData under the same lifecycle.
    this.container.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // An unknown id returns false. The Boolean for id 85 is unboxed, so a null value throws
    // NullPointerException.
    if (85 == paramInt) {
      setCrossSellVisible((Boolean)paramObject);
    } else if (86 == paramInt) {
      setVersionName((String)paramObject);
    } else {
      if (88 != paramInt)
        return false; 
      setViewModel((SettingsViewModel)paramObject);
    } 
    return true;
  }

  @Override
  public final void setCrossSellVisible(boolean paramBoolean) {
    this.crossSellVisible = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public final void setVersionName(String paramString) {
    this.versionName = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(SettingsViewModel paramSettingsViewModel) {
    // 0x40 falls within 0xCD, so the next pass re-reads every LiveData from the new model. A null
    // model yields only null statuses, which count as not loading, so rootLayout shows and the
    // progress turns off.
    this.viewModel = paramSettingsViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(88);
    super.requestRebind();
  }
}
