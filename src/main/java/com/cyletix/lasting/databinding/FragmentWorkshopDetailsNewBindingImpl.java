/*
 * Binds the workshop details layout to its workshop, event and display flags, and to three
 * included child bindings for the header, the progress indicator and the footer button. Most
 * setters store a value, set a bit in mDirtyFlags, notify the property and request a rebind;
 * setIsOnDemand and setIsPurchased only store the value. executeBindings later takes and clears
 * those bits and updates only the views whose bit masks match. Child bindings report changes
 * through onFieldChange, which marks their own bits. mDirtyFlags is shared between setters and the
 * binding pass and is always read or written under synchronized(this).
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkshopDetailsNewBindingImpl extends FragmentWorkshopDetailsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover every mapped view: indexes 0 to 6 are tagged views, 7 to 9 the
        // included layouts and 10 to 14 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three included layouts sit inside the view at index 0 and take binding slots 7, 8
        // and 9 in the order listed.
        sIncludes.setIncludes(0, 
            new String[] {"header", "layout_small_progress", "layout_workshop_next_button"},
            new int[] {7, 8, 9},
            new int[] {com.cyletix.lasting.R.layout.header,
                com.cyletix.lasting.R.layout.layout_small_progress,
                com.cyletix.lasting.R.layout.layout_workshop_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views mapped by resource id get the slots 10 to 14, which the constructor casts to their
        // types.
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_container, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.host_container, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.workshop_description, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.participate_description, 13);
        sViewsWithIds.put(com.cyletix.lasting.R.id.reviews_list, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentWorkshopDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 entries, indexed by the slots set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed child fields, matching the three localFieldId
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.cyletix.lasting.views.BadgeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBinding) bindings[9]
            , (com.cyletix.lasting.workshops.components.WorkshopInfoLayout) bindings[5]
            );
        // Registering each included binding lets its property changes reach onFieldChange and mark
        // this binding dirty.
        setContainedBinding(this.headerInclude);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clearing the tag used while mapping leaves the view with no tag once binding is set up.
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.progressInclude);
        this.rootLayout.setTag(null);
        this.scrollContentContainer.setTag(null);
        this.startingBadge.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.workshopFooterButtonLayout);
        this.workshopInfo.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first binding pass fill every view, whatever the
        // setters have done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the 0x400 bit, and that bit is part of
                // every mask in executeBindings, so every view updates on the next pass.
                mDirtyFlags = 0x400L;
        }
        headerInclude.invalidateAll();
        progressInclude.invalidateAll();
        workshopFooterButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any of its three children still has
            // dirty bits; the first one found returns true.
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
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; any other id returns false so the
        // caller knows it was not handled here. The Boolean values are unboxed into boolean
        // setters, so a null Boolean throws.
        if (94 == variableId) {
            setWorkshop((com.cyletix.lasting.state.workshop.Workshop) variable);
        }
        else if (29 == variableId) {
            setIsOnDemand((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setEvent((com.cyletix.lasting.state.workshop.WorkshopEvent) variable);
        }
        else if (33 == variableId) {
            setIsPurchased((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsCTAEnabled((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setShowFooter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkshop(@Nullable com.cyletix.lasting.state.workshop.Workshop Workshop) {
        this.mWorkshop = Workshop;
        synchronized(this) {
            // Bit 0x8 selects the title, description, reviews, content visibility, info and footer
            // updates in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id as setVariable, so observers of the workshop property are told of the
        // change.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setIsOnDemand(boolean IsOnDemand) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this value.
        this.mIsOnDemand = IsOnDemand;
    }
    public void setEvent(@Nullable com.cyletix.lasting.state.workshop.WorkshopEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 selects the start badge, info visibility and footer updates.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setIsPurchased(boolean IsPurchased) {
        // Only the field is stored; no dirty bit or rebind follows.
        this.mIsPurchased = IsPurchased;
    }
    public void setIsCTAEnabled(boolean IsCTAEnabled) {
        this.mIsCTAEnabled = IsCTAEnabled;
        synchronized(this) {
            // Bit 0x80 falls inside the 0x6a8 mask, so changing it recomputes the whole footer
            // chain.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x100 is tested only by the 0x500 mask that drives the progress include.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setShowFooter(boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            // Bit 0x200 also falls inside 0x6a8, so the footer state is recomputed from workshop,
            // event and both flags.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so that they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        workshopFooterButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the footer include, 1 the header and 2 the progress include; any other
        // id is ignored.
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
        // Only field id 0 marks the child dirty. Bits 0x1, 0x2 and 0x4 are matched by no mask in
        // executeBindings, so they only keep mDirtyFlags non-zero, which makes hasPendingBindings
        // report true.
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
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one consistent set of values even if
        // setters run at the same time.
        com.cyletix.lasting.state.workshop.Workshop workshop = mWorkshop;
        com.cyletix.lasting.state.workshop.WorkshopEvent event = mEvent;
        boolean isCTAEnabled = mIsCTAEnabled;
        boolean showProgress = mShowProgress;
        boolean showFooter = mShowFooter;
        java.lang.String workshopTitle = null;
        boolean haveWorkshop = false;
        java.lang.String workshopDescription = null;
        boolean haveReviews = false;
        boolean showInfo = false;
        java.util.Date eventStartTime = null;

        // 0x6a8 combines invalidate-all with workshop, showFooter, isCTAEnabled and event, every
        // input that the info and footer visibility depend on.
        if ((dirtyFlags & 0x6a8L) != 0) {
            if ((dirtyFlags & 0x408L) != 0) {
                java.util.List<com.cyletix.lasting.state.workshop.WorkshopReview> workshopReviews = null;
                if (workshop != null) {
                    workshopReviews = workshop.getReviews();
                    workshopTitle = workshop.getTitle();
                    workshopDescription = workshop.getPreviewText();
                }
                // A null workshop or a null review list counts as zero reviews, so the reviews
                // container is hidden; for example a list of 2 reviews gives true.
                haveReviews = (workshopReviews != null ? workshopReviews.size() : 0) > 0;
            }

            // The 0x10000 and 0x8000 bits record which branch was taken, so the event check below
            // runs only when a workshop exists.
            haveWorkshop = (workshop) != (null);
            if (haveWorkshop) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
                if (event != null) {
                    eventStartTime = event.getStartTime();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // With a workshop present, info is shown exactly when an event exists as well.
                showInfo = event != null;
        }
        if ((dirtyFlags & 0x6a8L) != 0) {
                // info is shown only when both the workshop and its event are present
                showInfo = haveWorkshop ? showInfo : false;
                if (showInfo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        else {
                // When none of the 0x6a8 inputs changed, this value is not used, because the info
                // visibility update needs a 0x428 bit, which falls inside 0x6a8.
                showInfo = false;
        }
        if ((dirtyFlags & 0x6a8L) != 0) {
                // The footer needs visible info as well as the flag; for example a workshop with
                // no event gives showInfo false and so showFooter false.
                showFooter = showInfo ? showFooter : false;
                if (showFooter) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        else {
                showFooter = false;
        }
        // The CTA is enabled only when the footer would be visible, so with showFooter true but no
        // event the footer button stays hidden.
        if ((dirtyFlags & 0x6a8L) == 0 || !showFooter) {
                isCTAEnabled = false;
        }
            if ((dirtyFlags & 0x408L) != 0) {
                // Bit 0x408 means the workshop changed or everything was invalidated; a null
                // workshop sets null texts and hides both containers.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workshopDescription);
                com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView6, haveReviews);
                com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.scrollContentContainer, haveWorkshop);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, workshopTitle);
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // The progress include is driven directly by showProgress, with no dependency on
                // the workshop or the event.
                this.progressInclude.setShow(showProgress);
            }
            if ((dirtyFlags & 0x420L) != 0) {
                // A null event passes a null start time to the badge adapter.
                com.cyletix.lasting.workshops.binding.WorkshopViewBinding.setWorkshopStartBadge(this.startingBadge, eventStartTime);
            }
            if ((dirtyFlags & 0x6a8L) != 0) {
                // The footer include receives isCTAEnabled, which was already forced false above
                // unless the footer is visible.
                this.workshopFooterButtonLayout.setShow(isCTAEnabled);
            }
            if ((dirtyFlags & 0x428L) != 0) {
                com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.workshopInfo, showInfo);
            }
        // Children run their own pending bindings after this layout's views have been updated.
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
        flag 3 (0x8L): workshop
        flag 5 (0x20L): event
        flag 7 (0x80L): isCTAEnabled
        flag 8 (0x100L): showProgress
        flag 9 (0x200L): showFooter
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
