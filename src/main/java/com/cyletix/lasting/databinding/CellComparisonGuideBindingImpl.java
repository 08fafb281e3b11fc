/*
 * Binds a ComparisonGuideCell onto the comparison guide card and turns taps on its six clickable
 * views into calls on the cell's listener. The constructor collects the views into typed fields,
 * creates the click callbacks and schedules a first full bind. setCell sets a dirty bit and
 * requests a rebind, and executeBindings later reads every cell property in one pass and pushes
 * text, drawables, visibility and enabled state onto the views. mDirtyFlags is the state these
 * steps share, and every method that touches it does so inside synchronized(this). Click handling
 * reads mCell when the tap happens, so it acts on whatever cell is set at that moment, even before
 * a pending rebind has run.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

/**
 * Implementing the callback Listener lets each OnClickListener instance route its click back to
 * _internalCallbackOnClick with its own source id.
 */
public class CellComparisonGuideBindingImpl extends CellComparisonGuideBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by resource id, and the value is their slot
        // in the bindings array, so slots 13 to 15 hold the two barriers and the unread container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_barrier, 13);
        sViewsWithIds.put(R.id.button_barrier, 14);
        sViewsWithIds.put(R.id.unread_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the comparison badge from showComparisonBadge and has no named field in the base
     * class.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Shows the comparison state text and is also clickable, through source id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The source id passed at construction differs from the number in the field name; the
     * constructor lists the mapping.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellComparisonGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, indices 0 to 15, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CellComparisonGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position and must follow the parameter order of the superclass
        // constructor; swapping two TextView slots would still compile but put values on the wrong
        // views. The 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Only views that carry a binding or a listener have their tag reset here; the barriers
        // and the unread container, found by id, are left as they are.
        this.cardDescription.setTag(null);
        this.completedDateLabel.setTag(null);
        this.invitePartnerButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.moreOptionsButton.setTag(null);
        this.namesTitle.setTag(null);
        this.primarySymbol.setTag(null);
        this.secondarySymbol.setTag(null);
        this.sharingStateLabel.setTag(null);
        this.userSymbolsContainer.setTag(null);
        this.viewComparisonButton.setTag(null);
        // Associates this binding with root, so a later bind on the same root view finds this
        // instance rather than building a new one.
        setRootTag(root);
        // listeners
        mCallback30 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 3);
        // Source ids map as 1 names title, 2 view comparison button, 3 invite button, 4 sharing
        // label, 5 mboundView11 and 6 more options button, matching the attachments in
        // executeBindings and the cases in _internalCallbackOnClick.
        mCallback28 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the full-invalidation bit, so the first
        // executeBindings both binds the cell data and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone is enough, because every block in
                // executeBindings tests a mask that contains it, so a pending cell bit 0x2 can be
                // dropped.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 37 goes to setListener and 5 to setCell, and any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        if (37 == variableId) {
            setListener((com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener) variable);
        }
        else if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.ComparisonGuideCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener Listener) {
        // Only stores the listener; unlike setCell it sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }
    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.ComparisonGuideCell Cell) {
        // mCell is written before the dirty bit is set, so the rebind requested below reads the
        // new cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the cell property as changed to anything observing this binding.
        notifyPropertyChanged(5);
        // The bit is ORed, so several setCell calls before the pass leave one pending bit and a
        // single bind of the latest cell.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there are no field ids to react to, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the pass then works on the local
        // copy; a setCell arriving during the pass sets a fresh bit and causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when cell is null: cellIsPaired false goes to the
        // paired-only views and its negation true to the invite button and card description, and
        // both names count as empty.
        java.lang.String cellGetCompletionData = null;
        java.lang.String cellGetUserName = null;
        java.lang.String cellGetPartnerName = null;
        boolean cellIsPrimaryUser = false;
        boolean cellIsUserSessionShared = false;
        boolean cellIsComparisonAvailable = false;
        boolean cellGetHasPartnerCompletedSession = false;
        boolean cellGetHasUnreadComparison = false;
        boolean cellGetHasNames = false;
        int cellGetNotesCount = 0;
        boolean cellIsPartnerSessionShared = false;
        java.lang.String cellGetNotesTimeLabel = null;
        boolean cellGetHasUnreadNotes = false;
        boolean cellIsPaired = false;
        boolean cellIsPairedNot = false;
        boolean cellGetHasNamesNot = false;
        boolean userNameNotEmpty = false;
        boolean partnerNameNotEmpty = false;
        java.lang.String completedDateText = null;
        java.lang.String sharingStateText = null;
        java.lang.String primarySymbolText = null;
        java.lang.String secondarySymbolText = null;
        android.graphics.drawable.Drawable primarySymbolBackground = null;
        android.graphics.drawable.Drawable secondarySymbolBackground = null;
        android.graphics.drawable.Drawable sharingStateIcon = null;
        android.graphics.drawable.Drawable namesTitleDrawableEnd = null;
        // Read once, so the whole pass uses a single cell reference even if setCell runs
        // meanwhile.
        com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;

        // 0x6 combines the cell bit 0x2 and the full-invalidation bit 0x4, so this runs after
        // either setCell or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null cell every getter is skipped and the defaults declared above are
                // kept.
                if (cell != null) {
                    cellGetHasPartnerCompletedSession = cell.getHasPartnerCompletedSession();
                    cellIsPrimaryUser = cell.isPrimaryUser();
                    cellIsUserSessionShared = cell.isUserSessionShared();
                    cellIsPaired = cell.isPaired();
                    cellIsComparisonAvailable = cell.isComparisonAvailable();
                    cellGetCompletionData = cell.getCompletionData();
                    cellGetNotesCount = cell.getNotesCount();
                    cellGetHasUnreadComparison = cell.getHasUnreadComparison();
                    cellGetUserName = cell.getUserName();
                    cellGetHasNames = cell.getHasNames();
                    cellGetHasUnreadNotes = cell.getHasUnreadNotes();
                    cellGetNotesTimeLabel = cell.getNotesTimeLabel();
                    cellGetPartnerName = cell.getPartnerName();
                    cellIsPartnerSessionShared = cell.isPartnerSessionShared();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (cellIsPrimaryUser) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (cellIsUserSessionShared) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // the partner's circle takes the other user's colour
                secondarySymbolBackground = cellIsPrimaryUser ? androidx.appcompat.content.res.AppCompatResources.getDrawable(secondarySymbol.getContext(), R.drawable.secondary_user_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(secondarySymbol.getContext(), R.drawable.primary_user_circle);
                // With cellIsPrimaryUser true the primary symbol gets primary_user_circle and the
                // secondary symbol gets secondary_user_circle; with false the two drawables swap
                // places.
                primarySymbolBackground = cellIsPrimaryUser ? androidx.appcompat.content.res.AppCompatResources.getDrawable(primarySymbol.getContext(), R.drawable.primary_user_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(primarySymbol.getContext(), R.drawable.secondary_user_circle);
                // A shared session gives sharing_on_label with ic_complete_grey, otherwise
                // sharing_off_label with ic_off_grey; each is loaded from the sharing label's own
                // resources or context.
                sharingStateText = cellIsUserSessionShared ? sharingStateLabel.getResources().getString(R.string.sharing_on_label) : sharingStateLabel.getResources().getString(R.string.sharing_off_label);
                sharingStateIcon = cellIsUserSessionShared ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sharingStateLabel.getContext(), R.drawable.ic_complete_grey) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sharingStateLabel.getContext(), R.drawable.ic_off_grey);
            // Negated once here so the views shown only when unpaired can take a plain boolean.
            cellIsPairedNot = !cellIsPaired;
                // The cell's completion string is inserted into the completed_on_p_label template;
                // with a null cell it is still formatted, with a null argument, while
                // completedDateLabel receives cellIsPaired false.
                completedDateText = java.lang.String.format(completedDateLabel.getResources().getString(R.string.completed_on_p_label), cellGetCompletionData);
                // TextUtils.isEmpty treats null and a zero-length string alike, so a missing name
                // and an empty one take the same fallback below.
                boolean userNameEmpty = android.text.TextUtils.isEmpty(cellGetUserName);
                // Negated once, as it feeds both the dirty mask here and the edit icon choice
                // below.
                cellGetHasNamesNot = !cellGetHasNames;
                boolean partnerNameEmpty = android.text.TextUtils.isEmpty(cellGetPartnerName);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (cellGetHasNamesNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            userNameNotEmpty = !userNameEmpty;
                // edit icon only while no names have been entered
                namesTitleDrawableEnd = cellGetHasNamesNot ? androidx.appcompat.content.res.AppCompatResources.getDrawable(namesTitle.getContext(), R.drawable.ic_edit) : null;
            partnerNameNotEmpty = !partnerNameEmpty;

                if ((dirtyFlags & 0x6L) != 0) {
                    if (userNameNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (partnerNameNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Worked case: user name null and partner name set give primary text from you_label and
        // secondary text equal to the partner name, and setFirstCharacter then receives those two
        // strings.
        if ((dirtyFlags & 0x6L) != 0) {
            // fall back to generic labels when no names are set
            secondarySymbolText = partnerNameNotEmpty ? cellGetPartnerName : secondarySymbol.getResources().getString(R.string.partner_label);
            primarySymbolText = userNameNotEmpty ? cellGetUserName : primarySymbol.getResources().getString(R.string.you_label);
        }
        // Every cell-driven view update runs together whenever the cell changed or everything was
        // invalidated; there is no finer tracking per property.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.cardDescription, cellIsPairedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedDateLabel, completedDateText);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.completedDateLabel, cellIsPaired);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.invitePartnerButton, cellIsPairedNot);
            // The badge and the comparison state text take the same six flags, and the state text
            // also gets the notes count and time label; both helpers choose what to show from
            // these values.
            com.cyletix.lasting.session.binding.SessionBindingHelper.showComparisonBadge(this.mboundView10, cellIsPaired, cellGetHasUnreadComparison, cellIsUserSessionShared, cellIsPartnerSessionShared, cellGetHasPartnerCompletedSession, cellGetHasUnreadNotes);
            com.cyletix.lasting.session.binding.SessionBindingHelper.setComparisonState(this.mboundView11, cellIsPaired, cellGetHasUnreadComparison, cellIsUserSessionShared, cellIsPartnerSessionShared, cellGetHasPartnerCompletedSession, cellGetHasUnreadNotes, cellGetNotesCount, cellGetNotesTimeLabel);
            // namesTitle gets the edit icon or null, then its text from the two raw names, not
            // from the fallback labels used for the symbols.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.namesTitle, namesTitleDrawableEnd);
            com.cyletix.lasting.session.binding.SessionBindingHelper.setUserAndPartnerNames(this.namesTitle, cellGetUserName, cellGetPartnerName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.primarySymbol, primarySymbolBackground);
            // The symbol backgrounds are set before their text; each symbol pairs the circle
            // chosen above with the first character of its fallback-resolved name.
            com.cyletix.lasting.session.binding.SessionBindingHelper.setFirstCharacter(this.primarySymbol, primarySymbolText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondarySymbol, secondarySymbolBackground);
            com.cyletix.lasting.session.binding.SessionBindingHelper.setFirstCharacter(this.secondarySymbol, secondarySymbolText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sharingStateLabel, sharingStateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharingStateLabel, sharingStateText);
            // The sharing label gets its icon, its text and the raw shared flag, all from the same
            // cellIsUserSessionShared value.
            com.cyletix.lasting.session.binding.SessionBindingHelper.setIsSharingEnabled(this.sharingStateLabel, cellIsUserSessionShared);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.userSymbolsContainer, cellIsPaired);
            // Enabled only when the cell reports a comparison is available, while its visibility
            // follows cellIsPaired separately, so a paired user can see the button disabled.
            this.viewComparisonButton.setEnabled(cellIsComparisonAvailable);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.viewComparisonButton, cellIsPaired);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // setCell alone never reattaches them, and that is enough because each callback reads
        // mCell when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.invitePartnerButton.setOnClickListener(mCallback30);
            this.mboundView11.setOnClickListener(mCallback32);
            this.moreOptionsButton.setOnClickListener(mCallback33);
            this.namesTitle.setOnClickListener(mCallback28);
            this.sharingStateLabel.setOnClickListener(mCallback31);
            this.viewComparisonButton.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; every case re-reads mCell and
        // cell.getListener() at tap time and does nothing if either is null, so a tap before
        // setCell is ignored.
        switch(sourceId) {
            // Names title: asks the listener to start adding names.
            case 1: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // cell.getListener()
                    com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = false;



                    cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        cellGetListener.onAddNamesClicked();
                    }
                }
                break;
            }
            // View comparison button; case 5 calls the same listener method from the state text.
            case 2: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // cell.getListener()
                    com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = false;



                    cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        cellGetListener.onViewComparisonClicked();
                    }
                }
                break;
            }
            // Invite partner button, shown only while the cell is unpaired.
            case 3: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // cell.getListener()
                    com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = false;



                    cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        cellGetListener.onInvitePartnerClicked();
                    }
                }
                break;
            }
            // Sharing label tap.
            case 4: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // cell.getListener()
                    com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = false;



                    cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        // Passes the opposite of the current shared state, so a tap on a shared
                        // session asks for false; the label itself changes only after a new cell
                        // is set and bound.
                        cellGetListener.onSharingClicked(!(cell.isUserSessionShared()));
                    }
                }
                break;
            }
            // mboundView11, the comparison state text, gives the same action as the view
            // comparison button.
            case 5: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // cell.getListener()
                    com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = false;



                    cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        cellGetListener.onViewComparisonClicked();
                    }
                }
                break;
            }
            // More options button opens the menu through the listener.
            case 6: {
                // localize variables for thread safety
                // cell
                com.cyletix.lasting.session.cells.ComparisonGuideCell cell = mCell;
                // cell != null
                boolean cellJavaLangObjectNull = false;



                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    // cell.getListener()
                    com.cyletix.lasting.session.components.ComparisonGuideLayout.OnComparisonGuideListener cellGetListener = cell.getListener();
                    // cell.getListener() != null
                    boolean cellGetListenerJavaLangObjectNull = false;



                    cellGetListenerJavaLangObjectNull = (cellGetListener) != (null);
                    if (cellGetListenerJavaLangObjectNull) {


                        cellGetListener.onMenuClicked();
                    }
                }
                break;
            }
        }
    }
}
