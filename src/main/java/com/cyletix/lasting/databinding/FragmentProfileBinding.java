/*
 * Holds the profile screen's views, including a ViewPager2, a TabLayout, a NestedScrollView and a
 * SwipeRefreshLayout, plus one ProfileViewModel variable. Subclasses implement setViewModel.
 * getViewModel simply returns the public field, which is typed as the model, so no cast is needed.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_profile layout.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final android.widget.TextView description;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final androidx.appcompat.widget.AppCompatImageView settingsButton;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView title;
    /**
     * Null until a model is stored, either by a subclass setter or by direct assignment, since the
     * field is public.
     */
    public com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel mViewModel;

    public FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView description, androidx.viewpager2.widget.ViewPager2 pager, androidx.appcompat.widget.AppCompatImageView profileImage, androidx.core.widget.NestedScrollView scrollContainer, androidx.appcompat.widget.AppCompatImageView settingsButton, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView title) {
        // localFieldCount is forwarded unchanged; ViewDataBinding sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.pager = pager;
        this.profileImage = profileImage;
        this.scrollContainer = scrollContainer;
        this.settingsButton = settingsButton;
        this.swipeContainer = swipeContainer;
        this.tabLayout = tabLayout;
        this.title = title;
    }

    public abstract void setViewModel(com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel ViewModel);

    public com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel getViewModel() {
        // Returns the field as stored, with no copy and no null check.
        return mViewModel;
    }
}

