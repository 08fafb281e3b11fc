/*
 * Binds the home screen layout: a static table maps view ids and one included header layout to
 * slots in a 20-entry array, the constructor hands those slots to the superclass fields, and each
 * show-flag setter records a dirty bit and schedules a rebind. executeBindings later takes and
 * clears the dirty bits under the instance lock, sets card visibilities only for the bits that
 * changed, and then runs the included header's own bindings. Bit 0x400 means rebind everything and
 * is part of every test mask, so invalidateAll, which the constructor calls, forces the first pass
 * to set every card.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every bound view: slot 0 is the root, 1 is the LinearLayout that
        // hosts the include, 2 to 7 are the cards the constructor clears tags on, 8 is the
        // included header, and 9 to 19 are the views reached by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside slot 1 and its binding lands in slot 8, which the constructor
        // passes to the superclass as the header binding.
        sIncludes.setIncludes(1, 
            new String[] {"home_next_session"},
            new int[] {8},
            new int[] {com.cyletix.lasting.R.layout.home_next_session});
        // Ids here resolve to slots 9 to 19; executeBindings never touches these views, so mapping
        // only has to find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.root_container, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.swipe_container, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.scroll_view, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.todays_conversation, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.series_container, 13);
        sViewsWithIds.put(com.cyletix.lasting.R.id.series_scrollview, 14);
        sViewsWithIds.put(com.cyletix.lasting.R.id.series_card_layout, 15);
        sViewsWithIds.put(com.cyletix.lasting.R.id.solretor_banner, 16);
        sViewsWithIds.put(com.cyletix.lasting.R.id.reminders_layout, 17);
        sViewsWithIds.put(com.cyletix.lasting.R.id.reminders_card_layout, 18);
        sViewsWithIds.put(com.cyletix.lasting.R.id.premium_blocker_banner, 19);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included header,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyletix.lasting.home.components.HomeBannerTimerLayout) bindings[7]
            , (com.cyletix.lasting.databinding.HomeNextSessionBinding) bindings[8]
            , (com.cyletix.lasting.home.components.HomeRatingCardLayout) bindings[2]
            , (com.cyletix.lasting.main.components.PremiumBannerLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.cyletix.lasting.home.components.RetreatCardLayout) bindings[4]
            , (com.cyletix.lasting.views.NestedScrollableHost) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (com.cyletix.lasting.home.components.ShareLastingFreeCardLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.cyletix.lasting.main.components.SolretorBannerLayout) bindings[16]
            , (com.cyletix.lasting.main.components.TodaysConversationLayout) bindings[12]
            , (com.cyletix.lasting.workshops.components.UpcomingWorkshopLayout) bindings[3]
            , (com.cyletix.lasting.workshops.components.WorkshopTimerLayout) bindings[6]
            );
        // Tags on slots 0 to 7 are cleared once mapping is done, while the id-mapped slots 9 to 19
        // are left as they are.
        this.homeBannerTimer.setTag(null);
        // Registering the header as a contained binding lets its changes arrive in onFieldChange
        // and ties its rebinds to this binding.
        setContainedBinding(this.homeNextSessionHeader);
        this.homeRatingCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.retreatCard.setTag(null);
        this.shareFreeCard.setTag(null);
        this.upcomingWorkshop.setTag(null);
        this.workshopTimer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every visibility is set before any setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with the
                // everything bit 0x400, which every mask in executeBindings includes.
                mDirtyFlags = 0x400L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        homeNextSessionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings runs it as part of this
        // binding.
        if (homeNextSessionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. An unknown id returns false, so callers can tell the
        // variable does not belong to this layout. For the boolean ids, a null value throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (79 == variableId) {
            setShowUpcomingWorkshop((boolean) variable);
        }
        else if (6 == variableId) {
            setCoachingSessionCompleted((boolean) variable);
        }
        else if (88 == variableId) {
            setUnreadMessages((java.lang.Integer) variable);
        }
        else if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (64 == variableId) {
            setShowHomeBannerTimer((boolean) variable);
        }
        else if (75 == variableId) {
            setShowShareLastingCard((boolean) variable);
        }
        else if (81 == variableId) {
            setShowWorkshopTimer((boolean) variable);
        }
        else if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else if (72 == variableId) {
            setShowRatingCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowUpcomingWorkshop(boolean ShowUpcomingWorkshop) {
        // Each show-flag setter follows the same order: store the value, set its own dirty bit
        // under the lock, notify listeners of the property id, then request a rebind. Here the bit
        // is 0x2.
        this.mShowUpcomingWorkshop = ShowUpcomingWorkshop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setCoachingSessionCompleted(boolean CoachingSessionCompleted) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field. The same holds for the unread count, user and page setters.
        this.mCoachingSessionCompleted = CoachingSessionCompleted;
    }
    @Override
    public void setUnreadMessages(@Nullable Integer UnreadMessages) {
        this.mUnreadMessages = UnreadMessages;
    }
    @Override
    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }
    @Override
    public void setShowHomeBannerTimer(boolean ShowHomeBannerTimer) {
        this.mShowHomeBannerTimer = ShowHomeBannerTimer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setShowShareLastingCard(boolean ShowShareLastingCard) {
        this.mShowShareLastingCard = ShowShareLastingCard;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setShowWorkshopTimer(boolean ShowWorkshopTimer) {
        this.mShowWorkshopTimer = ShowWorkshopTimer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        this.mPage = Page;
    }
    @Override
    public void setShowRatingCard(boolean ShowRatingCard) {
        this.mShowRatingCard = ShowRatingCard;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeNextSessionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeNextSessionHeader((com.cyletix.lasting.databinding.HomeNextSessionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeNextSessionHeader(com.cyletix.lasting.databinding.HomeNextSessionBinding HomeNextSessionHeader, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole header binding sets bit 0x1 and returns true; a change to
            // a single property returns false here.
            case com.cyletix.lasting.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a single pass works from one consistent set of
        // values.
        boolean showUpcomingWorkshop = mShowUpcomingWorkshop;
        boolean showHomeBannerTimer = mShowHomeBannerTimer;
        boolean showShareLastingCard = mShowShareLastingCard;
        boolean showWorkshopTimer = mShowWorkshopTimer;
        boolean showRatingCard = mShowRatingCard;
        boolean dirtyFlagsShowShareLastingCard = false;
        boolean dirtyFlagsShowWorkshopTimerShowHomeBannerTimer = false;
        boolean showWorkshopTimerViewVISIBLEViewGONE = false;

        // 0x440 is the share card bit plus the everything bit; the retreat card is shown exactly
        // when the share card is not.
        if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlagsShowShareLastingCard = !showShareLastingCard;
        }
        // 0x4a0 covers the workshop timer bit 0x80, the banner timer bit 0x20 and the everything
        // bit, because the workshop timer's visibility depends on both flags. 0x1000 or 0x800 then
        // records which branch the workshop flag took.
        if ((dirtyFlags & 0x4a0L) != 0) {
                if (showWorkshopTimer) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // The workshop timer is only shown while the home banner timer is hidden
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlagsShowWorkshopTimerShowHomeBannerTimer = !showHomeBannerTimer;
            }

            // Example: workshop timer true and banner timer true gives true ? false, so the
            // workshop timer is hidden. Workshop true and banner false shows it, and workshop
            // false hides it whatever the banner flag is.
            showWorkshopTimerViewVISIBLEViewGONE = showWorkshopTimer ? dirtyFlagsShowWorkshopTimerShowHomeBannerTimer : false;
        }
        if ((dirtyFlags & 0x420L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.homeBannerTimer, showHomeBannerTimer);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.homeRatingCard, showRatingCard);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.retreatCard, dirtyFlagsShowShareLastingCard);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.shareFreeCard, showShareLastingCard);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.upcomingWorkshop, showUpcomingWorkshop);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.workshopTimer, showWorkshopTimerViewVISIBLEViewGONE);
        }
        // The header is bound on every pass, after this layout's own views, whatever bits were
        // set.
        executeBindingsOn(homeNextSessionHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
