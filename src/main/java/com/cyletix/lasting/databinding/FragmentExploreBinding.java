/*
 * Typed handle for the fragment_explore layout, exposing its ViewPager2 pager, TabLayout and title
 * TextView as final fields. It declares no bindable variables, so it only gives direct access to
 * those views. The inflate and bind variants all resolve R.layout.fragment_explore and use
 * DataBindingUtil's default component when none is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    /**
     * The three views are passed in already located by the subclass; nothing else is stored here.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 pager, TabLayout tabLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.title = title;
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root, possibly null, only
        // for layout parameters.
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }
    @NonNull
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of fragment_explore and casts the result to this type.
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
