/*
 * Fills a four-value status row for a next-up session cell and sends taps on the fourth view to
 * the cell's listener. setVariable with id 7 stores the NextUpCell and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings then writes the title, chooses a status line for the
 * second value from notes and completion timestamps read through DataController, and writes the
 * description. The status choice is a decision tree: unread notes from someone else come first,
 * then completion by both users, then completion by the partner alone, and any other case hides
 * the view.
 */
package app.databinding;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.data.extensions.DateExtensionsKt;
import com.cyletix.lasting.data.notes.Note;
import com.cyletix.lasting.data.user_series.UserSeries;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

import callback.ClickHandler;
import session.cell.NextUpCell;
import app.controller.DataController;

import util.DimensionUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The binding is its own ClickListener and is handed to the ClickHandler built in the constructor;
 * onClick is the method that receives those callbacks.
 */
public final class NoteStatusBinding extends StatsBaseBinding implements ClickHandler.ClickListener {
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the -1 start value is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once per binding and reused; executeBindings installs it on the fourth value view only
     * when bit 2 is set.
     */
    public final ClickHandler mboundView4ClickHandler;

    public NoteStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped with no view-id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NoteStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root linear layout, which is not kept; slots 1 to 4 go to the superclass,
        // which exposes them through the valueOne to valueFour fields.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.valueOne.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The id 1 is stored with the handler, but onClick below does not read it.
        this.mboundView4ClickHandler = new ClickHandler(this, 1);
        // Sets bit 2 and requests a rebind, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means changes made while this pass runs
        // set new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NextUpCell nextUpCell = this.viewModel;
        long viewModelFlags = dirtyFlags & 3L;
        String titleText;
        long seriesId;
        String descriptionText;
        long sessionId;
        boolean firstInstance;
        // Both the dirty check and a non-null cell are needed. With a null cell, the ids fall back
        // to 0, the flag to false and both texts to null, so the title and description are
        // cleared.
        if (viewModelFlags != 0L && nextUpCell != null) {
            titleText = nextUpCell.getTitle();
            seriesId = nextUpCell.getSeriesId();
            descriptionText = nextUpCell.getDescription();
            sessionId = nextUpCell.getSessionId();
            firstInstance = nextUpCell.getFirstInstance();
        } else {
            seriesId = 0L;
            sessionId = 0L;
            firstInstance = false;
            titleText = null;
            descriptionText = null;
        }
        // Everything in this block runs on either dirty bit, because the mask of 3 includes both.
        if (viewModelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, titleText);
            TextView textView = this.valueTwo;
            Long itemSeriesId = seriesId;
            Long itemSessionId = sessionId;

