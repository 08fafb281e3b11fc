/*
 * Concrete binding for the series journey cell. The constructor locates 18 views by binding slot,
 * and each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. It reads the completion flag, id, position and title from the session and
 * asks DataController whether a session comparison is available. Bits 0 to 5 stand for the six
 * variables and bit 6 (0x40) for invalidateAll, which every mask contains, so a full invalidation
 * rewrites every bound view.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class SeriesJourneyCellBindingImpl extends SeriesJourneyCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 13);
        sViewsWithIds.put(R.id.bottom_line, 14);
        sViewsWithIds.put(R.id.session_container, 15);
        sViewsWithIds.put(R.id.new_indicator, 16);
        sViewsWithIds.put(R.id.tooltip_indicator, 17);
    }
    // views
    @NonNull
    private final com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell mboundView0;

    public SeriesJourneyCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots, one more than the highest index, 17, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SeriesJourneyCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false; each cast pairs a slot with the parent constructor
        // parameter in the same position, e.g. slot 14 becomes bottomLine.
        super(bindingComponent, root, 0
            , (View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[1]
            , (View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (View) bindings[13]
            , (View) bindings[10]
            );
        // Clears the tags of the slot 0 to 12 views now that mapping has used them.
        this.completeIcon.setTag(null);
        this.lockedIcon.setTag(null);
        // Slot 0 is the root SeriesJourneyCell; executeBindings never writes to it.
        this.mboundView0 = (com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell) bindings[0];
        this.mboundView0.setTag(null);
        this.newIndicatorContainer.setTag(null);
        this.partnerState.setTag(null);
        this.sessionImage.setTag(null);
        this.sessionLength.setTag(null);
        this.sessionNumber.setTag(null);
        this.sessionTitle.setTag(null);
        this.spacer.setTag(null);
        this.tooltipArrow.setTag(null);
        this.tooltipIndicatorContainer.setTag(null);
        this.unreadNotesBadge.setTag(null);
        // Tags the root with this binding so a later bind(view) on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x40 alone is enough because every mask in
                // executeBindings contains it, so pending variable bits are covered too.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters; the boolean variables are unboxed, so they need a
        // non-null Boolean, and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (26 == variableId) {
            setIsCurrentSession((Boolean) variable);
        }
        else if (57 == variableId) {
            setSession((com.cyletix.lasting.legacy.model.Session) variable);
        }
        else if (16 == variableId) {
            setFirstInstance((Boolean) variable);
        }
        else if (21 == variableId) {
            setHasUnreadNotes((Boolean) variable);
        }
        else if (28 == variableId) {
            setIsLocked((Boolean) variable);
        }
        else if (78 == variableId) {
            setShowTooltip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, so the pass the bit triggers reads the
     * new value; the id given to notifyPropertyChanged matches the one in setVariable.
     */
    public void setIsCurrentSession(boolean IsCurrentSession) {
        this.mIsCurrentSession = IsCurrentSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass refresh the session-derived views and also partnerState, which
     * depends on both session and firstInstance.
     */
    public void setSession(@Nullable com.cyletix.lasting.legacy.model.Session Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setFirstInstance(boolean FirstInstance) {
        this.mFirstInstance = FirstInstance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHasUnreadNotes(boolean HasUnreadNotes) {
        this.mHasUnreadNotes = HasUnreadNotes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIsLocked(boolean IsLocked) {
        this.mIsLocked = IsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setShowTooltip(boolean ShowTooltip) {
        this.mShowTooltip = ShowTooltip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step; a setter running during this pass sets
        // fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCurrentSession = mIsCurrentSession;
        com.cyletix.lasting.legacy.model.Session session = mSession;
        boolean firstInstance = mFirstInstance;
        boolean hasUnreadNotes = mHasUnreadNotes;
        boolean isLocked = mIsLocked;
        boolean showTooltip = mShowTooltip;
        int sessionPosition = 0;
        boolean sessionComparisonAvailable = false;
        java.lang.String sessionPositionText = null;
        int sessionId = 0;
        boolean sessionCompleted = false;
        java.lang.String sessionTitle = null;

        // 0x46 is session, firstInstance or invalidateAll; the inner 0x42 test keeps only session
        // or invalidateAll, because only those change the values read here.
        if ((dirtyFlags & 0x46L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {

                // With a null session the defaults stand: id 0, position 0 shown as "0", a null
                // title and not completed; DataController is still queried, with id 0.
                if (session != null) {
                    // read session.completed
                    sessionCompleted = session.isCompleted();
                    // read session.id
                    sessionId = session.id;
                    // read session.position
                    sessionPosition = session.position;
                    // read session.title
                    sessionTitle = session.title;
                }


                // read DataController.shared().sessionComparisonAvailable(session.id)
                sessionComparisonAvailable = com.cyletix.lasting.legacy.controllers.DataController.shared().sessionComparisonAvailable(sessionId);
                // read String.valueOf(session.position)
                sessionPositionText = java.lang.String.valueOf(sessionPosition);
            }
        }

        // Worked case: after only setSession the bits are 0x2; 0x2 & 0x42 is nonzero so this block
        // runs, 0x2 & 0x50 is zero so lockedIcon is left alone, and 0x2 & 0x46 is nonzero so
        // partnerState is redone as well.
        if ((dirtyFlags & 0x42L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.completeIcon, sessionCompleted);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.newIndicatorContainer, sessionComparisonAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionNumber, sessionPositionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTitle, sessionTitle);
        }
        // 0x50 is isLocked or invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.lockedIcon, isLocked);
        }
        // partnerState receives the session itself, possibly null, together with firstInstance, so
        // a change to either reruns it.
        if ((dirtyFlags & 0x46L) != 0) {
            com.cyletix.lasting.legacy.util.DataBindingHelper.setPartnerCompletionState(this.partnerState, session, firstInstance);
        }
        // 0x41 is isCurrentSession or invalidateAll; sessionNumber gets the negated flag, the
        // opposite of what sessionImage and sessionLength receive.
        if ((dirtyFlags & 0x41L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.sessionImage, isCurrentSession);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.sessionLength, isCurrentSession);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.sessionNumber, !isCurrentSession);
        }
        // 0x60 is showTooltip or invalidateAll; the spacer, arrow and tooltip container always
        // receive the same flag.
        if ((dirtyFlags & 0x60L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.spacer, showTooltip);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.tooltipArrow, showTooltip);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.tooltipIndicatorContainer, showTooltip);
        }
        // 0x48 is hasUnreadNotes or invalidateAll.
        if ((dirtyFlags & 0x48L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.unreadNotesBadge, hasUnreadNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCurrentSession
        flag 1 (0x2L): session
        flag 2 (0x4L): firstInstance
        flag 3 (0x8L): hasUnreadNotes
        flag 4 (0x10L): isLocked
        flag 5 (0x20L): showTooltip
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
