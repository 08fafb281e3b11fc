/*
 * Binds a conversation card that shows either a shimmer placeholder or locked, unlocked or
 * completed content, depending on a TodaysConversationCell rate state. setVariable and
 * setViewModel store the state or the VisibilityCallback and set dirty bits. executeBindings then
 * turns the state into visibility, text and drawables for the views held by the base class and by
 * this class. Two ClickHandler callbacks route taps on two card views to onClick, which picks a
 * VisibilityCallback method from the rate state. An included shimmer layout's binding receives the
 * same invalidation, lifecycle owner and execution.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import app.callbacks.VisibilityCallback;
import app.home.cells2.TodaysConversationCell;
import callback.ClickHandler;
import util.DimensionUtils;

public final class ShimmerConversationBinding extends ShimmerBindingBase implements ClickHandler.ClickListener {

    /**
     * Nineteen slots are filled by mapBindings: 0 to 11 are bound or included, and 12 to 18 hold
     * views that are only mapped by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView10;
    public final CardView mboundView3;
    public final TextView mboundView4;
    public final CardView mboundView5;

    /**
     * Binding of the included shimmer layout. invalidateAll, hasPendingBindings and
     * setLifecycleOwner also act on it.
     */
    public final SimpleLayoutBinding contentLayout;
    /**
     * Ids 1 and 2 come back as the Id argument of onClick, so each number must match a case there.
     */
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    /**
     * Bit 1 marks the subscription, bit 2 the rate state and bit 4 a full invalidate. Higher bits
     * are used only as scratch inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayouts = {"shimmer_todays_conversation"};
        // The shimmer layout is included inside the view in slot 2, and its binding is stored in
        // slot 11.
        sIncludes.setIncludes(2, includeLayouts, new int[]{11}, new int[]{com.garvovel.lasting.R.layout.shimmer_todays_conversation});
        // These ids are mapped so that mapBindings can place them in slots 12 to 18, but this
        // class keeps no field for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.reflection_subtitle, 12);
        sViewsWithIds.put(com.garvovel.lasting.R.id.card_image, 13);
        sViewsWithIds.put(com.garvovel.lasting.R.id.description, 14);
        sViewsWithIds.put(com.garvovel.lasting.R.id.coachingContainer, 15);
        sViewsWithIds.put(com.garvovel.lasting.R.id.coaching_image, 16);
        sViewsWithIds.put(com.garvovel.lasting.R.id.new_indicator, 17);
        sViewsWithIds.put(com.garvovel.lasting.R.id.barrier, 18);
    }

    public ShimmerConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ShimmerConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                // views
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (ShimmerFrameLayout) bindings[2]
                , (LinearLayout) bindings[9]
        );
        this.mIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Registers the included binding as contained only when slot 11 was filled.
        contentLayout = (SimpleLayoutBinding) bindings[11];
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mContainer.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mShimmer.setTag(null);
        this.mFooter.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the mask 6 check and the mask 4 check in executeBindings, so
            // the next pass binds every view and attaches the click listeners.
            mDirtyFlags = 4L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 41 sets the subscription and id 7 sets the rate state. Any other id returns false to
        // say the variable was not handled.
        if (41 == variableId) {
            setViewModel((VisibilityCallback) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            // Stored without a type check, so a value that is not a TodaysConversationCell fails
            // at this cast.
            mRateState = (TodaysConversationCell) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setViewModel(VisibilityCallback viewModel) {
        // Bit 1 is outside masks 6 and 4, so a new subscription alone changes no view. onClick
        // reads it at tap time.
        this.mSubscription = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change made during the pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TodaysConversationCell rateState = this.mRateState;
        // Non-zero when the rate state changed (bit 2) or after a full invalidate (bit 4).
        long rateStateDirty = dirtyFlags & 6L;
        boolean rateStateIsLoading;
        int rateStateUnreadMessages;
        boolean rateStateIsCompleted;
        boolean rateStateIsLocked;
        boolean notLoading;
        Drawable errorDrawable;
        boolean hasUnreadMessages;
        boolean notCompleted;
        Drawable lockDrawable;
        if (rateStateDirty != 0L) {
            boolean rateStateHasErrorMessage;
            // A null rate state behaves as not clickable, without error, unlocked, not completed
            // and with zero unread messages.
            if (rateState != null) {
                rateStateIsLoading = rateState.getClickable();
                rateStateHasErrorMessage = rateState.getHasErrorMessage();
                rateStateUnreadMessages = rateState.getUnreadMessages();
                rateStateIsCompleted = rateState.getCoachingSessionCompleted();
                rateStateIsLocked = rateState.isLocked();
            } else {
                rateStateIsLoading = false;
                rateStateHasErrorMessage = false;
                rateStateIsLocked = false;
                rateStateIsCompleted = false;
                rateStateUnreadMessages = 0;
            }
            if (rateStateDirty != 0L) {
                dirtyFlags |= rateStateHasErrorMessage ? 256L : 128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (rateStateIsCompleted) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= rateStateIsLocked ? 16384L : 8192L;
            }
            // notLoading is the inverse of getClickable(). It gates both the locked card and the
            // unlocked card further down.
            notLoading = !rateStateIsLoading;
            errorDrawable = rateStateHasErrorMessage
                    ? DimensionUtils.getDrawable(this.mTitleView.getContext(), com.garvovel.lasting.R.drawable.ic_send_error)
                    : null;
            // Any positive count shows the footer. Zero or a negative count hides it.
            hasUnreadMessages = rateStateUnreadMessages > 0;
            notCompleted = !rateStateIsCompleted;
            lockDrawable = rateStateIsLocked
                    ? DimensionUtils.getDrawable(this.mSubtitleView.getContext(), com.garvovel.lasting.R.drawable.ic_circle_lock)
                    : null;
            if ((dirtyFlags & 6L) != 0L) {
                long flags;
                long loadingFlag;
                // Bit 0x10 is set only when notLoading is true, and the next statement reads it to
                // decide on the unlocked card.
                if (notLoading) {
                    flags = dirtyFlags | 0x10L;
                    loadingFlag = 1024L;
                } else {
                    flags = dirtyFlags | 8L;
                    loadingFlag = 512L;
                }
                dirtyFlags = flags | loadingFlag;
            }
        } else {
            lockDrawable = null;
            rateStateIsLoading = false;
            errorDrawable = null;
            rateStateIsLocked = false;
            notLoading = false;
            hasUnreadMessages = false;
            notCompleted = false;
            rateStateIsCompleted = false;
            rateStateUnreadMessages = 0;
        }
        // For example, notLoading true and locked false give true. Locked true gives false. If
        // getClickable() is true, 0x10 is never set and the result is false.
        boolean showUnlockedCard = (dirtyFlags & 0x10L) != 0L ? !rateStateIsLocked : false;
        // Bit 0x40 was set above only when the session is completed, so the completed title is
        // resolved only in that case.
        long completedDirty = dirtyFlags & 0x40L;
        String titleText;
        if (completedDirty != 0L) {
            boolean rateStateIsPaired;
            if (rateState != null) {
                rateStateIsPaired = rateState.isPaired();
            } else {
                rateStateIsPaired = false;
            }
            if (completedDirty != 0L) {
                dirtyFlags |= rateStateIsPaired ? 4096L : 2048L;
            }
            Resources resources;
            int labelId;
            // A completed, paired state shows view_messages_label. A completed, unpaired state
            // shows play_again_label.
            if (rateStateIsPaired) {
                resources = this.mTitleView.getResources();
                labelId = com.garvovel.lasting.R.string.view_messages_label;
            } else {
                resources = this.mTitleView.getResources();
                labelId = com.garvovel.lasting.R.string.play_again_label;
            }
            titleText = resources.getString(labelId);
        } else {
            titleText = null;
        }
        // From here, the view updates run only when the rate state changed or everything was
        // invalidated.
        long bindDirty = 6L & dirtyFlags;
        // from here on rateStateIsLocked tells whether the locked card is shown, which needs loading to be done
        if (bindDirty == 0L || !notLoading) {
            rateStateIsLocked = false;
        }
        if (bindDirty != 0L) {
            if (!notLoading) {
                showUnlockedCard = false;
            }
            // A state that is not completed always shows reflection_text, replacing any completed
            // label chosen above.
            if (!rateStateIsCompleted) {
                titleText = this.mTitleView.getResources().getString(com.garvovel.lasting.R.string.reflection_text);
            }
        } else {
            // No view is updated in this branch, so these cleared values are never applied.
            titleText = null;
            showUnlockedCard = false;
        }
        if (bindDirty != 0L) {
            // The icon is visible only when the session is completed.
            BindingAdapters.setVisible(this.mIconView, rateStateIsCompleted);
            TextView unreadView = this.mboundView10;
            // A count of zero or less leaves the text as it was, and hasUnreadMessages hides
            // mFooter. For example, 3 shows "3" and 12 shows "9+".
            if (rateStateUnreadMessages == 1) {
                unreadView.setText(unreadView.getContext()
                        .getString(com.garvovel.lasting.R.string.unread_messages_p_label, String.valueOf(rateStateUnreadMessages)));
            } else if (rateStateUnreadMessages > 1) {
                // counts above nine are shown as "9+"
                if (rateStateUnreadMessages > 9) {
                    unreadView.setText(unreadView.getContext().getString(com.garvovel.lasting.R.string.unread_messages_p_label, "9+"));
                } else {
                    unreadView.setText(unreadView.getContext()
                            .getString(com.garvovel.lasting.R.string.unread_messages_p_label, String.valueOf(rateStateUnreadMessages)));
                }
            }
            // The locked card (slot 3) shows only when the state is locked and notLoading is true.
            BindingAdapters.setVisible(this.mboundView3, rateStateIsLocked);
            BindingAdapters.setVisible(this.mboundView5, showUnlockedCard);
            // The container stays visible until the session is completed.
            BindingAdapters.setVisible(this.mContainer, notCompleted);
            // Each drawable is null unless its condition holds, which removes it from the text
            // view.
            TextBindingAdapter.setLeadingDrawable(this.mTitleView, errorDrawable);
            TextBindingAdapter.setText(this.mTitleView, titleText);
            TextBindingAdapter.setTrailingDrawable(this.mSubtitleView, lockDrawable);
            // The shimmer is visible exactly when getClickable() returned true.
            BindingAdapters.setVisible(this.mShimmer, rateStateIsLoading);
            BindingAdapters.setVisible(this.mFooter, hasUnreadMessages);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers, and
        // not on ordinary state changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // The included shimmer binding runs after this binding's own views are set.
        executeBindingsOn(contentLayout);
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(View callbackArg_0, int Id) {
        // Id 1 comes from mCallback1 on the slot 4 text view, and Id 2 from mCallback2 on the slot
        // 5 card.
        switch (Id) {
            case 1: {
                // localize variables for thread safety
                // subscription
                VisibilityCallback subscription = mSubscription;
                // subscription != null
                boolean subscriptionJavaLangObjectNull = false;
                // subscription.onShow()

                subscriptionJavaLangObjectNull = (subscription) != (null);
                if (subscriptionJavaLangObjectNull) {
                    // Without a subscription, the tap does nothing.
                    subscription.onShow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // subscription != null
                boolean subscriptionJavaLangObjectNull = false;
                // rateState
                TodaysConversationCell rateState = mRateState;
                // subscription
                VisibilityCallback subscription = mSubscription;
                // rateState != null
                boolean rateStateJavaLangObjectNull = false;
                // rateState.isPaired
                boolean rateStateIsPaired = false;
                // subscription != null
                boolean subscriptionJavaLangObjectNull_1 = false;
                // subscription.onHide()
                // subscription.onRefresh2()
                // rateState.isAllowedToViewCoaching
                boolean rateStateIsAllowedToViewCoaching = false;
                // subscription != null
                boolean subscriptionJavaLangObjectNull_2 = false;
                // subscription.onDismiss()

                rateStateJavaLangObjectNull = (rateState) != (null);
                // A null rate state makes this tap do nothing.
                if (rateStateJavaLangObjectNull) {


                    // A paired state calls onHide. Otherwise, a state allowed to view coaching
                    // calls onDismiss, and any other state calls onRefresh2. Each call is skipped
                    // when there is no subscription.
                    rateStateIsPaired = rateState.isPaired();
                    if (rateStateIsPaired) {
                        subscriptionJavaLangObjectNull_1 = (subscription) != (null);
                        if (subscriptionJavaLangObjectNull_1) {
                            subscription.onHide();
                        }
                    }
                    else {
                        rateStateIsAllowedToViewCoaching = rateState.isAllowedToViewCoaching();
                        if (rateStateIsAllowedToViewCoaching) {
                            subscriptionJavaLangObjectNull_2 = (subscription) != (null);
                            if (subscriptionJavaLangObjectNull_2) {
                                subscription.onDismiss();
                            }
                        }
                        else {
                            subscriptionJavaLangObjectNull = (subscription) != (null);
                            if (subscriptionJavaLangObjectNull) {
                                subscription.onRefresh2();
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void setRateState(VisibilityCallback visibilityCallback) {
        // Sets the subscription and bit 1 through setViewModel. mRateState is left unchanged.
        setViewModel(visibilityCallback);
    }
}
