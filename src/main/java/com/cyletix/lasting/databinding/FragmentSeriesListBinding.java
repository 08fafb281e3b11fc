/*
 * Declares the typed handles for the series-list layout, namely the included small-progress
 * binding and the list RecyclerView, along with the bindable view model. Static factories inflate
 * or bind that layout, and each one ends in inflateInternal or bind with
 * R.layout.fragment_series_list. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass supplies setViewModel.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.library.vm.SeriesListViewModel;

public abstract class FragmentSeriesListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final RecyclerView seriesList;
    @Bindable
    protected SeriesListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already resolved and cast by the subclass.
     */
    protected FragmentSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutSmallProgressBinding progressInclude, RecyclerView seriesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressInclude = progressInclude;
        this.seriesList = seriesList;
    }

    /**
     * The concrete binding implements this by storing the value, setting a dirty bit and
     * requesting a rebind. getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable SeriesListViewModel viewModel);

    @Nullable
    public SeriesListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the caller must add the returned root view to its parent
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSeriesListBinding>inflateInternal(inflater, R.layout.fragment_series_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent, so the root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentSeriesListBinding>inflateInternal(inflater, R.layout.fragment_series_list, null, false, component);
    }

    @NonNull
    public static FragmentSeriesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of fragment_series_list.
        return (FragmentSeriesListBinding)bind(component, view, R.layout.fragment_series_list);
    }
}
