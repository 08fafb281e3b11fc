/*
 * Declares the base binding for the fragment_workshop_details_new layout. It holds public final
 * references to the layout's views and included sub-bindings, and @Bindable variable fields with
 * getters. The setters are abstract, so a concrete subclass decides how a change is marked and
 * rebound. The static inflate and bind methods create or attach an instance for that layout and
 * return it typed as this class, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.state.workshop.Workshop;
import com.cyletix.lasting.state.workshop.WorkshopEvent;
import com.cyletix.lasting.views.BadgeTextView;
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout;

public abstract class FragmentWorkshopDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final HeaderBinding headerInclude;

  @NonNull
  public final LinearLayout hostContainer;

  @NonNull
  public final TextView participateDescription;

  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContentContainer;

  @NonNull
  public final BadgeTextView startingBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workshopDescription;

  @NonNull
  public final LayoutWorkshopNextButtonBinding workshopFooterButtonLayout;

  @NonNull
  public final WorkshopInfoLayout workshopInfo;

  /**
   * Each variable is protected and exposed through its getter. Only the subclass setters write it,
   * so each getter returns what the last setter stored.
   */
  @Bindable
  protected Workshop mWorkshop;

  @Bindable
  protected WorkshopEvent mEvent;

  @Bindable
  protected boolean mIsOnDemand;

  @Bindable
  protected boolean mIsCTAEnabled;

  @Bindable
  protected boolean mIsPurchased;

  @Bindable
  protected boolean mShowFooter;

  @Bindable
  protected boolean mShowProgress;

  /**
   * Arguments are positional and follow the alphabetical order of the field names, so a subclass
   * must pass its views in exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentWorkshopDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, HeaderBinding headerInclude,
      LinearLayout hostContainer, TextView participateDescription,
      LayoutSmallProgressBinding progressInclude, RecyclerView reviewsList,
      ConstraintLayout rootLayout, NestedScrollView scrollContentContainer,
      BadgeTextView startingBadge, TextView title, TextView workshopDescription,
      LayoutWorkshopNextButtonBinding workshopFooterButtonLayout, WorkshopInfoLayout workshopInfo) {
    // Each view reference is assigned once here and is final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.headerInclude = headerInclude;
    this.hostContainer = hostContainer;
    this.participateDescription = participateDescription;
    this.progressInclude = progressInclude;
    this.reviewsList = reviewsList;
    this.rootLayout = rootLayout;
    this.scrollContentContainer = scrollContentContainer;
    this.startingBadge = startingBadge;
    this.title = title;
    this.workshopDescription = workshopDescription;
    this.workshopFooterButtonLayout = workshopFooterButtonLayout;
    this.workshopInfo = workshopInfo;
  }

  /**
   * Abstract so that the concrete class chooses which dirty bits and rebinds a workshop change
   * triggers.
   */
  public abstract void setWorkshop(@Nullable Workshop workshop);

  @Nullable
  public Workshop getWorkshop() {
    return mWorkshop;
  }

  public abstract void setEvent(@Nullable WorkshopEvent event);

  @Nullable
  public WorkshopEvent getEvent() {
    return mEvent;
  }

  public abstract void setIsOnDemand(boolean isOnDemand);

  public boolean getIsOnDemand() {
    return mIsOnDemand;
  }

  public abstract void setIsCTAEnabled(boolean isCTAEnabled);

  public boolean getIsCTAEnabled() {
    return mIsCTAEnabled;
  }

  public abstract void setIsPurchased(boolean isPurchased);

  public boolean getIsPurchased() {
    return mIsPurchased;
  }

  public abstract void setShowFooter(boolean showFooter);

  public boolean getShowFooter() {
    return mShowFooter;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentWorkshopDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkshopDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentWorkshopDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_workshop_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkshopDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkshopDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the new root view is returned detached from any
    // container.
    return ViewDataBinding.<FragmentWorkshopDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_workshop_details_new, null, false, component);
  }

  @NonNull
  public static FragmentWorkshopDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkshopDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the general bind call returns a base binding. The layout id tells
    // it which layout the view belongs to.
    return (FragmentWorkshopDetailsNewBinding)bind(component, view, R.layout.fragment_workshop_details_new);
  }
}
