/*
 * Binds an AnswerSectionCell onto a card that shows a question, two user symbols, a "find right
 * words" control and a notes area, where an expanded flag decides how many notes are listed. Each
 * setter stores its value, raises a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the views that depend on what
 * changed: bit 0x2 stands for the cell, 0x4 for expanded, 0x8 for the layout instance and 0x10 for
 * a full invalidation, while the higher bits are scratch flags for branch results within one pass.
 * Clicks on findRightWords go through mCallback19 to _internalCallbackOnClick, which forwards them
 * to the cell's listener.
 */
package com.cyletix.lasting.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.cyletix.lasting.session.binding.NotesBindingHelper;
import com.cyletix.lasting.session.binding.SessionBindingHelper;
import com.cyletix.lasting.session.cells.AnswerSectionCell;
import com.cyletix.lasting.session.cells.NoteCell;

import java.util.List;

/**
 * Implements the click Listener so that the single OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick with source id 1.
 */
public class CellAnswerSectionBindingImpl extends CellAnswerSectionBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; mapBindings stores them at array slots 13
        // to 18, after slots 0 to 12, so the array needs 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_answer_container, 13);
        sViewsWithIds.put(R.id.user_answers_container, 14);
        sViewsWithIds.put(R.id.partner_answer_container, 15);
        sViewsWithIds.put(R.id.partner_answers_container, 16);
        sViewsWithIds.put(R.id.notes_input_container, 17);
        sViewsWithIds.put(R.id.note_text, 18);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces it with
     * 0x10, so the first pass runs as a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback19;

    /**
     * mapBindings walks root and fills a 19-slot array, which the private constructor then casts
     * into the typed view fields.
     */
    public CellAnswerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellAnswerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The order of the array slots passed here must match the
        // superclass constructor's parameter order, or a cast fails or a field gets the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Each view that carries a binding has its tag reset to null after mapBindings has located
        // it; the id-only views from sViewsWithIds are left untouched.
        this.addNoteContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.findRightWords.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noteCounterLabel.setTag(null);
        this.noteSectionsContainer.setTag(null);
        this.noteUserSymbol.setTag(null);
        this.notesBadge.setTag(null);
        this.notesRootContainer.setTag(null);
        this.partnerSymbol.setTag(null);
        this.questionLabel.setTag(null);
        this.userSymbol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is assigned: the first executeBindings sees bit 0x10 and
        // attaches mCallback19 to findRightWords.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing them in. Both branch masks, 0x12 and 0x16,
     * include 0x10, so the next pass recomputes every view as if the cell and expanded had both
     * changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is raised, that is, after a setter or invalidateAll has run and before
     * executeBindings has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type throws ClassCastException, and a null passed to one of the boolean setters throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setShowNotes((boolean) variable);
        }
        else if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.AnswerSectionCell) variable);
        }
        else if (15 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (24 == variableId) {
            setInstance((com.cyletix.lasting.session.components.AnswerSectionLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNotes(boolean ShowNotes) {
        this.mShowNotes = ShowNotes;
    }
    /**
     * Bit 0x2 is in both masks, 0x12 and 0x16, so a new cell refreshes the text, symbols,
     * paddings, visibilities and the note list.
     */
    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.AnswerSectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside 0x16 but not 0x12, so an expanded change reruns only the notes list and
     * the counter label and leaves the question, symbols and paddings alone.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in neither branch mask, so no view changes; mInstance is read only when the click
     * callback fires.
     */
    @Override
    public void setInstance(@Nullable com.cyletix.lasting.session.components.AnswerSectionLayout Instance) {
        this.mInstance = Instance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Reads each needed value from the cell once and derives booleans and resources from it. It
     * then applies them in three groups, guarded by 0x12 (views that depend on the cell), 0x10
     * (the listener) and 0x16 (the notes list).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means bits set by a
        // setter during this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerSectionCell cell = mCell;
        boolean expanded = mExpanded;
        boolean cellShowNoteButton;
        float rootPaddingBottom;
        float notesRootContainerPaddingBottom;
        String secondUserPlaceholder;
        Drawable noteUserSymbolBackground;
        Drawable partnerSymbolBackground;
        boolean hasFirstUserPlaceholder;
        boolean hasSecondUserPlaceholder;
        int cellAddedNoteCount;
        Drawable userSymbolBackground;
        List<NoteCell> cellNotes;
        boolean cellHasUnreadNote;
        String firstUserPlaceholder;
        String cellQuestionText;
        int cellNotesSize;

        // The 0x16 mask tests whether a cell change, an expanded change or a full invalidation is
        // pending; if none is, the else branch sets every derived value to null, false or 0.
        if ((dirtyFlags & 0x16L) != 0) {
                // Bit 0x80 records the collapsed case for showAddNote below; 0x100 marks the
                // expanded case.
                if(expanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                        AnswerSectionCell.UserAnswerInfo firstUser;
                        AnswerSectionCell.UserAnswerInfo secondUser;
                        // With a null cell every value is empty or false. The question is cleared,
                        // the note button and badge get false, and both users fall back to the
                        // default labels and the secondary circle.
                        if (cell != null) {
                                cellShowNoteButton = cell.getShowNoteButton();
                                firstUser = cell.getFirstUser();
                                secondUser = cell.getSecondUser();
                                cellQuestionText = cell.getQuestion();
                                cellHasUnreadNote = cell.getHasUnreadNote();
                        }
                        else {
                                firstUser = null;
                                secondUser = null;
                                cellQuestionText = null;
                                cellShowNoteButton = false;
                                cellHasUnreadNote = false;
                        }
                        if(cellShowNoteButton) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        if ((dirtyFlags & 0x20000000L) != 0) {
                                if(cellShowNoteButton) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000L;
                                }
                        }
                        Resources mboundView1Resources = mboundView1.getResources();
                        // The bottom paddings depend on the note button. With the button shown,
                        // the root gets padding_0 and the notes container padding_15; without it,
                        // both get padding_25.
                        rootPaddingBottom = cellShowNoteButton ? mboundView1Resources.getDimension(R.dimen.padding_0) : mboundView1Resources.getDimension(R.dimen.padding_25);
                        notesRootContainerPaddingBottom = cellShowNoteButton ? notesRootContainer.getResources().getDimension(R.dimen.padding_15) : notesRootContainer.getResources().getDimension(R.dimen.padding_25);

                        boolean firstUserIsPrimaryUser;
                        if (firstUser != null) {
                                firstUserIsPrimaryUser = firstUser.isPrimaryUser();
                                firstUserPlaceholder = firstUser.getPlaceholder();
                        }
                        else {
                                firstUserPlaceholder = null;
                                firstUserIsPrimaryUser = false;
                        }
                        if(firstUserIsPrimaryUser) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200000L;
                        }
                        boolean secondUserIsPrimaryUser;
                        if (secondUser != null) {
                                secondUserPlaceholder = secondUser.getPlaceholder();
                                secondUserIsPrimaryUser = secondUser.isPrimaryUser();
                        }
                        else {
                                secondUserPlaceholder = null;
                                secondUserIsPrimaryUser = false;
                        }
                        if(secondUserIsPrimaryUser) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }

                        Context noteUserSymbolContext = noteUserSymbol.getContext();
                        // A primary user gets primary_user_circle, and anyone else, including a
                        // missing user, gets secondary_user_circle. The first user sets both
                        // userSymbol and noteUserSymbol; the second user sets partnerSymbol.
                        noteUserSymbolBackground = firstUserIsPrimaryUser ? AppCompatResources.getDrawable(noteUserSymbolContext, R.drawable.primary_user_circle) : AppCompatResources.getDrawable(noteUserSymbolContext, R.drawable.secondary_user_circle);
                        userSymbolBackground = firstUserIsPrimaryUser ? AppCompatResources.getDrawable(userSymbol.getContext(), R.drawable.primary_user_circle) : AppCompatResources.getDrawable(userSymbol.getContext(), R.drawable.secondary_user_circle);
                        boolean firstUserPlaceholderEmpty = TextUtils.isEmpty(firstUserPlaceholder);
                        boolean secondUserPlaceholderEmpty = TextUtils.isEmpty(secondUserPlaceholder);
                        partnerSymbolBackground = secondUserIsPrimaryUser ? AppCompatResources.getDrawable(partnerSymbol.getContext(), R.drawable.primary_user_circle) : AppCompatResources.getDrawable(partnerSymbol.getContext(), R.drawable.secondary_user_circle);
                        // TextUtils.isEmpty treats null and "" alike, so a missing placeholder
                        // counts as absent and the default string resource is used for the name.
                        hasFirstUserPlaceholder = !firstUserPlaceholderEmpty;
                        hasSecondUserPlaceholder = !secondUserPlaceholderEmpty;
                        if(hasFirstUserPlaceholder) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        if(hasSecondUserPlaceholder) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                else {
                        // Reached when only expanded changed. The values that come from the cell
                        // are reset here, but the view updates that use them all sit under the
                        // 0x12 guard, so they are not applied.
                        firstUserPlaceholder = null;
                        userSymbolBackground = null;
                        partnerSymbolBackground = null;
                        noteUserSymbolBackground = null;
                        cellQuestionText = null;
                        secondUserPlaceholder = null;
                        notesRootContainerPaddingBottom = 0f;
                        rootPaddingBottom = 0f;
                        cellShowNoteButton = false;
                        hasFirstUserPlaceholder = false;
                        hasSecondUserPlaceholder = false;
                        cellHasUnreadNote = false;
                }

                // The notes and the added-note count are read for both cell and expanded changes,
                // because the notes list below depends on both.
                if (cell != null) {
                        cellAddedNoteCount = cell.getAddedNoteCount();
                        cellNotes = cell.getNotes();
                }
                else {
                        cellNotes = null;
                        cellAddedNoteCount = 0;
                }
                // A null notes list counts as zero notes.
                cellNotesSize = (cellNotes != null) ? cellNotes.size() : 0;
        }
        else {
                cellQuestionText = null;
                partnerSymbolBackground = null;
                noteUserSymbolBackground = null;
                firstUserPlaceholder = null;
                cellNotes = null;
                secondUserPlaceholder = null;
                userSymbolBackground = null;
                cellHasUnreadNote = false;
                notesRootContainerPaddingBottom = 0f;
                rootPaddingBottom = 0f;
                cellShowNoteButton = false;
                cellNotesSize = 0;
                hasFirstUserPlaceholder = false;
                hasSecondUserPlaceholder = false;
                cellAddedNoteCount = 0;
        }

        // Bit 0x80 is set only when collapsed, so showAddNote means "collapsed with fewer than 4
        // notes". For example, collapsed with 3 notes gives true, and collapsed with 4 gives
        // false.
        boolean showAddNote = (dirtyFlags & 0x80L) != 0 && cellNotesSize < 4;
        String noteUserName;
        String userName;
        String partnerName;
        if ((dirtyFlags & 0x12L) != 0) {
                // Each symbol gets the placeholder when there is one, otherwise the you_label or
                // partner_label string, and that name is passed to
                // SessionBindingHelper.setFirstCharacter.
                noteUserName = hasFirstUserPlaceholder ? firstUserPlaceholder : noteUserSymbol.getResources().getString(R.string.you_label);
                userName = hasFirstUserPlaceholder ? firstUserPlaceholder : userSymbol.getResources().getString(R.string.you_label);
                partnerName = !hasSecondUserPlaceholder ? partnerSymbol.getResources().getString(R.string.partner_label) : secondUserPlaceholder;
        }
        else {
                noteUserName = null;
                userName = null;
                partnerName = null;
        }
        // Bit 0x4000 was set above only when the cell shows the note button, so notesPresent needs
        // both the button and at least one note.
        boolean notesPresent = (dirtyFlags & 0x4000L) != 0 && cellNotesSize > 0;
        boolean showNotes;
        if ((dirtyFlags & 0x16L) != 0) {
                // Notes are always listed when expanded, and when collapsed only while showAddNote
                // holds. Traced: expanded with 6 notes gives true, collapsed with 6 gives false,
                // and collapsed with 2 gives true.
                showNotes = expanded ? true : showAddNote;
        }
        else {
                showNotes = false;
        }

        boolean hasNotes = false;
        int notesBackgroundColor = 0;
        if ((dirtyFlags & 0x12L) != 0) {
                // hasNotes stays false without the note button even when notes exist. Its result
                // also sets bit 0x20000000 in the no-notes case, which selects the padding below.
                hasNotes = cellShowNoteButton ? notesPresent : false;
                if(hasNotes) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
                // The notes container gets notes_background when there are notes, otherwise a
                // transparent color.
                notesBackgroundColor = getColorFromResource(notesRootContainer, hasNotes ? R.color.notes_background : android.R.color.transparent);
        }

        float contentContainerPaddingBottom;
        // Bit 0x20000000 marks the no-notes case, which gives padding_5 with the note button and
        // padding_0 without it. The next block overrides this with padding_15 when hasNotes holds,
        // so a button with 2 notes gives padding_15 and a button with no notes gives padding_5.
        if ((dirtyFlags & 0x20000000L) != 0) {
                contentContainerPaddingBottom = cellShowNoteButton ? contentContainer.getResources().getDimension(R.dimen.padding_5) : contentContainer.getResources().getDimension(R.dimen.padding_0);
        }
        else {
                contentContainerPaddingBottom = 0f;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (hasNotes) {
                        contentContainerPaddingBottom = contentContainer.getResources().getDimension(R.dimen.padding_15);
                }
        }
        else {
                contentContainerPaddingBottom = 0f;
        }

        // Pushes every view property that depends on the cell. addNoteContainer and
        // noteSectionsContainer follow hasNotes, findRightWords and notesRootContainer follow the
        // note button, and notesBadge follows the unread-note flag.
        if ((dirtyFlags & 0x12L) != 0) {
            DataBindingHelper.setVisibility(addNoteContainer, hasNotes);
            ViewBindingAdapter.setPaddingBottom(contentContainer, contentContainerPaddingBottom);
            DataBindingHelper.setVisibility(findRightWords, cellShowNoteButton);
            ViewBindingAdapter.setPaddingBottom(mboundView1, rootPaddingBottom);
            DataBindingHelper.setVisibility(noteSectionsContainer, hasNotes);
            ViewBindingAdapter.setBackground(noteUserSymbol, noteUserSymbolBackground);
            SessionBindingHelper.setFirstCharacter(noteUserSymbol, noteUserName);
            DataBindingHelper.setVisibility(notesBadge, cellHasUnreadNote);
            ViewBindingAdapter.setBackground(notesRootContainer, Converters.convertColorToDrawable(notesBackgroundColor));
            ViewBindingAdapter.setPaddingBottom(notesRootContainer, notesRootContainerPaddingBottom);
            DataBindingHelper.setVisibility(notesRootContainer, cellShowNoteButton);
            ViewBindingAdapter.setBackground(partnerSymbol, partnerSymbolBackground);
            SessionBindingHelper.setFirstCharacter(partnerSymbol, partnerName);
            TextViewBindingAdapter.setText(questionLabel, cellQuestionText);
            ViewBindingAdapter.setBackground(userSymbol, userSymbolBackground);
            SessionBindingHelper.setFirstCharacter(userSymbol, userName);
        }
        // The listener is attached only on a full invalidation, not on each cell change;
        // mCallback19 never changes and reads mCell at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.findRightWords.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs on cell or expanded changes. Both helpers get the note count, and setNotes also
            // gets showNotes and the added-note count.
            NotesBindingHelper.setAddNotesButtonText(this.noteCounterLabel, cellNotesSize, expanded);
            NotesBindingHelper.setNotes(this.noteSectionsContainer, showNotes, cellNotes, cellAddedNoteCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mInstance and mCell at click time rather than at bind time, so the latest values
        // are used. The instance is passed on even when null, but a null cell or a null listener
        // drops the click.
        com.cyletix.lasting.session.components.AnswerSectionLayout instance = mInstance;
        com.cyletix.lasting.session.cells.AnswerSectionCell cell = mCell;
        if (cell != null) {
            com.cyletix.lasting.session.components.AnswerSectionLayout.OnAnswerSectionListener cellListener = cell.getListener();
            if (cellListener != null) {
                cellListener.onFindRightWordsClicked(cell.getPageId(), instance);
            }
        }
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
