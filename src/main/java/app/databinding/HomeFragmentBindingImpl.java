/*
 * Binds the home screen: a refreshable content list, a premium banner, two countdown timers and
 * two included layouts for a page error and loading progress. Setters and LiveData callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings then snapshots the bits, reads the
 * error and loading LiveData from the view model, and updates only the views whose bits changed.
 * Banner visibility depends on which of the three models are present. The included bindings share
 * this binding's lifecycle owner and are flushed at the end of each pass.
 */
package app.databinding;

import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.data.extensions.DateExtensionsKt;
import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.cyletix.lasting.home.components.PremiumBannerLayout;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout;
import com.garvovel.lasting.R;

import adapters.BindingAdapters;
import app.home.cells.HomeBannerTimerCell;
import app.home.cells2.PremiumBannerData;
import app.ui.base.BindingLinearLayout;
import banner.WorkshopTimerBanner;
import ui.home.banner.BannerCountdownTimer;
import ui.workshop.WorkshopCountdownTimer;

import java.util.concurrent.TimeUnit;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
    /**
     * Nine slots in all; slots 5 and 6 of the root hold the included page-error and small-progress
     * layouts as child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8 and 16 track local LiveData slots 0 to 4. Bits 32, 64, 128 and 256 track
     * premiumModel, workshopModel, bannerModel and viewModel, and 512 is set by invalidateAll.
     * Bits 0x400 to 0x8000 are only added to the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        String[] layouts = {"layout_page_error", "layout_small_progress"};
        sIncludes.setIncludes(0, layouts, new int[]{5, 6}, new int[]{R.layout.layout_page_error, R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list and barrier have ids but no expressions; they sit in slots 7 and 8.
        sparseIntArray.put(R.id.home_content_list, 7);
        sparseIntArray.put(R.id.barrier, 8);
    }

    public HomeFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (PageErrorBinding) objArr[5], (HomeBannerTimerLayout) objArr[4], (RecyclerView) objArr[7], (PremiumBannerLayout) objArr[2], (ContainerBinding2) objArr[6], (SwipeRefreshLayout) objArr[1], (WorkshopTimerLayout) objArr[3]);
        // The -1 is replaced by 512 when invalidateAll runs below.
        this.dirtyFlags = -1;
        if (this.headerLayout != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(this.headerLayout);
        }
        this.bannerTimer.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.premiumBanner.setTag((Object) null);
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        this.refreshLayout.setTag((Object) null);
        this.workshopTimer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeErrorState(int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks slot 3 dirty; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeEventDataState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeSmallProgressState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (this.headerLayout.hasPendingBindings() || this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is in every mask that executeBindings tests, so a full invalidation recomputes
            // every view.
            this.dirtyFlags = 512;
        }
        // Children are invalidated too, so their own expressions also rerun.
        this.headerLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 4 go to the handlers above; slot 0 sets bit 1 directly.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onChangeEventDataState(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSmallProgressState(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeErrorState(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeLoadingState(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observers follow it as well.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (25 == variableId) {
            setPremiumModel((HomeBannerTimerCell) obj);
        } else if (89 == variableId) {
            setWorkshopModel((WorkshopTimerBanner) obj);
        } else if (51 == variableId) {
            setBannerModel((PremiumBannerData) obj);
        } else if (88 != variableId) {
            return false;
        } else {
            // The view model is assigned directly rather than through a setter, so it marks bit
            // 256 and notifies here.
            this.viewModel = (HomeViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(88);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setBannerModel(PremiumBannerData premiumBannerData) {
        // Each model setter stores its value, sets its own bit, notifies observers of the property
        // and schedules a rebind. The bit decides which views executeBindings touches.
        this.bannerModel = premiumBannerData;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setPremiumModel(HomeBannerTimerCell homeBannerTimerCell) {
        this.premiumModel = homeBannerTimerCell;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setWorkshopModel(WorkshopTimerBanner screenData) {
        this.workshopModel = screenData;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeBannerTimerCell premiumModel = this.premiumModel;
        WorkshopTimerBanner workshopModel = this.workshopModel;
        PremiumBannerData bannerModel = this.bannerModel;
        HomeViewModel viewModel = this.viewModel;
        // 0x220 is premiumModel (32) or invalidation (512). For example, after setPremiumModel
        // with a non-null cell, the dirty value is 32 and the banner timer becomes visible.
        boolean showBannerTimer = (0x220L & dirtyFlags) != 0 && premiumModel != null;
        boolean showWorkshopTimer = (0x240L & dirtyFlags) != 0 && workshopModel != null;
        boolean hasBannerModel;
        // 0x2e0 covers all three models plus invalidation. Bit 0x800 (banner model present) or
        // 0x400 (absent) is recorded in the local copy for the checks below.
        if ((dirtyFlags & 0x2e0L) != 0) {
            hasBannerModel = bannerModel != null;
            if (hasBannerModel) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            hasBannerModel = false;
        }
        boolean shouldShowError;
        boolean showContent;
        boolean isLoading;
        // 0x31a groups what the error and loading values depend on: viewModel (256), invalidation
        // (512) and the change bits 2, 8 and 16.
        if ((dirtyFlags & 0x31aL) != 0) {
            if ((dirtyFlags & 0x30aL) != 0) {
                LiveData errorData = viewModel != null ? viewModel.getShouldShowError() : null;
                // Registering slot 3 makes the binding follow the view model's current error
                // LiveData. With a null view model the slot holds null and the error reads as
                // false.
                updateLiveDataRegistration(3, errorData);
                Boolean errorValue = errorData != null ? (Boolean) errorData.getValue() : null;
                shouldShowError = errorValue != null ? errorValue : false;
                if (shouldShowError) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                // The content is visible exactly when no error is flagged, so a null view model
                // leaves it visible.
                showContent = (dirtyFlags & 0x308L) != 0 && !shouldShowError;
            } else {
                shouldShowError = false;
                showContent = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData loading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(4, loading);
                // safeUnbox turns a missing value into false.
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                isLoading = false;
            }
        } else {
            isLoading = false;
            shouldShowError = false;
            showContent = false;
        }
        // The page error is only shown while nothing is loading.
        boolean showPageError;
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData loading = viewModel != null ? viewModel.isLoading() : null;
            // This second read of isLoading is registered in slot 1, and its changes come back
            // through onChangeEventDataState as bit 2.
            updateLiveDataRegistration(1, loading);
            showPageError = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        } else {
            showPageError = false;
        }
        // True only when a banner model exists (0x800) but there is no premium model.
        boolean noBannerTimer = (dirtyFlags & 0x800L) != 0 && premiumModel == null;
        if ((dirtyFlags & 0x2e0L) != 0) {
            if (!hasBannerModel) {
                noBannerTimer = false;
            }
            if (noBannerTimer) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            noBannerTimer = false;
        }
        long errorDirty = dirtyFlags & 0x30aL;
        // Tracing this: error true with loading false gives true; error true with loading true, or
        // error false, gives false.
        if (errorDirty == 0 || !shouldShowError) {
            showPageError = false;
        }
        // The premium banner is shown only when there is neither a banner timer nor a workshop timer.
        boolean showPremiumBanner = (dirtyFlags & 0x8000L) != 0 && workshopModel == null;
        // Example: bannerModel set, premiumModel null and workshopModel null gives true. A null
        // bannerModel, or a non-null premium or workshop model, hides the banner.
        long bannerDirty = dirtyFlags & 0x2e0L;
        if (bannerDirty == 0 || !noBannerTimer) {
            showPremiumBanner = false;
        }
        if (errorDirty != 0) {
            // The page-error layout gets its flag only when an error input changed; otherwise it
            // keeps its last value.
            this.headerLayout.setShouldShowError(showPageError);
        }
        if ((0x220L & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.bannerTimer, showBannerTimer);
            HomeBannerTimerLayout bannerTimer = this.bannerTimer;
            if (premiumModel != null) {
                bannerTimer.bindItem(premiumModel);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The sign decides the timer mode. A negative difference is passed on as its
                // absolute value with true; a zero or positive one is passed unchanged with false.
                long timeDifference = DateExtensionsKt.timeDifference(premiumModel.getStartTime(), unit);
                if (timeDifference < 0) {
                    long remaining = -timeDifference;
                    // A timer is created only when the layout has none, so later binds keep the
                    // running countdown instead of restarting it.
                    if (bannerTimer.eventTimer == null) {
                        CountDownTimer timer = new BannerCountdownTimer(remaining, true, bannerTimer).start();
                        bannerTimer.setEventTimer(timer);
                    }
                } else if (bannerTimer.eventTimer == null) {
                    CountDownTimer timer = new BannerCountdownTimer(timeDifference, false, bannerTimer).start();
                    bannerTimer.setEventTimer(timer);
                }
            }
        }
        if (bannerDirty != 0) {
            BindingAdapters.setVisible(this.premiumBanner, showPremiumBanner);
        }
        // 640 is bannerModel (128) plus invalidation. A null bannerModel skips bindItem, so the
        // layout is not rebound.
        if ((640 & dirtyFlags) != 0) {
            BindingLinearLayout premiumBanner = this.premiumBanner;
            if (bannerModel != null) {
                premiumBanner.bindItem(bannerModel);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The included progress layout follows isLoading, which is false when no view model is
            // set.
            this.emptyLayout.setLoading(isLoading);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdapters.setVisible(this.refreshLayout, showContent);
        }
        if ((576 & dirtyFlags) != 0) {
            // 576 is workshopModel (64) plus invalidation.
            BindingAdapters.setVisible(this.workshopTimer, showWorkshopTimer);
            WorkshopTimerLayout workshopTimer = this.workshopTimer;
            if (workshopModel != null) {
                workshopTimer.bindItem(workshopModel);
                kotlinx.datetime.Instant now = kotlinx.datetime.Clock.System.INSTANCE.now();
                kotlinx.datetime.LocalDateTime localNow = kotlinx.datetime.TimeZoneKt.toLocalDateTime(now, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
                kotlinx.datetime.DateTimeUnit unit = kotlinx.datetime.DateTimeUnit.Companion.getMILLISECOND();
                kotlinx.datetime.LocalDateTime startDate = workshopModel.getStartAt();
                long timeDifference = dates.NowDifferencesKt.differenceFromNow(startDate, unit);
                // Restart the countdown from scratch.
                CountDownTimer timer = workshopTimer.getWorkshopTimer();
                if (timer != null) {
                    timer.cancel();
                    workshopTimer.setWorkshopTimer(null);
                }
                // The flag is true once the local time is past the start. Unlike the banner timer,
                // this countdown is rebuilt on every bind.
                if (localNow.compareTo(startDate) > 0) {
                    workshopTimer.setWorkshopTimer(new WorkshopCountdownTimer(timeDifference, workshopTimer, true).start());
                } else {
                    workshopTimer.setWorkshopTimer(new WorkshopCountdownTimer(timeDifference, workshopTimer, false).start());
                }
            }
        }
        // The children are flushed last, after headerLayout has its error flag and emptyLayout its
        // loading flag.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.emptyLayout);
    }
}