            if (itemSeriesId != null && itemSessionId != null) {
                // All three lookups go through the DataController holder; the row is hidden
                // further down unless both the user and the series are found.
                UserSeries userSeries = DataController.DataControllerHolder.getInstance().getUserSeriesById(itemSeriesId);
                User currentUser = DataController.DataControllerHolder.getInstance().getCurrentUser();
                List<Note> notes = DataController.DataControllerHolder.getInstance().getNotesBySessionId(itemSessionId);
                if (currentUser != null && userSeries != null) {
                    // With no notes at all, the later branch can still show completion by both
                    // users or by the partner.
                    if (!notes.isEmpty()) {
                        long ownUserId = currentUser.getId();
                        List<Note> partnerNotes = new ArrayList<>();
                        // Notes written by someone other than the current user and not read yet
                        for (Note note : notes) {
                            Long userId = note.getUserId();
                            // A note with no user id counts as written by someone else.
                            if ((userId == null || userId.longValue() != ownUserId) && note.getPartnerReadAt() == null) {
                                partnerNotes.add(note);
                            }
                        }
                        // Unread notes from someone else take priority over any completion status.
                        if (!partnerNotes.isEmpty()) {
                            // The date comes from the last matching note in list order, so its age
                            // sets the time wording while the list size sets the count.
                            Date noteCreatedAt = partnerNotes.get(partnerNotes.size() - 1).component7();
                            Calendar currentDate = Calendar.getInstance();
                            Calendar noteCreatedAtCal = Calendar.getInstance();
                            noteCreatedAtCal.setTime(noteCreatedAt);
                            // Creates the shared controller on first use and registers it for events
                            if (DataController.dataController == null) {
                                DataController.dataController = new DataController();
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                        EventBus.getDefault().register(DataController.dataController);
                                    }
                                } catch (EventBusException ignored) {
                                }
                            }
                            DataController dataProvider = DataController.dataController;
                            User currentUser2 = dataProvider.getCurrentUser();
                            // The partner check reads the current user from
                            // DataController.dataController, not from the holder used above.
                            if ((currentUser2 != null ? currentUser2.getPartner() : null) != null) {
                                // Same-day notes are described in seconds, minutes or hours; older
                                // ones are described in days or by date.
                                if (DateUtils.isToday(noteCreatedAt.getTime())) {
                                    // All three differences are computed up front from the same
                                    // two instants, and only the one the branch picks is shown.
                                    long hourDiff = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.HOURS);
                                    long minuteDiff = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.MINUTES);
                                    long secondDiff = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.SECONDS);
                                    // Example: with hourDiff 0 and minuteDiff 45, neither the
                                    // under-one-minute case nor the exactly-one-minute case
                                    // applies. A single note then shows the minutes wording with
                                    // 45, and three notes show the plural wording with the count 3
                                    // and 45.
                                    if (hourDiff < 1L) {
                                        if (minuteDiff < 1L) {
                                            // Under one minute, the one-note wording takes only
                                            // the partner name, while the several-notes wording
                                            // also gets the count and the elapsed seconds.
                                            if (partnerNotes.size() == 1) {
                                                textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_second_ago, currentUser2.getPartnerDisplayName()));
                                            } else {
                                                textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_seconds_ago, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size()), String.valueOf(secondDiff)));
                                            }
                                        } else if (minuteDiff == 1L) {
                                            if (partnerNotes.size() == 1) {
                                                textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_minute, currentUser2.getPartnerDisplayName()));
                                            } else {
                                                textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_minute, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size())));
                                            }
                                        } else if (partnerNotes.size() == 1) {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_minutes, currentUser2.getPartnerDisplayName(), String.valueOf(minuteDiff)));
                                        } else {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_minutes, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size()), String.valueOf(minuteDiff)));
                                        }
                                    } else if (hourDiff == 1L) {
                                        if (partnerNotes.size() == 1) {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_hour, currentUser2.getPartnerDisplayName()));
                                        } else {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_hour, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size())));
                                        }
                                    } else if (partnerNotes.size() == 1) {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_hours, currentUser2.getPartnerDisplayName(), String.valueOf(hourDiff)));
                                    } else {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_hours, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size()), String.valueOf(hourDiff)));
                                    }
                                } else {
                                    // Not today: a dayDiff of 1, or of 2 to 6, gets a day wording,
                                    // and anything else, including 0 or 7 and above, falls to the
                                    // date form.
                                    long dayDiff = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.DAYS);
                                    if (dayDiff == 1L) {
                                        if (partnerNotes.size() == 1) {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_day, currentUser2.getPartnerDisplayName()));
                                        } else {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_day, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size())));
                                        }
                                    } else if (2L <= dayDiff && dayDiff < 7L) {
                                        if (partnerNotes.size() == 1) {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_days, currentUser2.getPartnerDisplayName(), String.valueOf(dayDiff)));
                                        } else {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_days, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size()), String.valueOf(dayDiff)));
                                        }
                                    } else if (partnerNotes.size() == 1) {
                                        // The date form is the month's long name in the default
                                        // locale, a space, then the day of month.
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_note_date, currentUser2.getPartnerDisplayName(), noteCreatedAtCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + noteCreatedAtCal.get(Calendar.DAY_OF_MONTH)));
                                    } else {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.partner_added_notes_date, currentUser2.getPartnerDisplayName(), String.valueOf(partnerNotes.size()), noteCreatedAtCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + noteCreatedAtCal.get(Calendar.DAY_OF_MONTH)));
                                    }
                                }
                                // Every shown status gets a 7dp gap before an
                                // icon on the start side.
                                textView.setVisibility(View.VISIBLE);
                                textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                                textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(textView.getContext(), R.drawable.single_tick_yellow), null, null, null);
                                // firstInstance comes from the cell, so the text animation runs
                                // only when the cell sets that flag.
                                if (firstInstance) {
                                    app.text.TextFormatter.animate(textView);
                                }
                            } else {
                                // Without a partner on the current user, the status is hidden even
                                // though unread notes exist.
                                textView.setVisibility(View.GONE);
                            }
                        } else if (userSeries.getCompletedSessionWithTimestamps().get(itemSessionId) != null && userSeries.getCompletedSessionByPartnerWithTimestamps().get(itemSessionId) != null) {
                            textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                            // The double tick marks completion by both users, while the
                            // partner-only states use the single tick.
                            textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(textView.getContext(), R.drawable.double_tick_yellow), null, null, null);
                            // The note count picks singular or plural wording and is also passed
                            // as text; currentUser is known to be non-null here from the outer
                            // check.
                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(notes.size() == 1 ? R.string.completed_by_both_note : R.string.completed_by_both_notes, currentUser.getPartnerDisplayName(), String.valueOf(notes.size())));
                            textView.setVisibility(View.VISIBLE);
                            if (firstInstance) {
                                app.text.TextFormatter.animate(textView);
                            }
                        } else {
                            // Notes exist but none qualify and the session is not completed by
                            // both, so the status is hidden.
                            textView.setVisibility(View.GONE);
                        }
                    } else if (userSeries.getCompletedSessionWithTimestamps().get(itemSessionId) != null && userSeries.getCompletedSessionByPartnerWithTimestamps().get(itemSessionId) != null) {
                        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                        textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(textView.getContext(), R.drawable.double_tick_yellow), null, null, null);
                        // This wording takes only the partner name, since there are no notes to
                        // count.
                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_both, currentUser.getPartnerDisplayName()));
                        textView.setVisibility(View.VISIBLE);
                        if (firstInstance) {
                            app.text.TextFormatter.animate(textView);
                        }
                    } else if (userSeries.getCompletedSessionByPartnerWithTimestamps().get(itemSessionId) != null) {
                        long seriesIdValue = itemSeriesId;
                        long sessionIdValue = itemSessionId;
                        // Fetches the series a second time by the same id; a null series or
                        // timestamp map leaves date null and hides the row.
                        UserSeries torvaBex = DataController.DataControllerHolder.getInstance().getUserSeriesById(seriesIdValue);
                        HashMap<Long, Date> completedByPartner;
                        Date date;
                        if (torvaBex != null && (completedByPartner = torvaBex.getCompletedSessionByPartnerWithTimestamps()) != null) {
                            date = completedByPartner.get(sessionIdValue);
                        } else {
                            date = null;
                        }
                        if (date != null) {
                            Calendar currentDate2 = Calendar.getInstance();
                            Calendar completedCal = Calendar.getInstance();
                            completedCal.setTime(date);
                            User currentUser3 = DataController.DataControllerHolder.getInstance().getCurrentUser();
                            if ((currentUser3 != null ? currentUser3.getPartner() : null) != null) {
                                if (DateUtils.isToday(date.getTime())) {
                                    // Unlike the notes branch, there is no separate wording for
                                    // exactly one minute or exactly one hour here.
                                    long hourDiff = DateExtensionsKt.timeDifference(currentDate2.getTime(), completedCal.getTime(), TimeUnit.HOURS);
                                    long minuteDiff = DateExtensionsKt.timeDifference(currentDate2.getTime(), completedCal.getTime(), TimeUnit.MINUTES);
                                    // Example: with hourDiff 0 and minuteDiff 20, the minutes
                                    // wording gets 20. Under one minute uses the minute wording
                                    // with no number, and one hour or more passes hourDiff.
                                    if (hourDiff < 1L) {
                                        if (minuteDiff < 1L) {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_partner_minute, currentUser3.getPartnerDisplayName()));
                                        } else {
                                            textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_partner_minutes, currentUser3.getPartnerDisplayName(), String.valueOf(minuteDiff)));
                                        }
                                    } else {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_partner_hours, currentUser3.getPartnerDisplayName(), String.valueOf(hourDiff)));
                                    }
                                } else {
                                    // The day rules match the notes branch: 1, then 2 to 6, then
                                    // the month-and-day date form.
                                    long dayDiff = DateExtensionsKt.timeDifference(currentDate2.getTime(), completedCal.getTime(), TimeUnit.DAYS);
                                    if (dayDiff == 1L) {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_partner_day, currentUser3.getPartnerDisplayName()));
                                    } else if (2L <= dayDiff && dayDiff < 7L) {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_partner_days, currentUser3.getPartnerDisplayName(), String.valueOf(dayDiff)));
                                    } else {
                                        textView.setText(MainApplication.AppContextProvider.getAppContext().getString(R.string.completed_by_partner_date, currentUser3.getPartnerDisplayName(), completedCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + completedCal.get(Calendar.DAY_OF_MONTH)));
                                    }
                                }
                                textView.setVisibility(View.VISIBLE);
                                textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                                textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(textView.getContext(), R.drawable.single_tick_yellow), null, null, null);
                                if (firstInstance) {
                                    app.text.TextFormatter.animate(textView);
                                }
                            } else {
                                // If the current user has no partner, the row is hidden.
                                textView.setVisibility(View.GONE);
                            }
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                    } else {
                        // There are no notes and neither completion case holds, so nothing is
                        // shown.
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    // A missing current user or series hides the status.
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            // The description is written in every pass that writes the title, including the
            // cleared case where the cell is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, descriptionText);
        }
        // Only invalidateAll sets bit 2, so a new view model alone does not reinstall the
        // listener; the same handler stays attached.
        if ((dirtyFlags & 2L) != 0L) {
            this.valueFour.setOnClickListener(this.mboundView4ClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (7 != variableId) {
            variableSet = false;
        } else {
            this.viewModel = (NextUpCell) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Observers of property 7 are notified before the rebind is requested.
            notifyPropertyChanged(7);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void onClick(View view, int viewId) {
        // The view model is read at tap time, so after the cell is replaced a tap uses the new
        // cell's listener and series id. A null cell or listener makes the tap do nothing.
        NextUpCell nextUpCell = this.viewModel;
        if (nextUpCell != null) {
            NextUpLayout.NextUpListener listener = nextUpCell.getListener();
            if (listener != null) {
                listener.onNextUpSelected(nextUpCell.getSeriesId());
            }
        }
    }
}
