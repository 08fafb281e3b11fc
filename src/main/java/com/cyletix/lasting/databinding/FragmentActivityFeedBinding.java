/*
 * Exposes the views of the fragment_activity_feed layout as final fields and holds the
 * ActivityFeedViewModel that drives them. A subclass implements setViewModel so that a new model
 * schedules a rebind. Callers get an instance only through the static factories. The short inflate
 * and bind forms pass DataBindingUtil's default component to the component-taking forms, which
 * either inflate R.layout.fragment_activity_feed or bind a view already inflated from it.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel;

public abstract class FragmentActivityFeedBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView activityBirdsIcon;

  @NonNull
  public final RelativeLayout activityFeedContainer;

  @NonNull
  public final TextView activityFeedDescription;

  @NonNull
  public final RecyclerView activityFeedList;

  @NonNull
  public final TextView activityFeedTitle;

  @NonNull
  public final SwipeRefreshLayout activitySwipeRefresh;

  @NonNull
  public final TextView pairNowButton;

  /**
   * Nested binding for the included small-progress layout; its own views and state are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel and may be null until then; getViewModel simply
   * returns it.
   */
  @Bindable
  protected ActivityFeedViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track for this layout.
   */
  protected FragmentActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityBirdsIcon, RelativeLayout activityFeedContainer,
      TextView activityFeedDescription, RecyclerView activityFeedList, TextView activityFeedTitle,
      SwipeRefreshLayout activitySwipeRefresh, TextView pairNowButton,
      LayoutSmallProgressBinding progressInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBirdsIcon = activityBirdsIcon;
    this.activityFeedContainer = activityFeedContainer;
    this.activityFeedDescription = activityFeedDescription;
    this.activityFeedList = activityFeedList;
    this.activityFeedTitle = activityFeedTitle;
    this.activitySwipeRefresh = activitySwipeRefresh;
    this.pairNowButton = pairNowButton;
    this.progressInclude = progressInclude;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ActivityFeedViewModel viewModel);

  @Nullable
  public ActivityFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityFeedBinding>inflateInternal(inflater, R.layout.fragment_activity_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FragmentActivityFeedBinding>inflateInternal(inflater, R.layout.fragment_activity_feed, null, false, component);
  }

  @NonNull
  public static FragmentActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of this layout; the view must come from fragment_activity_feed
    // for the cast to this type to hold.
    return (FragmentActivityFeedBinding)bind(component, view, R.layout.fragment_activity_feed);
  }
}
