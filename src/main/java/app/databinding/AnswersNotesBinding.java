/*
 * Binds an answer-section cell to a card that shows the user's and partner's answer labels, the
 * question and a notes area, and rebuilds the list of note views. Each setter stores its value,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and recomputes only the views tied to the bits that are set. Bits 0x2
 * (header model) and 0x10 (full invalidate) drive the header, labels, icons and padding; the open
 * flag, bit 0x4, joins them to drive the notes count text and the note list. A click on firstLabel
 * goes through noteClickListener to onClick, which hands the session id and page model to the
 * cell's listener.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import java.util.List;

import adapters.BackgroundBinder;
import adapters.TextBindingAdapter;
import app.answers.AnswerSectionView;
import app.answers.CellView;
import adapters.BindingAdapters;
import callback.ClickHandler;
import session.cell.AnswerSectionCell;
import session.cell.CommonAnswerSectionCell;
import session.cell.NoteCell;
import kotlin.collections.CollectionsKt;
import util.DimensionUtils;
import app.util.AppUtils;
import app.ui.base.BindingLinearLayout;

/**
 * Implements ClickListener so the ClickHandler built with source id 1 can route firstLabel's
 * clicks back into onClick.
 */
public final class AnswersNotesBinding extends FormBinding implements ClickHandler.ClickListener {

    /**
     * Fixes slots 13 to 18 of the 19-entry array that mapBindings fills; the constructor casts
     * each slot to its view type, so these indices must match the casts below.
     */
    public static final SparseIntArray sparseViewIndices = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, so the
     * first executeBindings recomputes everything behind the 0x10, 0x12 and 0x16 masks.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Attached to firstLabel only on passes where bit 0x10 is set, since this handler never
     * changes after construction.
     */
    public final ClickHandler noteClickListener;

    static {
        sparseViewIndices.put(R.id.user_answer_container, 13);
        sparseViewIndices.put(R.id.user_answers_container, 14);
        sparseViewIndices.put(R.id.partner_answer_container, 15);
        sparseViewIndices.put(R.id.partner_answers_container, 16);
        sparseViewIndices.put(R.id.notes_input_container, 17);
        sparseViewIndices.put(R.id.note_text, 18);
    }

