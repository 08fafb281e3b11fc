/*
 * Holds the series-detail views, with nested bindings for the banner, begin-button and header
 * includes, and four variables: a Series and three flags. Every variable is kept in an Object
 * field. getSeries casts its field back, and each flag getter turns its field into a primitive
 * through Boolean.TRUE.equals, so an unset flag reads as false.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_series_detail layout.
 */
public abstract class FragmentSeriesDetailBinding extends ViewDataBinding {
    public final android.widget.TextView about;
    public final com.cyletix.lasting.databinding.TabBannerLayoutBinding banner;
    public final com.cyletix.lasting.databinding.SeriesButtonLayoutBinding beginButtonLayout;
    public final android.widget.LinearLayout bulletsLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The description uses EmojiAppCompatTextView rather than a plain TextView.
     */
    public final androidx.emoji.widget.EmojiAppCompatTextView description;
    public final NestedScrollView scrollContainer;
    public final com.cyletix.lasting.databinding.HeaderBinding seriesHeader;
    /**
     * Read by getAdded, which treats only Boolean.TRUE as true; the field itself may hold null or
     * any object.
     */
    public Object mAdded;
    public Object mSeries;
    public Object mShowPremiumBanner;
    public Object mStartedAlready;

    public FragmentSeriesDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView about, com.cyletix.lasting.databinding.TabBannerLayoutBinding banner, com.cyletix.lasting.databinding.SeriesButtonLayoutBinding beginButtonLayout, android.widget.LinearLayout bulletsLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.emoji.widget.EmojiAppCompatTextView description, NestedScrollView scrollContainer, com.cyletix.lasting.databinding.HeaderBinding seriesHeader) {
        super(bindingComponent, root, localFieldCount);
        this.about = about;
        this.banner = banner;
        this.beginButtonLayout = beginButtonLayout;
        this.bulletsLayout = bulletsLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.description = description;
        this.scrollContainer = scrollContainer;
        this.seriesHeader = seriesHeader;
    }

    public abstract void setSeries(com.cyletix.lasting.legacy.model.Series Series);

    public com.cyletix.lasting.legacy.model.Series getSeries() {
        // Null yields null; a stored value of another type throws ClassCastException.
        return (com.cyletix.lasting.legacy.model.Series) mSeries;
    }

    public abstract void setAdded(boolean Added);

    public boolean getAdded() {
        // Worked cases: null gives false, Boolean.FALSE gives false, Boolean.TRUE gives true, and
        // a non-Boolean such as the String "true" gives false, with no exception in any case.
        return Boolean.TRUE.equals(mAdded);
    }

    public abstract void setShowPremiumBanner(boolean showPremiumBanner);

    public boolean getShowPremiumBanner() {
        // Same rule as getAdded, applied to mShowPremiumBanner.
        return Boolean.TRUE.equals(mShowPremiumBanner);
    }

    public abstract void setStartedAlready(boolean StartedAlready);

    public boolean getStartedAlready() {
        // Same rule again, for mStartedAlready.
        return Boolean.TRUE.equals(mStartedAlready);
    }
}

