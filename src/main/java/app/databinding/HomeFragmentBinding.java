/*
 * Abstract binding holder for a home screen with a swipe-to-refresh RecyclerView, two included
 * layouts, and premium, banner-timer and workshop-timer views. It keeps a HomeViewModel plus three
 * banner models, and the concrete subclass supplies the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.cyletix.lasting.home.components.PremiumBannerLayout;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout;

import app.home.cells.HomeBannerTimerCell;
import banner.WorkshopTimerBanner;
import app.home.cells2.PremiumBannerData;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final HomeBannerTimerLayout bannerTimer;

  public final RecyclerView recyclerView;

  /**
   * Included layout with its own binding, so its views are reached through this object rather than
   * directly.
   */
  public final PageErrorBinding headerLayout;

  public final PremiumBannerLayout premiumBanner;

  public final ContainerBinding2 emptyLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final WorkshopTimerLayout workshopTimer;

  /**
   * No setter is declared here for this field, unlike the three models below.
   */
  public HomeViewModel viewModel;

  public PremiumBannerData bannerModel;

  public HomeBannerTimerCell premiumModel;

  public WorkshopTimerBanner workshopModel;

  public HomeFragmentBinding(Object bindingComponent, View root, PageErrorBinding headerLayout,
      HomeBannerTimerLayout bannerTimer, RecyclerView recyclerView,
      PremiumBannerLayout premiumBanner, ContainerBinding2 emptyLayout,
      SwipeRefreshLayout refreshLayout, WorkshopTimerLayout workshopTimer) {
    // Reserves five local field slots in the base class for observable values that the subclass
    // watches.
    super(bindingComponent, root, 5);
    this.headerLayout = headerLayout;
    this.bannerTimer = bannerTimer;
    this.recyclerView = recyclerView;
    this.premiumBanner = premiumBanner;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.workshopTimer = workshopTimer;
  }

  public abstract void setPremiumModel(HomeBannerTimerCell premiumModel);

  public abstract void setBannerModel(PremiumBannerData bannerModel);

  public abstract void setWorkshopModel(WorkshopTimerBanner workshopModel);
}
