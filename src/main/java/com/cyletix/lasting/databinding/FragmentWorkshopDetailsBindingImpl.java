/*
 * Binds workshop detail data to a screen built from one root layout with three included
 * sub-layouts (header, small progress and next button). Construction maps the inflated views into
 * fifteen slots, keeps slots 0 and 3-7 in this class, passes the rest to the parent, and then
 * marks everything dirty. Each setter that affects views stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose masks are hit, writes them to the views, and then runs each include's own
 * pass. mDirtyFlags is read and written under the instance lock, and bits 0x1-0x4 arrive from the
 * includes through onFieldChange.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkshopDetailsBindingImpl extends FragmentWorkshopDetailsBinding  {

    /**
     * Slot 0 (the root) holds three includes placed in slots 8, 9 and 10, each paired with its
     * layout resource. The constructor casts those slots to the matching binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with these ids land in slots 11-14. Slots 1-7 are located by mapBindings through their
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"header", "layout_small_progress", "layout_workshop_next_button"},
            new int[] {8, 9, 10},
            new int[] {com.cyletix.lasting.R.layout.header,
                com.cyletix.lasting.R.layout.layout_small_progress,
                com.cyletix.lasting.R.layout.layout_workshop_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.host_container, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.workshop_description, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.participate_description, 13);
        sViewsWithIds.put(com.cyletix.lasting.R.id.reviews_list, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 3-7 are held only in this class, and executeBindings sets text, timestamps and
     * visibility on slots 3-7.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Public entry point. mapBindings walks the root view and fills a fifteen-element array, which
     * the private constructor then unpacks by slot index.
     */
    public FragmentWorkshopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches the three include cases handled in
        // onFieldChange. The parent receives slots 8, 11, 13, 9, 14, 1, 2, 12 and 10 in exactly
        // this positional order.
        super(bindingComponent, root, 3
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBinding) bindings[10]
            );
        // Registers each include as a child of this binding before the first pass runs.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each locally held view once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.progressInclude);
        this.scrollContentContainer.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.workshopFooterButtonLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the invalidate-all bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x800 bit alone selects every branch in
                // executeBindings, because each mask there includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Includes keep their own dirty state, so each one is invalidated separately.
        headerInclude.invalidateAll();
        progressInclude.invalidateAll();
        workshopFooterButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes has unapplied changes,
        // checking its own flags first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (workshopFooterButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed here return false, so the caller knows the variable does not belong to
        // this layout. For the boolean ids, a null argument throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (20 == variableId) {
            setHasMoreDates((boolean) variable);
        }
        else if (94 == variableId) {
            setWorkshop((com.cyletix.lasting.state.workshop.Workshop) variable);
        }
        else if (29 == variableId) {
            setIsOnDemand((boolean) variable);
        }
        else if (32 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (14 == variableId) {
            setEvent((com.cyletix.lasting.state.workshop.WorkshopEvent) variable);
        }
        else if (33 == variableId) {
            setIsPurchased((boolean) variable);
        }
        else if (71 == variableId) {
            setShowProgress((boolean) variable);
        }
        else if (70 == variableId) {
            setShowPriceProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasMoreDates(boolean HasMoreDates) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so calling it alone
        // updates no view.
        this.mHasMoreDates = HasMoreDates;
    }
    @Override
    public void setWorkshop(@Nullable com.cyletix.lasting.state.workshop.Workshop Workshop) {
        // Sets bit 0x10 before notifying so the scheduled pass sees it. notifyPropertyChanged
        // tells observers of id 94, and requestRebind schedules executeBindings.
        this.mWorkshop = Workshop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsOnDemand(boolean IsOnDemand) {
        this.mIsOnDemand = IsOnDemand;
        // Bit 0x20 reaches only the two timestamp views, through mask 0x8a0.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(boolean IsPremium) {
        // Like setHasMoreDates, this sets no dirty bit and requests no rebind.
        this.mIsPremium = IsPremium;
    }
    @Override
    public void setEvent(@Nullable com.cyletix.lasting.state.workshop.WorkshopEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x80 reaches both the timestamp branch (0x8a0) and the footer branch (0x890),
            // because the footer needs both the workshop and the event to be present.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsPurchased(boolean IsPurchased) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mIsPurchased = IsPurchased;
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x200 reaches only progressInclude.setShow, through mask 0xa00.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowPriceProgress(boolean ShowPriceProgress) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mShowPriceProgress = ShowPriceProgress;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include as well.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        workshopFooterButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0-2 correspond to the three includes. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkshopFooterButtonLayout((com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInclude((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkshopFooterButtonLayout(com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBinding WorkshopFooterButtonLayout, int fieldId) {
        // Only fieldId 0 sets the include's bit and returns true. Bits 0x1, 0x2 and 0x4 appear in
        // no mask in executeBindings; they make hasPendingBindings true, and each pass runs
        // executeBindingsOn for every include anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.cyletix.lasting.databinding.HeaderBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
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
            // Takes a snapshot and clears it under the lock, so a setter that fires during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.state.workshop.Workshop workshop = (com.cyletix.lasting.state.workshop.Workshop) mWorkshop;
        boolean isOnDemand = Boolean.TRUE.equals(mIsOnDemand);
        com.cyletix.lasting.state.workshop.WorkshopEvent event = (com.cyletix.lasting.state.workshop.WorkshopEvent) mEvent;
        boolean showProgress = Boolean.TRUE.equals(mShowProgress);

        java.lang.String previewText = null;
        int reviewsSize = 0;
        java.lang.String duration = null;
        java.lang.String workshopTitle = null;
        java.util.List<com.cyletix.lasting.state.workshop.WorkshopReview> workshopReviews = null;
        boolean workshopReviewsSizeGreaterThan0 = false;
        java.util.Date startTimestamp = null;
        boolean workshopNotNull = false;
        boolean workshopDurationNotNull = false;
        int workshopDurationLength = 0;
        boolean workshopDurationLengthGreaterThan0 = false;
        boolean workshopVisibility = false;
        boolean durationVisibility = false;

        // Mask 0x890 covers invalidate-all, workshop and event. Mask 0x810 narrows this to
        // invalidate-all or workshop, the only cases where the workshop's fields must be read
        // again.
        if ((dirtyFlags & 0x890L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {

                // A null workshop leaves all strings null and reviewsSize at 0. The title, preview
                // and duration are then cleared, and the reviews container gets false.
                if (workshop != null) {
                    // read workshop.previewText
                    previewText = workshop.getPreviewText();
                    // read workshop.getReviews()
                    workshopReviews = workshop.getReviews();
                    // read workshop.title
                    workshopTitle = workshop.getTitle();
                    // read workshop.duration
                    duration = workshop.getDuration();
                }

                // read workshop.getReviews().size()
                if (workshopReviews != null) {
                    reviewsSize = workshopReviews.size();
                }
                // read (workshop.getReviews().size()) > (0)
                workshopReviewsSizeGreaterThan0 = (reviewsSize) > (0);
                // read workshop.duration != null
                workshopDurationNotNull = (duration) != (null);
                // The local bits 0x2000 and 0x1000 record whether a duration exists. Only 0x2000
                // lets the length check below run.
                if(workshopDurationNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read workshop != null
                workshopNotNull = (workshop) != (null);
            if((dirtyFlags & 0x890L) != 0) {
                if(workshopNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Mask 0x8a0 covers invalidate-all, isOnDemand and event. A null event leaves
        // startTimestamp null.
        if ((dirtyFlags & 0x8a0L) != 0) {

                if (event != null) {
                    // read event.getStartTime()
                    startTimestamp = event.getStartTime();
                }
        }

        // For example, a duration of "" gives length 0 and durationVisibility false, while "45
        // min" gives 6 and true. A null duration skips this block, and the ternary below yields
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read duration.length()
                if (duration != null) {
                    workshopDurationLength = duration.length();
                }
                // read (duration.length()) > (0)
                workshopDurationLengthGreaterThan0 = (workshopDurationLength) > (0);
        }

        if ((dirtyFlags & 0x810L) != 0) {
                // read ((workshop.duration != null)) ? (workshop.duration.length()) > (0) : (false)
                durationVisibility = ((workshopDurationNotNull) ? (workshopDurationLengthGreaterThan0) : (false));
        }

        if ((dirtyFlags & 0x890L) != 0) {
                // read ((workshop != null)) ? (event != null) : (false)
                workshopVisibility = ((workshopNotNull) ? ((dirtyFlags & 0x8000L) != 0 && (event) != (null)) : false);
        }

        // Updates the views that depend on the workshop. The duration view gets its text and
        // visibility, the slot 7 container shows only with at least one review, and the scroll
        // container hides when the workshop is null.
        if ((dirtyFlags & 0x810L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView6, durationVisibility);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView7, workshopReviewsSizeGreaterThan0);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.scrollContentContainer, workshopNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, previewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, workshopTitle);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            // Slots 3 and 5 receive the same start time and on-demand flag.
            com.cyletix.lasting.workshops.binding.WorkshopViewBinding.setWorkshopTimestamp(this.mboundView3, startTimestamp, isOnDemand);
            com.cyletix.lasting.workshops.binding.WorkshopViewBinding.setWorkshopTimestamp(this.mboundView5, startTimestamp, isOnDemand);
        }
        // Mask 0xa00 is invalidate-all or showProgress.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.progressInclude.setShow(showProgress);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            this.workshopFooterButtonLayout.setShow(workshopVisibility);
        }
        // Runs every include's pass each time, whichever bits were set.
        executeBindingsOn(headerInclude);
        executeBindingsOn(progressInclude);
        executeBindingsOn(workshopFooterButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workshopFooterButtonLayout
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): progressInclude
        flag 4 (0x10L): workshop
        flag 5 (0x20L): isOnDemand
        flag 7 (0x80L): event
        flag 9 (0x200L): showProgress
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): workshop.duration == null
        flag 13 (0x2000L): workshop.duration != null
        flag 14 (0x4000L): workshop == null
        flag 15 (0x8000L): workshop != null
    flag mapping end*/
}