    public AnswersNotesBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves all 19 views once and passes the array to the private constructor, which casts
        // each slot to the type the parent class expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sparseViewIndices));
    }

    private AnswersNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with its cast; for example, slot 18 is the note text registered as
        // an AppCompatEditText in the static block.
        super(bindingComponent, root, (LinearLayout) bindings[7], (ConstraintLayout) bindings[2],
                (TextView) bindings[12], (TextView) bindings[9], (LinearLayout) bindings[10],
                (AppCompatEditText) bindings[18], (TextView) bindings[11], (View) bindings[8],
                (ConstraintLayout) bindings[17], (LinearLayout) bindings[6], (LinearLayout) bindings[16],
                (TextView) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[14],
                (TextView) bindings[4]);
        headerContainer.setTag(null);
        contentContainer.setTag(null);
        firstLabel.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        secondLabel.setTag(null);
        formContainer.setTag(null);
        inputHint.setTag(null);
        divider.setTag(null);
        leftColumn.setTag(null);
        leftLabel.setTag(null);
        rightLabel.setTag(null);
        bottomLabel.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        noteClickListener = new ClickHandler(this, 1);
        // Sets only bit 0x10 and requests a rebind, so the views are filled on a later
        // executeBindings pass rather than here.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass sets bits that survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnswerSectionCell sectionCell = mHeaderModel;
        boolean isOpen = mHasLoaded;
        // 0x16 covers the header model (0x2), the open flag (0x4) and full invalidate (0x10). A
        // pass with only 0x8 set, from setPageModel, changes no view.
        long openFlags = dirtyFlags & 0x16L;
        boolean notesEnabled;
        String question;
        boolean showDivider;
        float topMargin;
        float notesPadding;
        Drawable leftIcon;
        Drawable targetDrawable;
        boolean hasAnswerLeft;
        boolean hasAnswerRight;
        String partnerName;
        int notesCount;
        String userName;
        Drawable bottomDrawable;
        List<NoteCell> notesList;
        int visibleNotesCount;
        if (openFlags != 0L) {
            if (openFlags != 0L) {
                // Records the open state as bit 0x10000000 or 0x8000000; only 0x8000000 is read
                // later, when showAllNotes is derived.
                if (isOpen) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // 0x12 leaves out the open flag, so a change from setEditable alone leaves labels,
            // icons and padding as they are.
            long headerFlags = dirtyFlags & 0x12L;
            if (headerFlags != 0L) {
                CommonAnswerSectionCell.UserAnswerInfo user;
                CommonAnswerSectionCell.UserAnswerInfo partner;
                // With a null cell every header value is null or false, which hides the notes
                // column and sends the labels to their string fallbacks.
                if (sectionCell != null) {
                    notesEnabled = sectionCell.isPrimaryUser();
                    user = sectionCell.getUserAnswer();
                    partner = sectionCell.getPartnerAnswer();
                    question = sectionCell.getQuestion();
                    showDivider = sectionCell.getHasUnreadNotes();
                } else {
                    user = null;
                    partner = null;
                    question = null;
                    showDivider = false;
                    notesEnabled = false;
                }
                if (headerFlags != 0L) {
                    if (notesEnabled) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x200000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    dirtyFlags |= notesEnabled ? 0x1000000L : 0x800000L;
                }
                Resources resourcesCall = rootLayout.getResources();
                // A primary-user cell gets padding_0 on the root and padding_15 on the notes
                // column; any other cell gets padding_25 on both.
                topMargin = notesEnabled ? resourcesCall.getDimension(R.dimen.padding_0)
                        : resourcesCall.getDimension(R.dimen.padding_25);
                notesPadding = notesEnabled ? leftColumn.getResources().getDimension(R.dimen.padding_15)
                        : leftColumn.getResources().getDimension(R.dimen.padding_25);
                boolean userPrimary;
                // Missing user info gives a null name and a non-primary flag, which means the
                // secondary circle and the you_label text.
                if (user != null) {
                    userPrimary = user.isPrimaryUser();
                    userName = user.getPlaceholder();
                } else {
                    userName = null;
                    userPrimary = false;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (userPrimary) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80000L;
                    }
                }
                boolean partnerPrimary;
                if (partner != null) {
                    partnerName = partner.getPlaceholder();
                    partnerPrimary = partner.isPrimaryUser();
                } else {
                    partnerName = null;
                    partnerPrimary = false;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= partnerPrimary ? 0x100L : 0x80L;
                }
                Context leftDrawableContext = inputHint.getContext();
                // Each participant's circle follows their own primary flag. The user's flag drives
                // inputHint and bottomLabel; the partner's drives leftLabel.
                leftIcon = userPrimary ? DimensionUtils.getDrawable(leftDrawableContext, R.drawable.primary_user_circle)
                        : DimensionUtils.getDrawable(leftDrawableContext, R.drawable.secondary_user_circle);
                if (userPrimary) {
                    bottomDrawable = DimensionUtils.getDrawable(bottomLabel.getContext(), R.drawable.primary_user_circle);
                } else {
                    bottomDrawable = DimensionUtils.getDrawable(bottomLabel.getContext(), R.drawable.secondary_user_circle);
                }
                // TextUtils.isEmpty treats null and "" alike, so an absent placeholder counts as
                // no answer on either side.
                boolean isAnswerLeftEmpty = TextUtils.isEmpty(userName);
                boolean isAnswerRightEmpty = TextUtils.isEmpty(partnerName);
                targetDrawable = partnerPrimary ? DimensionUtils.getDrawable(leftLabel.getContext(), R.drawable.primary_user_circle)
                        : DimensionUtils.getDrawable(leftLabel.getContext(), R.drawable.secondary_user_circle);
                hasAnswerLeft = !isAnswerLeftEmpty;
                hasAnswerRight = !isAnswerRightEmpty;
                if ((dirtyFlags & 0x12L) != 0L) {
                    if (hasAnswerLeft) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= hasAnswerRight ? 0x10000L : 0x8000L;
                }
            } else {
                leftIcon = null;
                targetDrawable = null;
                partnerName = null;
                userName = null;
                question = null;
                bottomDrawable = null;
                showDivider = false;
                notesEnabled = false;
                topMargin = 0.0F;
                notesPadding = 0.0F;
                hasAnswerLeft = false;
                hasAnswerRight = false;
            }
            if (sectionCell != null) {
                visibleNotesCount = sectionCell.getNoteCount();
                notesList = sectionCell.getNotes();
            } else {
                notesList = null;
                visibleNotesCount = 0;
            }
            if (notesList != null) {
                notesCount = notesList.size();
            } else {
                notesCount = 0;
            }
        } else {
            notesList = null;
            leftIcon = null;
            targetDrawable = null;
            userName = null;
            question = null;
            bottomDrawable = null;
            partnerName = null;
            notesCount = 0;
            showDivider = false;
            notesEnabled = false;
            visibleNotesCount = 0;
            topMargin = 0.0F;
            notesPadding = 0.0F;
            hasAnswerLeft = false;
            hasAnswerRight = false;
        }
        // First half of showAllNotes: when closed (bit 0x8000000) with fewer than 4 notes, every
        // note is listed. For example, 3 notes while closed lists all 3.
        boolean showAllNotes = (dirtyFlags & 0x8000000L) != 0L && notesCount < 4;
        long headerFlags = dirtyFlags & 0x12L;
        String userLabelText;
        if (headerFlags != 0L) {
            // A non-empty user placeholder labels inputHint; otherwise inputHint and bottomLabel
            // both show you_label, and an empty partner placeholder falls back to partner_label.
            if (hasAnswerLeft) {
                userLabelText = userName;
            } else {
                userLabelText = inputHint.getResources().getString(R.string.you_label);
            }
            if (!hasAnswerLeft) {
                userName = bottomLabel.getResources().getString(R.string.you_label);
            }
            if (!hasAnswerRight) {
                partnerName = leftLabel.getResources().getString(R.string.partner_label);
            }
        } else {
            userName = null;
            partnerName = null;
            userLabelText = null;
        }
        boolean showNotes;
        // showNotes ends true only for a primary-user cell (bit 0x1000, then rechecked through
        // notesEnabled) with at least one note. For example, a primary cell with 0 notes hides the
        // header and gets a transparent background.
        if ((dirtyFlags & 0x1000L) != 0L && notesCount > 0) {
            showNotes = true;
        } else {
            showNotes = false;
        }
        int notesBackgroundColor;
        if (headerFlags != 0L) {
            if (!notesEnabled) {
                showNotes = false;
            }
            if (headerFlags != 0L) {
                if (showNotes) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L;
                }
            }
            // The notes column gets notes_background only while notes are shown, and is
            // transparent otherwise.
            notesBackgroundColor = ViewDataBinding.getColorFromResource(leftColumn,
                    showNotes ? R.color.notes_background : android.R.color.transparent);
        } else {
            notesBackgroundColor = 0;
            showNotes = false;
        }
        long notesFlags = dirtyFlags & 0x16L;
        // Second half: when open, every note is listed whatever the count. When none of 0x2, 0x4
        // or 0x10 is set, showAllNotes is false, but the note list is then not rebuilt either.
        if (notesFlags != 0L) {
            if (isOpen) {
                showAllNotes = true;
            }
        } else {
            showAllNotes = false;
        }
        float marginTop;
        // contentContainer padding is padding_15 when notes are shown, padding_5 for a primary
        // cell without shown notes, and padding_0 otherwise. The override below applies the first
        // case.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            Resources resources;
            int dimensionId;
            if (notesEnabled) {
                resources = contentContainer.getResources();
                dimensionId = R.dimen.padding_5;
            } else {
                resources = contentContainer.getResources();
                dimensionId = R.dimen.padding_0;
            }
            marginTop = resources.getDimension(dimensionId);
        } else {
            marginTop = 0.0F;
        }
        long bindFlags = dirtyFlags & 0x12L;
        if (bindFlags != 0L) {
            if (showNotes) {
                marginTop = contentContainer.getResources().getDimension(R.dimen.padding_15);
            }
        } else {
            marginTop = 0.0F;
        }
        // All header-related views are written together, and only when the header model changed or
        // a full invalidate happened.
        if (bindFlags != 0L) {
            BindingAdapters.setVisible(headerContainer, showNotes);
            BackgroundBinder.setPadding(contentContainer, marginTop);
            BindingAdapters.setVisible(firstLabel, notesEnabled);
            BackgroundBinder.setPadding(rootLayout, topMargin);
            BindingAdapters.setVisible(formContainer, showNotes);
            inputHint.setBackground(leftIcon);
            AppUtils.capitalizeFirstLetter(inputHint, userLabelText);
            BindingAdapters.setVisible(divider, showDivider);
            leftColumn.setBackground(new ColorDrawable(notesBackgroundColor));
            BackgroundBinder.setPadding(leftColumn, notesPadding);
            BindingAdapters.setVisible(leftColumn, notesEnabled);
            leftLabel.setBackground(targetDrawable);
            AppUtils.capitalizeFirstLetter(leftLabel, partnerName);
            TextBindingAdapter.setText(rightLabel, question);
            bottomLabel.setBackground(bottomDrawable);
            AppUtils.capitalizeFirstLetter(bottomLabel, userName);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            firstLabel.setOnClickListener(noteClickListener);
        }
        // The count text and note views are refreshed whenever the header model, the open flag or
        // a full invalidate is dirty.
        if (notesFlags != 0L) {
            TextView textView = secondLabel;
            Integer num = notesCount;
            if (num != null) {
                int number = num;
                String text = "";
                // Worked cases: 5 notes while open give notes_p_button with "Hide" and "5"; 2
                // notes give "" and "2"; 1 note gives note_button; 0 notes leave the text empty.
                String openText = number >= 4 ? isOpen ? "Hide" : "Show" : "";
                if (num.intValue() == 1) {
                    text = textView.getContext().getString(R.string.note_button);
                } else if (num.intValue() > 1) {
                    text = textView.getContext().getString(R.string.notes_p_button, openText, num.toString());
                }
                textView.setText(text);
            }
            LinearLayout linearLayout = formContainer;
            if (notesList != null && !notesList.isEmpty()) {
                // Existing note views are removed before new ones are added, so repeated passes do
                // not stack duplicates.
                linearLayout.removeAllViews();
                // There are three cases: list every note; list the last visibleNotesCount notes;
                // or, when that count is 0 or less, list only the last note.
                if (showAllNotes) {
                    for (NoteCell note : notesList) {
                        Context context = linearLayout.getContext();
                        BindingLinearLayout noteCellView = new CellView(context, 1);
                        noteCellView.bindItem(note);
                        linearLayout.addView(noteCellView);
                    }
                } else if (visibleNotesCount > 0) {
                    // A count equal to the list size lists every note in order. Otherwise, with 5
                    // notes and a count of 2, indices 3 and 4 are listed; Math.max keeps a count
                    // of 7 from starting below index 0.
                    if (notesList.size() == visibleNotesCount) {
                        for (NoteCell note : notesList) {
                            Context context = linearLayout.getContext();
                            BindingLinearLayout noteCellView = new CellView(context, 1);
                            noteCellView.bindItem(note);
                            linearLayout.addView(noteCellView);
                        }
                    } else {
                        // Only the trailing notes of the list are shown
                        for (int index = Math.max(0, notesList.size() - visibleNotesCount); index < notesList.size(); index++) {
                            Context context = linearLayout.getContext();
                            BindingLinearLayout noteCellView = new CellView(context, 1);
                            noteCellView.bindItem(notesList.get(index));
                            linearLayout.addView(noteCellView);
                        }
                    }
                } else {
                    // Reached when closed with 4 or more notes and no positive visible count, so
                    // only the newest note, the list's last element, is shown.
                    Context context = linearLayout.getContext();
                    BindingLinearLayout noteCellView = new CellView(context, 1);
                    noteCellView.bindItem(CollectionsKt.last(notesList));
                    linearLayout.addView(noteCellView);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, including bits set by a setter after the last
            // pass began.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, which drops 0x2, 0x4 and 0x8. This loses
            // nothing, because every mask that updates a view includes 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model objects cause no rebind;
        // only the setters do.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Handles ids 70, 7, 16 and 29 and returns false for any other. Id 70 only stores
        // mHasChanged, with no dirty bit and no rebind.
        if (70 == variableId) {
            mHasChanged = (Boolean) object;
        } else if (7 == variableId) {
            setHeaderModel((AnswerSectionCell) object);
        } else if (16 == variableId) {
            setEditable((Boolean) object);
        } else if (29 != variableId) {
            return false;
        } else {
            setPageModel((AnswerSectionView) object);
        }
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {

        // sourceId is not checked, since only one handler exists. If the header model or its
        // getState() result is null, the click does nothing.
        AnswerSectionView pageView = mPageModel;
        CommonAnswerSectionCell sessionnPictureCell = mHeaderModel;

        boolean hasSessionPictureCell = false;
        if (sessionnPictureCell != null) {
            hasSessionPictureCell = true;
        }
        if (hasSessionPictureCell) {
            AnswerSectionView.Listener sessionPictureListener = sessionnPictureCell.getState();
            if (sessionPictureListener != null) {
                sessionPictureListener.onTickAt(sessionnPictureCell.getSessionId(), pageView);
            }
        }
    }

    @Override
    public final void setHeaderModel(AnswerSectionCell model) {
        // Sets bit 0x2 and notifies id 7. executeBindings reads whatever mHeaderModel holds when
        // it runs, so several quick sets bind only the last one.
        mHeaderModel = model;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setEditable(boolean editable) {
        // Stored in mHasLoaded, which executeBindings reads as the open state that picks "Hide" or
        // "Show" and whether every note is listed.
        mHasLoaded = editable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setPageModel(AnswerSectionView view) {
        // No mask in executeBindings reads bit 0x8; the page model is read only by onClick.
        mPageModel = view;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        mHasChanged = loading;
    }

    @Override
    public final void setHasChanged(boolean hasChanged) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setHasLoaded(boolean hasLoaded) {
        // No variable of this layout takes this value.
    }
}
