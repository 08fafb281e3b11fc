/*
 * Binds one series journey cell. Seven variables (a session and six flags) are stored by setters,
 * and each setter marks a dirty bit and requests a rebind. Later, executeBindings reads and clears
 * those bits under the instance lock and updates only the views whose masks match. Most flags only
 * toggle a view's activated state, while the session drives the position and title text, a notes
 * indicator, and a status line in titleView. That status line is built from the shared
 * DataController: the session's user series, the current user and partner, and the session's notes
 * decide whether it describes unread partner notes, completion by both, completion by the partner
 * alone, or stays hidden. Relative times come from the gap between now and a stored Date, bucketed
 * into seconds, minutes, hours, days or a month-and-day label.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import res.ResourceUtils;
import adapters.BindingAdapters;
import app.controller.CommonDataCache;
import app.controller.DataController;
import app.controller.NoteCache;
import app.text.TextFormatter;
import util.DimensionUtils;
import app.util.AppUtils;
import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.data.extensions.DateExtensionsKt;
import com.cyletix.lasting.data.notes.Note;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.data.user_series.UserSeries;
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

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
 * Final binding for the cell layout; the private constructor stores it on the root view under
 * R.id.dataBinding so the view can be mapped back to it.
 */
public final class SeriesJourneyCellBinding extends SeriesJourneyCellBaseBinding {

    /**
     * Maps view ids that carry no binding tag to their slots in the 18-entry array that
     * mapBindings fills; the static block below fills slots 13 to 17, and slots 13 and 15 are then
     * handed to the base constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Dirty bits: 0x1 hasNewNotes, 0x2 session, 0x4 shouldAnimate, 0x8 showTopLine,
    // 0x10 showTooltip, 0x20 showBottomLine, 0x40 showSessionIndicator, 0x80 everything.
    public long dirtyFlags = -1L;
    /**
     * Last values given to the setters; executeBindings copies them into locals before use. Java
     * zeroes boolean fields, so they read as false until set. The session itself is kept in
     * mSession, which setSession writes.
     */
    private boolean hasNewNotes;
    private boolean shouldAnimate;
    private boolean showTopLine;
    private boolean showTooltip;
    private boolean showBottomLine;
    private boolean showSessionIndicator;

    static {
        viewsWithIds.put(R.id.top_line, 13);
        viewsWithIds.put(R.id.bottom_line, 14);
        viewsWithIds.put(R.id.session_container, 15);
        viewsWithIds.put(R.id.new_indicator, 16);
        viewsWithIds.put(R.id.tooltip_indicator, 17);
    }

