/*
 * Declares the typed handle for the session comparison screen. It holds public final fields for
 * the list, the swipe-refresh container, the title, the description and the included note footer
 * binding, plus five bindable values. The constructor only stores views located by a generated
 * subclass, and the getters return the bindable fields. Each setter is left abstract, so the
 * subclass decides which views it refreshes. The static inflate and bind factories resolve that
 * subclass through ViewDataBinding from the fragment_session_comparison layout.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

public abstract class FragmentSessionComparisonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView comparisonList;

  @NonNull
  public final SwipeRefreshLayout comparisonSwipeRefresh;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Binding object of the included layout_note_footer, not a view.
   */
  @NonNull
  public final LayoutNoteFooterBinding noteButtonLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView title;

  /**
   * Boxed, so it may be null; the generated subclass unboxes null as false before using it.
   */
  @Bindable
  protected Boolean mShowProgress;

  /**
   * Primitive, so it starts false and can never be null.
   */
  @Bindable
  protected boolean mShowNotesFooter;

  @Bindable
  protected String mPageTitle;

  @Bindable
  protected String mPageSubTitle;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed child bindings and observables.
   */
  protected FragmentSessionComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView comparisonList,
      SwipeRefreshLayout comparisonSwipeRefresh, ConstraintLayout contentContainer,
      TextView description, FrameLayout mainContainer, LayoutNoteFooterBinding noteButtonLayout,
      NestedScrollView scrollview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparisonList = comparisonList;
    this.comparisonSwipeRefresh = comparisonSwipeRefresh;
    this.contentContainer = contentContainer;
    this.description = description;
    this.mainContainer = mainContainer;
    this.noteButtonLayout = noteButtonLayout;
    this.scrollview = scrollview;
    this.title = title;
  }

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * In the generated subclass this drives the swipe-refresh spinner through setRefreshing.
   */
  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public boolean getShowNotesFooter() {
    return mShowNotesFooter;
  }

  public abstract void setShowNotesFooter(boolean showNotesFooter);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  /**
   * In the generated subclass a null title passes false to the visibility helper, while an empty
   * string still passes true.
   */
  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageSubTitle() {
    return mPageSubTitle;
  }

  /**
   * In the generated subclass both a null and an empty subtitle pass false to the visibility
   * helper.
   */
  public abstract void setPageSubTitle(@Nullable String pageSubTitle);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentSessionComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<FragmentSessionComparisonBinding>inflateInternal(inflater, R.layout.fragment_session_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionComparisonBinding>inflateInternal(inflater, R.layout.fragment_session_comparison, null, false, component);
  }

  public static FragmentSessionComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which generated class to create for the view.
    return (FragmentSessionComparisonBinding)bind(component, view, R.layout.fragment_session_comparison);
  }
}
