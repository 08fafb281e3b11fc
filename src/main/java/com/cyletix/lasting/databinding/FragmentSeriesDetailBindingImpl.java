/*
 * Binds a series detail screen. The constructor maps nine views from the inflated layout, three of
 * them nested bindings, and then marks everything dirty. Each setter stores its value, sets one
 * bit in mDirtyFlags, announces the change and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock and writes only the values whose bits are set into the banner,
 * the description text and the button layout. Changes reported by the three nested bindings arrive
 * through onFieldChange and set bits of their own. invalidateAll, hasPendingBindings and
 * setLifecycleOwner act on this binding and then on each nested one.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cyletix.lasting.R;

public class FragmentSeriesDetailBindingImpl extends FragmentSeriesDetailBinding {

    /**
     * Lists the includes for the nine mapped slots: slot 0 holds the header and button layout
     * includes at indexes 3 and 5, and slot 1 holds the banner include at index 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, so the constructor finds
     * scroll_container, about and bullets_layout at indexes 6, 7 and 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header", "series_button_layout"},
            new int[] {3, 5},
            new int[] {com.cyletix.lasting.R.layout.header,
                com.cyletix.lasting.R.layout.series_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"tab_banner_layout"},
            new int[] {4},
            new int[] {com.cyletix.lasting.R.layout.tab_banner_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 6);
        sViewsWithIds.put(R.id.about, 7);
        sViewsWithIds.put(R.id.bullets_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSeriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the root's views using the two static tables, and
        // the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched local fields, the three nested bindings, matching the
        // localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.cyletix.lasting.databinding.TabBannerLayoutBinding) bindings[4]
            , (com.cyletix.lasting.databinding.SeriesButtonLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (NestedScrollView) bindings[6]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[3]
            );
        // Attaching each nested binding to this one lets its changes come back through
        // onFieldChange.
        setContainedBinding(this.banner);
        setContainedBinding(this.beginButtonLayout);
        this.coordinatorLayout.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.seriesHeader);
        setRootTag(root);
        // Starts with every value pending, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x80 alone is enough: every mask tested in
                // executeBindings (0x88, 0x90, 0x80, 0xa0, 0xc0) contains 0x80, so all of them
                // fire.
                mDirtyFlags = 0x80L;
        }
        seriesHeader.invalidateAll();
        banner.invalidateAll();
        beginButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean this binding has work of its own; otherwise each nested binding
            // is asked in turn, and any one pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seriesHeader.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (beginButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same numbers the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (56 == variableId) {
            setSeries((com.cyletix.lasting.legacy.model.Series) variable);
        }
        else if (1 == variableId) {
            setAdded((boolean) variable);
        }
        else if (69 == variableId) {
            setShowPremiumBanner((boolean) variable);
        }
        else if (83 == variableId) {
            setStartedAlready((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable com.cyletix.lasting.legacy.model.Series Series) {
        this.mSeries = Series;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings rewrite both the banner title and the
            // description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        // Only schedules the work; nothing is written to the views here.
        super.requestRebind();
    }
    @Override
    public void setAdded(boolean Added) {
        this.mAdded = Added;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowPremiumBanner(boolean showPremiumBanner) {
        this.mShowPremiumBanner = showPremiumBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setStartedAlready(boolean StartedAlready) {
        this.mStartedAlready = StartedAlready;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seriesHeader.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        beginButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 stand for banner, button layout and header, whose changes set bits 0x1,
        // 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.cyletix.lasting.databinding.TabBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBeginButtonLayout((com.cyletix.lasting.databinding.SeriesButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSeriesHeader((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.cyletix.lasting.databinding.TabBannerLayoutBinding BannerPojo, int fieldId) {
        // Only fieldId 0, a change to the whole nested binding, sets the bit; a single property
        // change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeginButtonLayout(com.cyletix.lasting.databinding.SeriesButtonLayoutBinding BeginButtonLayoutPojo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesHeader(com.cyletix.lasting.databinding.HeaderBinding SeriesHeaderPojo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesTitle = null;
        java.lang.String seriesDescription = null;
        // Each value is read once through its getter, so every view in this pass gets the same
        // snapshot.
        com.cyletix.lasting.legacy.model.Series series = getSeries();
        boolean added = getAdded();
        boolean showPremiumBanner = getShowPremiumBanner();
        boolean startedAlready = getStartedAlready();

        // 0x88 is the series bit 0x8 plus the full-refresh bit 0x80; a null series leaves the
        // title and description null, and both views are given null.
        if ((dirtyFlags & 0x88L) != 0) {

                if (series != null) {
                    // read series.title
                    seriesTitle = series.title;
                    // read series.description
                    seriesDescription = series.description;
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.banner.setTitle(seriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, seriesDescription);
        }
        // For example, setAdded(true) leaves the flags at 0x10; 0x10 & 0x90 is nonzero, while 0x10
        // & 0x88, 0xa0, 0xc0 and 0x80 are all zero, so only the added value is pushed.
        if ((dirtyFlags & 0x90L) != 0) {

            this.beginButtonLayout.setAdded(added);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The button text depends on no variable, so it is set only on a full refresh.
            this.beginButtonLayout.setButtonText(getRoot().getResources().getString(R.string.start_series));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.beginButtonLayout.setShowPremiumBanner(showPremiumBanner);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.beginButtonLayout.setStartedAlready(startedAlready);
        }
        // The nested bindings run their own pending work after their inputs are set above, so they
        // pick up this pass's values.
        executeBindingsOn(seriesHeader);
        executeBindingsOn(banner);
        executeBindingsOn(beginButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): beginButtonLayout
        flag 2 (0x4L): seriesHeader
        flag 3 (0x8L): series
        flag 4 (0x10L): added
        flag 5 (0x20L): showPremiumBanner
        flag 6 (0x40L): startedAlready
        flag 7 (0x80L): null
    flag mapping end*/
}
