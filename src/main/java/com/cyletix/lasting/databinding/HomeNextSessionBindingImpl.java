/*
 * Binds a Series, a Session and a firstInstance flag onto a next-session card. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, then rewrites only the views whose inputs changed. Bit 3 stands for
 * a full refresh; invalidateAll sets it, and the constructor calls invalidateAll so the first pass
 * writes every view. Heading, button and position texts come from string resources reached through
 * the views, and the partner completion view is handed to DataBindingHelper.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Series;
import com.cyletix.lasting.legacy.model.Session;
import com.cyletix.lasting.legacy.ui.program.HomeNextSession;
import com.cyletix.lasting.legacy.util.DataBindingHelper;

public class HomeNextSessionBindingImpl extends HomeNextSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound value take slots 7 to 13 of the 14-slot array; slots
        // 0 to 6 hold the views that receive values, which are located by tag.
        sViewsWithIds.put(R.id.next_session_placeholder, 7);
        sViewsWithIds.put(R.id.placeholder_title, 8);
        sViewsWithIds.put(R.id.placeholder_button, 9);
        sViewsWithIds.put(R.id.next_session_root, 10);
        sViewsWithIds.put(R.id.next_session_frame, 11);
        sViewsWithIds.put(R.id.header_image, 12);
        sViewsWithIds.put(R.id.next_session_layout, 13);
    }

    public HomeNextSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 14-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeNextSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; slot 0 is the root, a
        // HomeNextSession.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (HomeNextSession) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the layout tags through which mapBindings found the bound views.
        this.heading.setTag(null);
        this.partnerCompletion.setTag(null);
        this.rootLayout.setTag(null);
        this.startNowTextview.setTag(null);
        this.subheading.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x8, so this bit alone forces each block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56, 57 and 16 match the ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type makes the cast throw ClassCastException, and a null for id 16 throws
        // NullPointerException when the Boolean is unboxed.
        if (56 == variableId) {
            setSeries((Series) variable);
        }
        else if (57 == variableId) {
            setSession((Session) variable);
        }
        else if (16 == variableId) {
            setFirstInstance((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable Series Series) {
        // The field is written outside the lock. The dirty bit set next is what makes the next
        // pass read it again.
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable Session Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFirstInstance(boolean firstInstance) {
        this.mFirstInstance = firstInstance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is no field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int seriesSessionCount = 0;
        java.lang.String seriesTitle = null;
        boolean sessionIsStartedByUser = false;
        Series series = mSeries;
        java.lang.String subheadingText = null;
        Session session = mSession;
        boolean firstInstance = mFirstInstance;
        java.lang.String sessionTitle = null;
        int sessionPosition = 0;
        java.lang.String headingText = null;
        java.lang.String startNowText = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if (series != null) {
                        // read series.title
                        seriesTitle = series.title;
                    }
                }
                // The count is read outside the series-only check because the subheading needs it
                // even when only the session changed. With bit 1 alone, mask 0xb passes and the
                // total is read again.
                if (series != null) {
                    // read series.sessionCount
                    seriesSessionCount = series.sessionCount;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa runs when the session changed or on a refresh. A null session leaves
            // isStartedByUser false and the title null, so the button shows start_now and the
            // title is cleared.
            if ((dirtyFlags & 0xaL) != 0) {

                if (session != null) {
                    // read session.isStartedByUser
                    sessionIsStartedByUser = session.isStartedByUser();
                    // read session.title
                    sessionTitle = session.title;
                }

                if(sessionIsStartedByUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // a session already started by the user is resumed instead of started
                startNowText = startNowTextview.getResources().getString(sessionIsStartedByUser ? R.string.resume : R.string.start_now);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (session != null) {
                    // read session.position
                    sessionPosition = session.position;
                }

                if ((dirtyFlags & 0xaL) != 0) {
                    // Positions 0 and 1 both count as first. A null session leaves the position at
                    // 0, and 0 or 1 gives ready_to_begin, while 2 or more gives
                    // continue_this_series.
                    boolean firstPosition = sessionPosition <= 1;
                    if(firstPosition) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    headingText = heading.getResources().getString(firstPosition ? R.string.ready_to_begin : R.string.continue_this_series);
                }

                // The format receives the position, then the total. For example, session 3 of a
                // 10-session series passes 3 and 10; a null series leaves the total at 0, and a
                // null session leaves the position at 0.
                subheadingText = java.lang.String.format(subheading.getResources().getString(R.string.session_position), sessionPosition, seriesSessionCount);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.heading, headingText);
            // These three views depend only on the session, so they share mask 0xa.
            TextViewBindingAdapter.setText(this.startNowTextview, startNowText);
            TextViewBindingAdapter.setText(this.title, sessionTitle);
        }
        // Mask 0xe reapplies the completion state when the session or firstInstance changed, or on
        // a refresh; a null session is passed on as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            DataBindingHelper.setPartnerCompletionState(this.partnerCompletion, session, firstInstance);
        }
        // The subheading uses both the series and the session, so mask 0xb covers either change
        // and a refresh.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subheading, subheadingText);
        }
        // The subtitle depends on the series alone (mask 0x9); a null series writes null text.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subtitle, seriesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): session
        flag 2 (0x4L): firstInstance
        flag 3 (0x8L): null
        flag 4 (0x10L): session.position <= 1 is false
        flag 5 (0x20L): session.position <= 1 is true
        flag 6 (0x40L): session.isStartedByUser() is false
        flag 7 (0x80L): session.isStartedByUser() is true
    flag mapping end*/
}