    /**
     * Public entry point: mapBindings walks the view tree into an 18-slot array, using
     * viewsWithIds for untagged views, and the private constructor unpacks that array.
     */
    public SeriesJourneyCellBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewsWithIds));
    }

    private SeriesJourneyCellBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order matters: each cast pulls a fixed array index into the matching base-class
        // field, so a layout change that moves a view must change the index here too, or the cast
        // fails with ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[7], (TextView) bindings[9], (RelativeLayout) bindings[15],
                (AppCompatImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[8], (Space) bindings[1], (View) bindings[12], (LinearLayout) bindings[11],
                (View) bindings[13], (View) bindings[10]);
        // Tags on the bound views are reset to null once mapBindings has used them to find the
        // views; the root cell at slot 0 is reset the same way.
        this.iconView.setTag(null);
        this.statusIcon.setTag(null);
        ((SeriesJourneyCell) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.progressIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.timeView.setTag(null);
        this.spacerView.setTag(null);
        this.lineView.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLine.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests a rebind, so the first executeBindings updates
        // every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // dirtyFlags starts at -1 and becomes 128 in the constructor, so a fresh binding reports
        // pending work until executeBindings resets it to 0.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 instead of ORing it in: every mask in executeBindings includes 0x80, so
            // this one bit already marks every group dirty and older bits add nothing.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty;
        // updates arrive only through the setters.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Matches the numeric variable ids that the setters pass to notifyPropertyChanged, for
        // example 61 to setSession and 77 to setShowSessionIndicator. Any other id returns false,
        // telling the caller the variable is not part of this layout. The Boolean casts unbox, so
        // a null Boolean throws NullPointerException.
        if (31 == i) {
            setHasNewNotes((Boolean) obj);
        } else if (61 == i) {
            setSession((Session) obj);
        } else if (17 == i) {
            setShouldAnimate((Boolean) obj);
        } else if (30 == i) {
            setShowTopLine((Boolean) obj);
        } else if (24 == i) {
            setShowTooltip((Boolean) obj);
        } else if (34 == i) {
            setShowBottomLine((Boolean) obj);
        } else if (77 != i) {
            return false;
        } else {
            setShowSessionIndicator((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        long sessionId;
        synchronized (this) {
            // The flags are read and reset inside the lock; a setter that runs after this point
            // sets a new bit and requests another rebind, so its change is picked up by a later
            // pass.
            j = this.dirtyFlags;
            sessionId = 0L;
            this.dirtyFlags = 0L;
        }
        // Fields are copied once, so every branch below works with one set of values for the rest
        // of this pass.
        boolean hasNewNotes = this.hasNewNotes;
        Session session = this.mSession;
        boolean shouldAnimate = this.shouldAnimate;
        boolean showTopLine = this.showTopLine;
        boolean showTooltip = this.showTooltip;
        boolean showBottomLine = this.showBottomLine;
        boolean showSessionIndicator = this.showSessionIndicator;
        // 0x81 is the hasNewNotes bit plus the full-invalidate bit; noNewNotes is filled only when
        // that group is dirty and is used at the end for durationView.
        long hasNewNotesFlags = j & 0x81L;
        boolean noNewNotes;
        if (hasNewNotesFlags != 0L) {
            noNewNotes = !hasNewNotes;
        } else {
            noNewNotes = false;
        }
        // 0x86 joins the session, shouldAnimate and full-invalidate bits, because the status line
        // below is rebuilt when either the session or the animation flag changes.
        long sessionFlags = j & 0x86L;
        boolean hasNotes;
        String position;
        String title;
        // Title, position and hasNotes are computed only when the session or full bit is set.
        // Example: after only setShouldAnimate, j is 0x4, so sessionFlags is 0x4 but j & 0x82 is
        // 0. These locals then stay null or false, and the later 0x82 check skips their views.
        if (sessionFlags != 0L && (j & 0x82L) != 0L) {
            Integer sessionPosition;
            if (session != null) {
                // With a null session, sessionId stays 0 and hasNotes is still asked about id 0.
                sessionId = session.getId();
                sessionPosition = session.getPosition();
                title = session.getTitle();
            } else {
                sessionPosition = null;
                title = null;
            }
            // The shared controller is created lazily and registered on the event bus once.
            if (DataController.dataController == null) {
                DataController.dataController = new DataController();
                try {
                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                        EventBus.getDefault().register(DataController.dataController);
                    }
                } catch (EventBusException e) {
                    // registration errors are ignored
                }
            }
            // The controller is used here through its NoteCache type; its answer sets the
            // activated state of contentLayout below.
            NoteCache noteCache = DataController.dataController;
            hasNotes = noteCache.hasNotes(sessionId);
            // A missing position shows as "0"; a position of 4 shows as "4".
            position = String.valueOf(sessionPosition == null ? 0 : sessionPosition.intValue());
        } else {
            hasNotes = false;
            title = null;
            position = null;
        }
        // Remaining masks: 0x90 for the tooltip, 0xa0 for the bottom line and 0xc0 for the session
        // indicator, each including the full bit so invalidateAll refreshes them too.
        long tooltipFlags = j & 0x90L;
        long bottomLineFlags = j & 0xa0L;
        long sessionIndicatorFlags = j & 0xc0L;
        // 0x88 is the showTopLine bit plus the full bit; that flag sets the activated state of
        // iconView.
        if ((j & 0x88L) != 0L) {
            BindingAdapters.setViewActivated(this.iconView, showTopLine);
        }
        // showBottomLine sets the activated state of statusIcon.
        if (bottomLineFlags != 0L) {
            BindingAdapters.setViewActivated(this.statusIcon, showBottomLine);
        }
        // durationView gets the position string and timeView the session title; after a null
        // session both are null, which empties the text.
        if ((j & 0x82L) != 0L) {
            BindingAdapters.setViewActivated(this.contentLayout, hasNotes);
            TextViewBindingAdapter.setText(this.durationView, position);
            TextViewBindingAdapter.setText(this.timeView, title);
        }
        // Rebuilds the status line in titleView. Every path ends by setting visibility, and the
        // GONE paths leave the older text and drawable in place but hidden.
        if (sessionFlags != 0L) {
            TextView textView = this.titleView;
            if (session != null) {
                // The series is looked up by the session's series id; a null id, or a lookup that
                // returns null, leads to GONE at the end of this block.
                Long seriesId = session.getSeriesId();
                UserSeries series;
                if (seriesId != null) {
                    long longValue = seriesId.longValue();
                    // Same lazy creation and registration of the static controller as in the title
                    // block, repeated before this use.
                    if (DataController.dataController == null) {
                        DataController.dataController = new DataController();
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                EventBus.getDefault().register(DataController.dataController);
                            }
                        } catch (EventBusException e) {
                            // registration errors are ignored
                        }
                    }
                    CommonDataCache commonDataCache = DataController.dataController;
                    series = commonDataCache.getUserSeriesById(longValue);
                } else {
                    series = null;
                }
                // The current user and the session's notes come from
                // DataControllerHolder.getInstance(); isEmpty() is called on the notes result, so
                // that result must be non-null.
                User user = DataController.DataControllerHolder.getInstance().getCurrentUser();
                List<Note> notesBySessionId = DataController.DataControllerHolder.getInstance().getNotesBySessionId(session.getId());
                if (series != null) {
                    // Three cases follow. If notes exist, unread partner notes are shown, or else
                    // completion by both with a note count. If there are no notes, completion by
                    // both or by the partner alone is shown. Anything else hides the line.
                    if (!notesBySessionId.isEmpty()) {
                        // With no current user, currentUserId is null and noteUserId.equals(null)
                        // is false, so every note with no partner read time counts as unread.
                        Long userId = user != null ? user.getId() : null;
                        Long currentUserId = userId;
                        // Notes written by the partner that the partner side has not marked as read yet
                        ArrayList<Note> unreadNotes = new ArrayList<>();
                        for (Note note : notesBySessionId) {
                            Long noteUserId = note.getUserId();
                            if ((noteUserId == null || !noteUserId.equals(currentUserId)) && note.getPartnerReadAt() == null) {
                                unreadNotes.add(note);
                            }
                        }
                        if (!unreadNotes.isEmpty()) {
                            // unreadNotes keeps the order of notesBySessionId, so the Date used is
                            // component7() of the last matching note in that order.
                            Date date = unreadNotes.get(unreadNotes.size() - 1).component7();
                            // currentDate holds the time at this point and noteCreatedAtCal the
                            // chosen note's Date; every difference below compares these two.
                            Calendar currentDate = Calendar.getInstance();
                            Calendar noteCreatedAtCal = Calendar.getInstance();
                            noteCreatedAtCal.setTime(date);
                            if (DataController.dataController == null) {
                                DataController.dataController = new DataController();
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                        EventBus.getDefault().register(DataController.dataController);
                                    }
                                } catch (EventBusException e) {
                                    // registration errors are ignored
                                }
                            }
                            CommonDataCache commonDataCache = DataController.dataController;
                            User currentUser = commonDataCache.getCurrentUser();
                            // Without a partner on the cached current user, the line is hidden
                            // even though unread notes exist.
                            if ((currentUser != null ? currentUser.getPartner() : null) != null) {
                                // isToday compares the Date with the device's current calendar
                                // day; same-day notes get a seconds, minutes or hours label, and
                                // older ones a day count or a date.
                                if (DateUtils.isToday(date.getTime())) {
                                    // All three gaps come from the same two Dates; seconds is used
                                    // only by the plural sub-minute string.
                                    long hours = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.HOURS);
                                    long minutes = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.MINUTES);
                                    long seconds = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.SECONDS);
                                    // Hours 0 and minutes 0 use the seconds strings, minutes 1 the
                                    // single-minute strings, and 2 or more minutes the minutes
                                    // strings; hours 1 and 2 or more split the same way. For
                                    // example, hours 0, minutes 25 and three unread notes give
                                    // partner_added_notes_minutes with "3" and "25".
                                    if (hours < 1L) {
                                        if (minutes < 1L) {
                                            // Each bucket uses the singular string for exactly one
                                            // unread note and the plural string, which also gets
                                            // the note count, otherwise.
                                            if (unreadNotes.size() == 1) {
                                                // The name argument is the partner's first name when
                                                // present and non-empty, and the partner_label
                                                // string otherwise; the same expression repeats in
                                                // every branch below.
                                                textView.setText(textView.getContext().getString(R.string.partner_added_note_second_ago, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label)}));
                                            } else {
                                                textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_seconds_ago, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size()), String.valueOf(seconds)}));
                                            }
                                        } else if (minutes == 1L) {
                                            if (unreadNotes.size() == 1) {
                                                textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_minute, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label)}));
                                            } else {
                                                textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_minute, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size())}));
                                            }
                                        } else if (unreadNotes.size() == 1) {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_minutes, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(minutes)}));
                                        } else {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_minutes, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size()), String.valueOf(minutes)}));
                                        }
                                    } else if (hours == 1L) {
                                        if (unreadNotes.size() == 1) {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_hour, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label)}));
                                        } else {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_hour, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size())}));
                                        }
                                    } else if (unreadNotes.size() == 1) {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_hours, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(hours)}));
                                    } else {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_hours, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size()), String.valueOf(hours)}));
                                    }
                                } else {
                                    // For a Date on another calendar day: days 1 uses the day
                                    // strings, 2 to 6 the days strings with the count, and any
                                    // other value, including 0 or 7 and more, the date strings.
                                    // For example, days 9 with two unread notes gives
                                    // partner_added_notes_date with "2" and the month name plus
                                    // day of month.
                                    long days = DateExtensionsKt.timeDifference(currentDate.getTime(), noteCreatedAtCal.getTime(), TimeUnit.DAYS);
                                    if (days == 1L) {
                                        if (unreadNotes.size() == 1) {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_day, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label)}));
                                        } else {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_day, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size())}));
                                        }
                                    } else if (2L <= days && days < 7L) {
                                        if (unreadNotes.size() == 1) {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_days, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(days)}));
                                        } else {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_days, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size()), String.valueOf(days)}));
                                        }
                                    } else if (unreadNotes.size() == 1) {
                                        // The argument reads like "March 4" in the default locale.
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_note_date, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), noteCreatedAtCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + noteCreatedAtCal.get(Calendar.DAY_OF_MONTH)}));
                                    } else {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.partner_added_notes_date, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : MainApplication.Companion.getAppContext().getString(R.string.partner_label), String.valueOf(unreadNotes.size()), noteCreatedAtCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + noteCreatedAtCal.get(Calendar.DAY_OF_MONTH)}));
                                    }
                                }
                                // Visibility, padding and the single tick icon
                                // are set after the text, in every branch that shows partner
                                // activity.
                                textView.setVisibility(View.VISIBLE);
                                // The padding is 7 dp converted to pixels and is placed between
                                // the text and the start drawable.
                                textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                                textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(MainApplication.Companion.getAppContext(), R.drawable.single_tick_yellow), null, null, null);
                                // Animation runs only when shouldAnimate is set; since
                                // shouldAnimate is in the session mask, toggling it alone rebuilds
                                // this text and can start the animation.
                                if (shouldAnimate) {
                                    TextFormatter.animate(textView);
                                }
                            } else {
                                // Gone, so the line takes no space when nothing is
                                // shown.
                                textView.setVisibility(View.GONE);
                            }
                        } else if (series.getCompletedSessionWithTimestamps().get(session.getId()) != null
                                && series.getCompletedSessionByPartnerWithTimestamps().get(session.getId()) != null) {
                            // Reached when every note of the session is either read or written by
                            // the current user, and both completion maps hold an entry for this
                            // session id. The count covers all of the session's notes: one note
                            // gives completed_by_both_note, and three give completed_by_both_notes
                            // with "3".
                            textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                            Context context = textView.getContext();
                            textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(context, R.drawable.double_tick_yellow), null, null, null);
                            // Here the fallback name is partner_label lowercased with Locale.ROOT,
                            // while the unread-notes branches pass it unchanged.
                            textView.setText(MainApplication.Companion.getAppContext().getString(notesBySessionId.size() == 1 ? R.string.completed_by_both_note : R.string.completed_by_both_notes, new Object[]{!(user == null || user.getPartner() == null || TextUtils.isEmpty(user.getPartner().getFirstName())) ? user.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT), String.valueOf(notesBySessionId.size())}));
                            textView.setVisibility(View.VISIBLE);
                            if (shouldAnimate) {
                                TextFormatter.animate(textView);
                            }
                        } else {
                            // Notes exist, but none are unread and the session is not completed by
                            // both: the line is hidden.
                            textView.setVisibility(View.GONE);
                        }
                    } else if (series.getCompletedSessionWithTimestamps().get(session.getId()) != null
                            && series.getCompletedSessionByPartnerWithTimestamps().get(session.getId()) != null) {
                        // No notes for the session and both completion maps hold its id: the
                        // double tick and completed_by_both are shown with only the partner name.
                        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                        Context context = textView.getContext();
                        textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(context, R.drawable.double_tick_yellow), null, null, null);
                        textView.setText(textView.getContext().getString(R.string.completed_by_both, new Object[]{!(user == null || user.getPartner() == null || TextUtils.isEmpty(user.getPartner().getFirstName())) ? user.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT)}));
                        textView.setVisibility(View.VISIBLE);
                        if (shouldAnimate) {
                            TextFormatter.animate(textView);
                        }
                    } else if (series.getCompletedSessionByPartnerWithTimestamps().get(session.getId()) != null) {
                        // Partner-only completion: the series is fetched again by the session's
                        // series id, and its partner completion map gives the Date for this
                        // session id; a null id, series, map or Date hides the line.
                        Long partnerSeriesId = session.getSeriesId();
                        UserSeries partnerSeries;
                        if (partnerSeriesId != null) {
                            long longValue = partnerSeriesId.longValue();
                            if (DataController.dataController == null) {
                                DataController.dataController = new DataController();
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                        EventBus.getDefault().register(DataController.dataController);
                                    }
                                } catch (EventBusException e) {
                                    // registration errors are ignored
                                }
                            }
                            CommonDataCache commonDataCache = DataController.dataController;
                            partnerSeries = commonDataCache.getUserSeriesById(longValue);
                        } else {
                            partnerSeries = null;
                        }
                        HashMap<Long, Date> completedSessionByPartnerWithTimestamps;
                        Date date;
                        if (partnerSeries != null
                                && (completedSessionByPartnerWithTimestamps = partnerSeries.getCompletedSessionByPartnerWithTimestamps()) != null) {
                            date = completedSessionByPartnerWithTimestamps.get(session.getId());
                        } else {
                            date = null;
                        }
                        if (date != null) {
                            // Same relative-time scheme as the unread-notes branch, but without
                            // note counts and with a coarser split for today.
                            Calendar currentDate = Calendar.getInstance();
                            Calendar completedCal = Calendar.getInstance();
                            completedCal.setTime(date);
                            if (DataController.dataController == null) {
                                DataController.dataController = new DataController();
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                        EventBus.getDefault().register(DataController.dataController);
                                    }
                                } catch (EventBusException e) {
                                    // registration errors are ignored
                                }
                            }
                            CommonDataCache commonDataCache = DataController.dataController;
                            User currentUser = commonDataCache.getCurrentUser();
                            if ((currentUser != null ? currentUser.getPartner() : null) != null) {
                                if (DateUtils.isToday(date.getTime())) {
                                    long hours = DateExtensionsKt.timeDifference(currentDate.getTime(), completedCal.getTime(), TimeUnit.HOURS);
                                    long minutes = DateExtensionsKt.timeDifference(currentDate.getTime(), completedCal.getTime(), TimeUnit.MINUTES);
                                    // Today: hours 0 and minutes 0 give
                                    // completed_by_partner_minute with only the name, hours 0 and
                                    // minutes 25 give completed_by_partner_minutes with "25", and
                                    // any hours of 1 or more give completed_by_partner_hours with
                                    // that number.
                                    if (hours < 1L) {
                                        if (minutes < 1L) {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.completed_by_partner_minute, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT)}));
                                        } else {
                                            textView.setText(MainApplication.Companion.getAppContext().getString(R.string.completed_by_partner_minutes, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT), String.valueOf(minutes)}));
                                        }
                                    } else {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.completed_by_partner_hours, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT), String.valueOf(hours)}));
                                    }
                                } else {
                                    // Another day: days 1 gives the day string, 2 to 6 the days
                                    // string with the count, and any other value the month name
                                    // plus day of month.
                                    long days = DateExtensionsKt.timeDifference(currentDate.getTime(), completedCal.getTime(), TimeUnit.DAYS);
                                    if (days == 1L) {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.completed_by_partner_day, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT)}));
                                    } else if (2L <= days && days < 7L) {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.completed_by_partner_days, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT), String.valueOf(days)}));
                                    } else {
                                        textView.setText(MainApplication.Companion.getAppContext().getString(R.string.completed_by_partner_date, new Object[]{!(currentUser.getPartner() == null || TextUtils.isEmpty(currentUser.getPartner().getFirstName())) ? currentUser.getPartner().getFirstName() : ResourceUtils.getString(R.string.partner_label, "getContext().getString(\n\u2026                        )").toLowerCase(Locale.ROOT), completedCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + completedCal.get(Calendar.DAY_OF_MONTH)}));
                                    }
                                }
                                // Same single tick, 7 dp padding and optional animation as the
                                // unread-notes branch, applied after the text.
                                textView.setVisibility(View.VISIBLE);
                                textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(7));
                                textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(MainApplication.Companion.getAppContext(), R.drawable.single_tick_yellow), null, null, null);
                                if (shouldAnimate) {
                                    TextFormatter.animate(textView);
                                }
                            } else {
                                // No partner on the cached current user: the line is hidden.
                                textView.setVisibility(View.GONE);
                            }
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                    } else {
                        // The partner has not completed the session and there are no notes: the
                        // line is hidden.
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        // hasNewNotes activates progressIcon and subtitleView and sets durationView to the
        // opposite; for example, true leaves durationView deactivated.
        if (hasNewNotesFlags != 0L) {
            BindingAdapters.setViewActivated(this.progressIcon, hasNewNotes);
            BindingAdapters.setViewActivated(this.subtitleView, hasNewNotes);
            BindingAdapters.setViewActivated(this.durationView, noNewNotes);
        }
        if (sessionIndicatorFlags != 0L) {
            // All three views follow the same flag, so they activate and deactivate together.
            BindingAdapters.setViewActivated(this.spacerView, showSessionIndicator);
            BindingAdapters.setViewActivated(this.lineView, showSessionIndicator);
            BindingAdapters.setViewActivated(this.footerLayout, showSessionIndicator);
        }
        if (tooltipFlags != 0L) {
            // showTooltip sets the activated state of bottomLine.
            BindingAdapters.setViewActivated(this.bottomLine, showTooltip);
        }
    }

    @Override
    public final void setShouldAnimate(boolean z) {
        // Each setter stores its value, ORs in its own dirty bit under the lock, announces the
        // change with the id that setVariable matches, and then requests a rebind. This one uses
        // bit 0x4 and id 17, which also reruns the status line.
        this.shouldAnimate = z;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setShowTooltip(boolean z) {
        // Bit 0x10, id 24; only bottomLine reacts to it.
        this.showTooltip = z;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setShowTopLine(boolean z) {
        // Bit 0x8, id 30; only iconView is updated for it.
        this.showTopLine = z;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setHasNewNotes(boolean z) {
        // Bit 0x1, id 31; it drives progressIcon, subtitleView and durationView.
        this.hasNewNotes = z;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setShowBottomLine(boolean z) {
        // Bit 0x20, id 34; only statusIcon reacts to it.
        this.showBottomLine = z;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setSession(Session session) {
        // Bit 0x2, id 61; a null session is accepted and hides the status line on the next pass.
        this.mSession = session;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setShowSessionIndicator(boolean z) {
        // Bit 0x40, id 77; it drives spacerView, lineView and footerLayout together.
        this.showSessionIndicator = z;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    /**
     * Unlike the setters above, this changes no field or dirty bit and requests no rebind.
     */
    @Override
    public final void setCompleted(boolean completed) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setActive(boolean active) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setLocked(boolean locked) {
        // No variable of this layout takes this value.
    }

    /**
     * Like the other empty setters here, it leaves dirtyFlags unchanged, so hasPendingBindings is
     * not affected by it.
     */
    @Override
    public final void setVisible(boolean visible) {
        // No variable of this layout takes this value.
    }
}
