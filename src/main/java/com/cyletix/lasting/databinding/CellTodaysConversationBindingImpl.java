/*
 * Drives the today's-conversation card from a TodaysConversationCell. setCell and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the cell's error flag,
 * unread count, coaching-completed flag and locked flag, and sets visibilities, drawables and the
 * reflection text in one pass. Click listeners are attached only on a full invalidation.
 * _internalCallbackOnClick reads mCell at click time and chooses among onPairNow, onViewMessages,
 * onViewCoaching and onShowPremium. The dirty bits are shared by the setters and the rebind pass,
 * and are read and written under synchronized(this).
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.main.cells.TodaysConversationCell;

public class CellTodaysConversationBindingImpl extends CellTodaysConversationBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These seven views are found by id and have no expressions. Their slots 10 to 16 follow
        // the bound views at 0 to 9, which gives the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.reflection_subtitle, 10);
        sViewsWithIds.put(R.id.card_image, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.coachingContainer, 13);
        sViewsWithIds.put(R.id.coaching_image, 14);
        sViewsWithIds.put(R.id.new_indicator, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, 3, 4 and 9 are bound views with no public field, so they are reached only
     * through these private references.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * mCallback4 (id 2) is attached to mboundView4 and mCallback3 (id 1) to mboundView3. Both are
     * created once and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CellTodaysConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellTodaysConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, barrier
        // comes from slot 16 and reflectionTitle from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each bound view's layout tag is cleared after lookup, and setRootTag then ties this
        // binding to the root.
        this.coachingArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newIndicatorContainer.setTag(null);
        this.reflectionText.setTag(null);
        this.reflectionTitle.setTag(null);
        this.unreadContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask treats it like a cell change, and on
                // its own it also reattaches the click listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 5, the cell variable, is accepted; any other id returns false. A value that is
        // not a TodaysConversationCell throws at the cast.
        if (5 == variableId) {
            setCell((TodaysConversationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable TodaysConversationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        java.lang.String reflectionTextString = null;
        int cellGetUnreadCellGetUnreadMessages = 0;
        boolean cellIsPaired = false;
        boolean cellGetHasErrorMessage = false;
        android.graphics.drawable.Drawable cellIsLockedReflectionTitleDrawableIcCircleLockDrawableNull = null;
        android.graphics.drawable.Drawable cellGetHasErrorMessageReflectionTextDrawableIcSendErrorDrawableNull = null;
        com.cyletix.lasting.main.cells.TodaysConversationCell cell = mCell;
        boolean cellGetCoachingSessionCompleted = false;
        boolean cellIsLocked = false;
        boolean cellGetUnreadMessagesInt0 = false;
        boolean cellGetCoachingSessionCompletedNot = false;
        boolean cellIsLockedNot = false;

        // Only a cell change or a full rebind recomputes anything; otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // read cell != null
            boolean cellJavaLangObjectNull = (cell) != (null);
            if (cellJavaLangObjectNull) {
                {
                    // read cell.getHasErrorMessage()
                    cellGetHasErrorMessage = cell.getHasErrorMessage();
                    // read cell.getUnreadMessages()
                    cellGetUnreadCellGetUnreadMessages = cell.getUnreadMessages();
                    // read cell.getCoachingSessionCompleted()
                    cellGetCoachingSessionCompleted = cell.getCoachingSessionCompleted();
                    // read cell.isLocked()
                    cellIsLocked = cell.isLocked();
                }
            }
            // Each pair of bits records which way a flag went, on the local copy only. Bit 0x8
            // (coaching completed) then decides whether the paired-label block runs.
            if(cellGetHasErrorMessage) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            if(cellGetCoachingSessionCompleted) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            if(cellIsLocked) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }

            // read cell.getHasErrorMessage() ? AppCompatResources.getDrawable(reflectionText.getContext(), R.drawable.ic_send_error) : null
            cellGetHasErrorMessageReflectionTextDrawableIcSendErrorDrawableNull = ((cellGetHasErrorMessage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reflectionText.getContext(), R.drawable.ic_send_error)) : (null));
            // read (cell.getUnreadMessages()) > (0)
            cellGetUnreadMessagesInt0 = (cellGetUnreadCellGetUnreadMessages) > (0);
            // read !(cell.getCoachingSessionCompleted())
            cellGetCoachingSessionCompletedNot = !(cellGetCoachingSessionCompleted);
            // read !(cell.isLocked())
            cellIsLockedNot = !(cellIsLocked);
            // read (cell.isLocked()) ? AppCompatResources.getDrawable(reflectionTitle.getContext(), R.drawable.ic_circle_lock) : null
            cellIsLockedReflectionTitleDrawableIcCircleLockDrawableNull = ((cellIsLocked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reflectionTitle.getContext(), R.drawable.ic_circle_lock)) : (null));
        }
        // Runs only when coaching is completed. The label becomes view_messages_label if the cell
        // is paired and play_again_label otherwise, and bits 0x40 and 0x80 note which.
        if ((dirtyFlags & 0x8L) != 0) {

                // read cell.isPaired()
                if ((cell) != (null)) {
                    cellIsPaired = cell.isPaired();
                }
                if(cellIsPaired) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                // read cell.isPaired() ? @string/view_messages_label : @string/play_again_label
                reflectionTextString = ((cellIsPaired) ? (reflectionText.getResources().getString(R.string.view_messages_label)) : (reflectionText.getResources().getString(R.string.play_again_label)));
        }
        // Overrides the text with reflection_text whenever coaching is not completed. Cases:
        // completed and paired gives view_messages_label, completed and unpaired gives
        // play_again_label, and not completed gives reflection_text. A null cell also gives
        // reflection_text, because the flag defaults to false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !(cell.getCoachingSessionCompleted()) ? @string/reflection_text
            if (!cellGetCoachingSessionCompleted) {
                reflectionTextString = reflectionText.getResources().getString(R.string.reflection_text);
            }
        }
        else {
            reflectionTextString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // coachingArrow gets the completed flag and newIndicatorContainer gets its negation,
            // so exactly one of the two receives true. mboundView2 and mboundView4 split the same
            // way on isLocked.
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.coachingArrow, cellGetCoachingSessionCompleted);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView2, cellIsLocked);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView4, cellIsLockedNot);
            // The raw unread count, not the boolean, goes to the message helper for the counter
            // view.
            com.cyletix.lasting.message.binding.MessageBindingHelper.setUnreadMessageCounters(this.mboundView9, cellGetUnreadCellGetUnreadMessages);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.newIndicatorContainer, cellGetCoachingSessionCompletedNot);
            // A null drawable removes the start icon when there is no error. The lock icon at the
            // end of reflectionTitle follows the same rule on isLocked.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.reflectionText, (cellGetHasErrorMessageReflectionTextDrawableIcSendErrorDrawableNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reflectionText, (reflectionTextString));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.reflectionTitle, (cellIsLockedReflectionTitleDrawableIcCircleLockDrawableNull));
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.unreadContainer, cellGetUnreadMessagesInt0);
        }
        // Listeners are set only on a full rebind; a setCell alone leaves the attached ones in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView3
        // and 2 for mboundView4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.main.cells.TodaysConversationCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                // A null cell or a null listener turns the click into a no-op.
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {

                    com.cyletix.lasting.main.components.TodaysConversationLayout.TodaysConversationListener cellGetListener = cell.getListener();

                    // verify cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        // A click on mboundView3 always means pair now, whatever state the cell is
                        // in.
                        cellGetListener.onPairNow();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cell != null
                boolean cellJavaLangObjectNull = false;
                // cell
                com.cyletix.lasting.main.cells.TodaysConversationCell cell = mCell;



                // This branch has the same null guard on mCell, which is read at click time.
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // verify cell.isPaired()
                    boolean cellIsPaired = false;



                    // Decision order: a paired cell goes to onViewMessages. Otherwise
                    // isAllowedToViewCoaching chooses onViewCoaching, and anything else goes to
                    // onShowPremium. For example, an unpaired cell that is not allowed to view
                    // coaching calls onShowPremium.
                    cellIsPaired = cell.isPaired();
                    if (cellIsPaired) {
                        com.cyletix.lasting.main.components.TodaysConversationLayout.TodaysConversationListener cellGetListener = cell.getListener();

                        // verify cell.getListener() != null
                        boolean cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                        if (cellGetListenerJavaLangObjectNull) {


                            cellGetListener.onViewMessages();
                        }
                    }
                    else {
                        // verify cell.isAllowedToViewCoaching()
                        boolean cellIsAllowedToViewCoaching = false;



                        // Read only here and never during binding, so it is evaluated fresh on
                        // each click.
                        cellIsAllowedToViewCoaching = cell.isAllowedToViewCoaching();
                        if (cellIsAllowedToViewCoaching) {

                            com.cyletix.lasting.main.components.TodaysConversationLayout.TodaysConversationListener cellGetListener = cell.getListener();
                            if ((cellGetListener) != (null)) {


                                cellGetListener.onViewCoaching();
                            }
                        }
                        else {
                            com.cyletix.lasting.main.components.TodaysConversationLayout.TodaysConversationListener cellGetListener = cell.getListener();
                            if ((cellGetListener) != (null)) {


                                cellGetListener.onShowPremium();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
        flag 2 (0x4L): cell.getCoachingSessionCompleted() is false
        flag 3 (0x8L): cell.getCoachingSessionCompleted() is true
        flag 4 (0x10L): cell.getHasErrorMessage() is false
        flag 5 (0x20L): cell.getHasErrorMessage() is true
        flag 6 (0x40L): cell.isPaired() is false
        flag 7 (0x80L): cell.isPaired() is true
        flag 8 (0x100L): cell.isLocked() is false
        flag 9 (0x200L): cell.isLocked() is true
    flag mapping end*/
}
