/*
 * Declares the bound views and the three bindable variables of the growth-report fragment layout,
 * leaving the variable setters to a concrete subclass. The static inflate and bind methods pass
 * R.layout.fragment_growth_report to ViewDataBinding, which resolves the binding for that layout
 * and returns it cast to this type. The constructor stores the views in the order the subclass
 * passes them.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

public abstract class FragmentGrowthReportBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout comparisonSwipeRefresh;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Typed as a nested binding for an included layout rather than as a plain view; that layout's
   * views are reached through it.
   */
  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mPageSubTitle;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views land in final fields, so they stay fixed for the life of the binding.
   */
  protected FragmentGrowthReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout comparisonSwipeRefresh,
      ConstraintLayout contentContainer, LinearLayout contentLayout, FrameLayout mainContainer,
      SessionNextButtonBinding nextButtonLayout, ScrollView scrollview, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparisonSwipeRefresh = comparisonSwipeRefresh;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.mainContainer = mainContainer;
    this.nextButtonLayout = nextButtonLayout;
    this.scrollview = scrollview;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how setting this value marks bindings for refresh.
   */
  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setPageSubTitle(@Nullable String pageSubTitle);

  @Nullable
  public String getPageSubTitle() {
    return mPageSubTitle;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form, which supplies DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrowthReportBinding>inflateInternal(inflater, R.layout.fragment_growth_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the view is inflated without a container's
    // layout params and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGrowthReportBinding>inflateInternal(inflater, R.layout.fragment_growth_report, null, false, component);
  }

  @NonNull
  public static FragmentGrowthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout inflated from fragment_growth_report; the layout id
    // lets the lookup pick the matching binding.
    return (FragmentGrowthReportBinding)bind(component, view, R.layout.fragment_growth_report);
  }
}
