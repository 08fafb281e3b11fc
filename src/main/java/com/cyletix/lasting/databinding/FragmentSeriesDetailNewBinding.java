/*
 * Declares the view fields and the view model slot for the fragment_series_detail_new layout,
 * along with the ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach the base bind
 * with the same id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass must supply setViewModel; getViewModel returns whatever mViewModel holds,
 * which is null until it is set.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel;

public abstract class FragmentSeriesDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView about;
    @NonNull
    public final TabBannerLayoutBinding banner;
    @NonNull
    public final SeriesButtonLayoutBinding beginButtonLayout;
    @NonNull
    public final LinearLayout bulletsLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmojiAppCompatTextView description;
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final NestedScrollView scrollContainer;
    @Bindable
    protected SeriesDetailViewModel mViewModel;

    /**
     * Only stores the views the subclass has already looked up; _localFieldCount is passed
     * straight to the base class, which uses it to size its watched fields.
     */
    protected FragmentSeriesDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView about, TabBannerLayoutBinding banner,
                                             SeriesButtonLayoutBinding beginButtonLayout,
                                             LinearLayout bulletsLayout,
                                             CoordinatorLayout coordinatorLayout,
                                             EmojiAppCompatTextView description,
                                             HeaderLayout headerLayout,
                                             LayoutSmallProgressBinding progressInclude,
                                             NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.banner = banner;
        this.beginButtonLayout = beginButtonLayout;
        this.bulletsLayout = bulletsLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.description = description;
        this.headerLayout = headerLayout;
        this.progressInclude = progressInclude;
        this.scrollContainer = scrollContainer;
    }

    public static FragmentSeriesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with a null root there is no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSeriesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // The layout id selects which layout is inflated and which binding class is built for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_detail_new, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentSeriesDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds the root view somewhere
        // later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSeriesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_detail_new,
                null, false, component);
    }

    public static FragmentSeriesDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSeriesDetailNewBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for an already inflated
        // view; the cast holds for views from fragment_series_detail_new.
        return (FragmentSeriesDetailNewBinding) bind(component, view, R.layout.fragment_series_detail_new);
    }

    @Nullable
    public SeriesDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the subclass, which must store the value in mViewModel for getViewModel to return
     * it.
     */
    public abstract void setViewModel(@Nullable SeriesDetailViewModel viewModel);
}
