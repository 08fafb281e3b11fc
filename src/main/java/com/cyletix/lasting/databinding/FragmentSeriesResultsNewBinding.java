/*
 * Holds the typed handles for the series-results layout: a swipe-refresh container, the content
 * containers, a scroll view, a title and the included session-next-button binding. It also holds
 * two bindable values, showProgress and user. Every static inflate and bind overload resolves to
 * R.layout.fragment_series_results_new. The overloads without a component pass DataBindingUtil's
 * default component, and the concrete subclass implements both setters.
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

public abstract class FragmentSeriesResultsNewBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout comparisonSwipeRefresh;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final SessionNextButtonBinding nextButtonLayout;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView title;
    /**
     * The value is a boxed Boolean, so it is null until it is set. The concrete binding unboxes it
     * with safeUnbox, which gives false for null.
     */
    @Bindable
    protected Boolean mShowProgress;
    @Bindable
    protected User mUser;

    /**
     * Each final view field is assigned exactly once here, from arguments that the subclass has
     * already resolved from its bindings array.
     */
    protected FragmentSeriesResultsNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRefreshLayout comparisonSwipeRefresh,
        ConstraintLayout contentContainer, LinearLayout contentLayout, FrameLayout mainContainer,
        SessionNextButtonBinding nextButtonLayout, ScrollView scrollview, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comparisonSwipeRefresh = comparisonSwipeRefresh;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.mainContainer = mainContainer;
        this.nextButtonLayout = nextButtonLayout;
        this.scrollview = scrollview;
        this.title = title;
    }

    /**
     * In the concrete binding this setter sets a dirty bit and requests a rebind, so the refresh
     * indicator follows it.
     */
    public abstract void setShowProgress(@Nullable Boolean showProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentSeriesResultsNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesResultsNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false only supplies layout parameters, and the caller
        // still adds the view.
        return ViewDataBinding.<FragmentSeriesResultsNewBinding>inflateInternal(inflater, R.layout.fragment_series_results_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSeriesResultsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesResultsNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent, so the root view gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentSeriesResultsNewBinding>inflateInternal(inflater, R.layout.fragment_series_results_new, null, false, component);
    }

    @NonNull
    public static FragmentSeriesResultsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesResultsNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so view should be the root of
        // fragment_series_results_new.
        return (FragmentSeriesResultsNewBinding)bind(component, view, R.layout.fragment_series_results_new);
    }
}
