/*
 * Declares the views of the home fragment layout together with nine bindable variables, leaving
 * each variable setter to a concrete subclass. Views arrive through the constructor and are stored
 * in final fields. Variables are protected fields that public getters read and abstract setters
 * write. The static inflate and bind methods pass R.layout.fragment_home to ViewDataBinding, which
 * resolves the binding for that layout and returns it cast to this type.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;
import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.cyletix.lasting.home.components.HomeRatingCardLayout;
import com.cyletix.lasting.home.components.RetreatCardLayout;
import com.cyletix.lasting.home.components.ShareLastingFreeCardLayout;
import com.cyletix.lasting.legacy.model.Page;
import com.cyletix.lasting.main.components.PremiumBannerLayout;
import com.cyletix.lasting.main.components.SolretorBannerLayout;
import com.cyletix.lasting.main.components.TodaysConversationLayout;
import com.cyletix.lasting.views.NestedScrollableHost;
import com.cyletix.lasting.workshops.components.UpcomingWorkshopLayout;
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeBannerTimerLayout homeBannerTimer;

  /**
   * The only field typed as a nested binding, for an included layout; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final HomeNextSessionBinding homeNextSessionHeader;

  @NonNull
  public final HomeRatingCardLayout homeRatingCard;

  @NonNull
  public final PremiumBannerLayout premiumBlockerBanner;

  @NonNull
  public final LinearLayout remindersCardLayout;

  @NonNull
  public final LinearLayout remindersLayout;

  @NonNull
  public final RetreatCardLayout retreatCard;

  @NonNull
  public final NestedScrollableHost rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seriesCardLayout;

  @NonNull
  public final LinearLayout seriesContainer;

  @NonNull
  public final HorizontalScrollView seriesScrollview;

  @NonNull
  public final ShareLastingFreeCardLayout shareFreeCard;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SolretorBannerLayout solretorBanner;

  @NonNull
  public final TodaysConversationLayout todaysConversation;

  @NonNull
  public final UpcomingWorkshopLayout upcomingWorkshop;

  @NonNull
  public final WorkshopTimerLayout workshopTimer;

  /**
   * Boxed Integer, so a null count stays distinct from zero.
   */
  @Bindable
  protected Integer mUnreadMessages;

  /**
   * Primitive booleans start out false, so every card or timer flag reads false until its setter
   * runs.
   */
  @Bindable
  protected boolean mShowRatingCard;

  @Bindable
  protected boolean mShowWorkshopTimer;

  @Bindable
  protected boolean mShowUpcomingWorkshop;

  @Bindable
  protected boolean mShowShareLastingCard;

  @Bindable
  protected boolean mShowHomeBannerTimer;

  /**
   * Page and User are references that stay null until they are set.
   */
  @Bindable
  protected Page mPage;

  @Bindable
  protected User mUser;

  @Bindable
  protected boolean mCoachingSessionCompleted;

  /**
   * The parameters come in a fixed order that the subclass must match when it casts its mapped
   * views; each one is stored once in a final field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBannerTimerLayout homeBannerTimer, HomeNextSessionBinding homeNextSessionHeader,
      HomeRatingCardLayout homeRatingCard, PremiumBannerLayout premiumBlockerBanner,
      LinearLayout remindersCardLayout, LinearLayout remindersLayout, RetreatCardLayout retreatCard,
      NestedScrollableHost rootContainer, NestedScrollView scrollView,
      LinearLayout seriesCardLayout, LinearLayout seriesContainer,
      HorizontalScrollView seriesScrollview, ShareLastingFreeCardLayout shareFreeCard,
      SwipeRefreshLayout swipeContainer, SolretorBannerLayout solretorBanner,
      TodaysConversationLayout todaysConversation, UpcomingWorkshopLayout upcomingWorkshop,
      WorkshopTimerLayout workshopTimer) {
    // _localFieldCount is passed to ViewDataBinding unchanged; it tells the base class how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBannerTimer = homeBannerTimer;
    this.homeNextSessionHeader = homeNextSessionHeader;
    this.homeRatingCard = homeRatingCard;
    this.premiumBlockerBanner = premiumBlockerBanner;
    this.remindersCardLayout = remindersCardLayout;
    this.remindersLayout = remindersLayout;
    this.retreatCard = retreatCard;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.seriesCardLayout = seriesCardLayout;
    this.seriesContainer = seriesContainer;
    this.seriesScrollview = seriesScrollview;
    this.shareFreeCard = shareFreeCard;
    this.swipeContainer = swipeContainer;
    this.solretorBanner = solretorBanner;
    this.todaysConversation = todaysConversation;
    this.upcomingWorkshop = upcomingWorkshop;
    this.workshopTimer = workshopTimer;
  }

  /**
   * Getters only read the protected fields and never trigger a rebind.
   */
  @Nullable
  public Page getPage() {
    return mPage;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Abstract, so each concrete subclass decides whether setting a value schedules a rebind.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Integer getUnreadMessages() {
    return mUnreadMessages;
  }

  public abstract void setUnreadMessages(@Nullable Integer unreadMessages);

  public boolean getShowRatingCard() {
    return mShowRatingCard;
  }

  public abstract void setShowRatingCard(boolean showRatingCard);

  public boolean getShowWorkshopTimer() {
    return mShowWorkshopTimer;
  }

  public abstract void setShowWorkshopTimer(boolean showWorkshopTimer);

  public boolean getShowUpcomingWorkshop() {
    return mShowUpcomingWorkshop;
  }

  public abstract void setShowUpcomingWorkshop(boolean showUpcomingWorkshop);

  public boolean getShowShareLastingCard() {
    return mShowShareLastingCard;
  }

  public abstract void setShowShareLastingCard(boolean showShareLastingCard);

  public boolean getShowHomeBannerTimer() {
    return mShowHomeBannerTimer;
  }

  public abstract void setShowHomeBannerTimer(boolean showHomeBannerTimer);

  public boolean getCoachingSessionCompleted() {
    return mCoachingSessionCompleted;
  }

  public abstract void setCoachingSessionCompleted(boolean coachingSessionCompleted);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload, which fills in DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: the parent supplies layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false make this the parentless form of the four-argument overload.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick this layout's binding; the cast assumes the view was
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
