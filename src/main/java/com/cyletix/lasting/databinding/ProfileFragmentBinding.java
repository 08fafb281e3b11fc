/*
 * Defines the binding for the profile screen. It holds thirteen view references, one of them a
 * nested LayoutSmallProgressBinding for the included progress layout, plus two bindable values: a
 * User and a primitive showProgress flag. The setters are abstract, and the getters return the
 * stored fields. The views include a swipe-refresh container, a nested scroll view, a tab layout,
 * a key-concepts grid and two settings buttons, one of them for the no-internet cell. Every static
 * inflate and bind overload targets R.layout.profile_fragment.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final GridLayout keyConceptsGridLayout;

  @NonNull
  public final AppCompatImageView meAndMineImage;

  @NonNull
  public final RelativeLayout meAndMineImageContainer;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View noInternetCell;

  /**
   * Marked nullable, unlike the view fields. It holds the child binding rather than a view, so the
   * include's own values are set through it.
   */
  @Nullable
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView settingsButton;

  @NonNull
  public final AppCompatImageView settingsButtonNoInternet;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Null until set; getUser returns the field directly.
   */
  @Bindable
  protected User mUser;

  /**
   * A primitive boolean, so it defaults to false and can never be null.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * The argument order must match the subclass call, which passes its array slots out of layout
   * order.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editImage, GridLayout keyConceptsGridLayout,
      AppCompatImageView meAndMineImage, RelativeLayout meAndMineImageContainer,
      View noInternetCell, LayoutSmallProgressBinding progressInclude, NestedScrollView scrollview,
      AppCompatImageView settingsButton, AppCompatImageView settingsButtonNoInternet,
      SwipeRefreshLayout swipeContainer, TabLayout tabLayout, TextView title,
      LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImage = editImage;
    this.keyConceptsGridLayout = keyConceptsGridLayout;
    this.meAndMineImage = meAndMineImage;
    this.meAndMineImageContainer = meAndMineImageContainer;
    this.noInternetCell = noInternetCell;
    // Stores the included binding itself, so the subclass can forward invalidation, lifecycle and
    // values to it.
    this.progressInclude = progressInclude;
    this.scrollview = scrollview;
    this.settingsButton = settingsButton;
    this.settingsButtonNoInternet = settingsButtonNoInternet;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, because the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_fragment.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
