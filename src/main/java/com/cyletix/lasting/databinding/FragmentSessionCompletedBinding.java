/*
 * Gives typed access to the views of the fragment_session_completed layout and holds six bindable
 * variables (a session and five section cells) whose setters a concrete subclass must supply. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_session_completed. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each getter returns whatever the subclass setter last
 * stored in the matching protected field, or null before any setter has run.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Session;
import com.cyletix.lasting.session.cells.ComparisonGuideCell;
import com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell;
import com.cyletix.lasting.session.cells.GrowthReportCell;
import com.cyletix.lasting.session.cells.NextUpCell;
import com.cyletix.lasting.session.cells.NotifyPartnerCell;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout;
import com.cyletix.lasting.views.TouchDetectableScrollView;

/**
 * Abstract: only the setters are left open, so the subclass decides how a new variable value
 * reaches the views.
 */
public abstract class FragmentSessionCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bibliographyButton;

  @NonNull
  public final ComparisonGuidePreviewLayout comparisonGuidPreviewLayout;

  @NonNull
  public final ComparisonGuideLayout comparisonGuideLayout;

  @NonNull
  public final LottieAnimationView completedIcon;

  @NonNull
  public final TouchDetectableScrollView completedSessionScrollContainer;

  @NonNull
  public final SwipeRefreshLayout completedSessionSwipeRefresh;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView currentSession;

  @NonNull
  public final GrowthReportLayout growthReportLayout;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * This field holds the binding of an included layout, not a view, so callers reach that layout's
   * views through its own fields.
   */
  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final NextUpLayout nextUpLayout;

  @NonNull
  public final NotifyPartnerSectionLayout notifyPartnerLayout;

  @NonNull
  public final TextView sessionTitle;

  /**
   * The bindable fields are protected so that subclass setters can write them, while the getters
   * below only read them.
   */
  @Bindable
  protected GrowthReportCell mGrowthReportCell;

  @Bindable
  protected ComparisonGuideCell mComparisonGuideCell;

  @Bindable
  protected ComparisonGuidePreviewCell mComparisonGuidePreviewCell;

  @Bindable
  protected NotifyPartnerCell mNotifyPartnerCell;

  /**
   * The field keeps the name mNexUpCell, and setNexUpCell and getNexUpCell are spelled to match,
   * so a rename must cover all three.
   */
  @Bindable
  protected NextUpCell mNexUpCell;

  @Bindable
  protected Session mSession;

  protected FragmentSessionCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView bibliographyButton, ComparisonGuidePreviewLayout comparisonGuidPreviewLayout,
      ComparisonGuideLayout comparisonGuideLayout, LottieAnimationView completedIcon,
      TouchDetectableScrollView completedSessionScrollContainer,
      SwipeRefreshLayout completedSessionSwipeRefresh, ConstraintLayout container,
      ConstraintLayout contentContainer, TextView currentSession, GrowthReportLayout growthReportLayout,
      FrameLayout mainContainer, SessionNextButtonBinding nextButtonLayout, NextUpLayout nextUpLayout,
      NotifyPartnerSectionLayout notifyPartnerLayout, TextView sessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bibliographyButton = bibliographyButton;
    this.comparisonGuidPreviewLayout = comparisonGuidPreviewLayout;
    this.comparisonGuideLayout = comparisonGuideLayout;
    this.completedIcon = completedIcon;
    this.completedSessionScrollContainer = completedSessionScrollContainer;
    this.completedSessionSwipeRefresh = completedSessionSwipeRefresh;
    this.container = container;
    this.contentContainer = contentContainer;
    this.currentSession = currentSession;
    this.growthReportLayout = growthReportLayout;
    this.mainContainer = mainContainer;
    this.nextButtonLayout = nextButtonLayout;
    this.nextUpLayout = nextUpLayout;
    this.notifyPartnerLayout = notifyPartnerLayout;
    this.sessionTitle = sessionTitle;
  }

  /**
   * Abstract, so storing the cell, marking it dirty and scheduling a rebind all happen in the
   * subclass.
   */
  public abstract void setGrowthReportCell(@Nullable GrowthReportCell growthReportCell);

  @Nullable
  public GrowthReportCell getGrowthReportCell() {
    return mGrowthReportCell;
  }

  public abstract void setComparisonGuideCell(@Nullable ComparisonGuideCell comparisonGuideCell);

  @Nullable
  public ComparisonGuideCell getComparisonGuideCell() {
    return mComparisonGuideCell;
  }

  public abstract void setComparisonGuidePreviewCell(
      @Nullable ComparisonGuidePreviewCell comparisonGuidePreviewCell);

  @Nullable
  public ComparisonGuidePreviewCell getComparisonGuidePreviewCell() {
    return mComparisonGuidePreviewCell;
  }

  public abstract void setNotifyPartnerCell(@Nullable NotifyPartnerCell notifyPartnerCell);

  @Nullable
  public NotifyPartnerCell getNotifyPartnerCell() {
    return mNotifyPartnerCell;
  }

  public abstract void setNexUpCell(@Nullable NextUpCell nexUpCell);

  @Nullable
  public NextUpCell getNexUpCell() {
    return mNexUpCell;
  }

  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true, the inflated layout is added to root
   * as a child.
   */
  @NonNull
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionCompletedBinding>inflateInternal(inflater, R.layout.fragment_session_completed, root, attachToRoot, component);
  }

  /**
   * Delegates with root null and attachToRoot false, so the inflated tree is returned detached
   * from any parent.
   */
  @NonNull
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionCompletedBinding>inflateInternal(inflater, R.layout.fragment_session_completed, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_session_completed rather than inflating a
   * new one.
   */
  public static FragmentSessionCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSessionCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for this layout id.
    return (FragmentSessionCompletedBinding)bind(component, view, R.layout.fragment_session_completed);
  }
}
