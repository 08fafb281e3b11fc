/*
 * Declares the views of the workshops screen layout as public final fields and provides static
 * factories that inflate that layout or attach to an inflated view. Each factory without a
 * component delegates to its overload, passing the default component from DataBindingUtil, and
 * those overloads hand the fragment_workshops layout id to the library.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWorkshopsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final TextView description;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final SwipeRefreshLayout workshopSwipeRefresh;

    /**
     * Called by the concrete binding once the views have been mapped; each field is assigned once
     * and never changes.
     */
    protected FragmentWorkshopsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , AppCompatImageView bannerImage
        , TextView description
        , ViewPager2 pager
        , TabLayout tabLayout
        , TextView title
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
        , SwipeRefreshLayout workshopSwipeRefresh
    ) {
        // The local field count tells the base class how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerImage = bannerImage;
        this.description = description;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.workshopSwipeRefresh = workshopSwipeRefresh;
    }

    @NonNull
    public static FragmentWorkshopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkshopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment_workshops layout into root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentWorkshopsBinding>inflateInternal(inflater, R.layout.fragment_workshops, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkshopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkshopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentWorkshopsBinding>inflateInternal(inflater, R.layout.fragment_workshops, null, false, component);
    }

    @NonNull
    public static FragmentWorkshopsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkshopsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the fragment_workshops layout; the library result is cast to
        // this binding type.
        return (FragmentWorkshopsBinding)bind(component, view, R.layout.fragment_workshops);
    }

}
