/*
 * Base binding that holds a bottom navigation view, an overlay view and a ViewPager2 taken from
 * the inflated layout. The 0 passed to super means it observes no fields or LiveData of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final View overlay;
    @NonNull
    public final ViewPager2 viewPager;

    public MainBinding(Object _bindingComponent, View _root
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , View overlay
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.overlay = overlay;
        this.viewPager = viewPager;
    }

}
