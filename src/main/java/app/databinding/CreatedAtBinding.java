/*
 * Fills a note summary row from a NoteCell with four parts: a relative "added ... ago" line for
 * the creation time, the author label, the note text, and a badge whose circle background depends
 * on whether the author is the primary user. setVariable with id 7 stores the cell in the
 * inherited summary field and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Under mask
 * 0x3, executeBindings reads every cell property and then writes all five views. The relative time
 * is worked out with DateExtensionsKt helpers and strings from the MainApplication instance, so
 * the label only changes when a bind runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.data.extensions.DateExtensionsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import adapters.TextBindingAdapter;
import app.util.AppUtils;
import util.DimensionUtils;
import session.cell.NoteCell;

public final class CreatedAtBinding extends SummaryBinding {
    
    public long mDirtyFlags = -1L;
    
    public CreatedAtBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the ConstraintLayout and slots 1 to 4 hold TextViews. They are handed to
        // the superclass out of index order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CreatedAtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only accepted variable, and other ids return false without touching the
        // stored summary.
        if (7 == variableId) {
            this.summary = (NoteCell) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a summary set during this bind
        // is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryUserLabel = null;
        java.lang.String summaryNote = null;
        boolean summaryIsPrimaryUser = false;
        Date summaryNoteCreatedAt = null;
        Drawable tvCreatedByAndroidDrawablePrimaryUserAsPrimaryUserThenTvCreatedByAndroidDrawableSecondaryUserCircleAsSecondaryUser = null;
        java.lang.String summaryPlaceholder = null;
        NoteCell summary = this.summary;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary every value keeps its default: null texts, no creation date
                // and isPrimaryUser false.
                if (summary != null) {
                    // read summary.userLabel
                    summaryUserLabel = summary.getUserLabel();
                    // read summary.note
                    summaryNote = summary.getNote();
                    // read summary.isPrimaryUser
                    summaryIsPrimaryUser = summary.isPrimaryUser();
                    // read summary.noteCreatedAt
                    summaryNoteCreatedAt = summary.getNoteCreatedAt();
                    // read summary.placeholder
                    summaryPlaceholder = summary.getPlaceholder();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(summaryIsPrimaryUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (summary.isPrimaryUser) ? @drawable/primary_user_circle : @drawable/secondary_user_circle
                tvCreatedByAndroidDrawablePrimaryUserAsPrimaryUserThenTvCreatedByAndroidDrawableSecondaryUserCircleAsSecondaryUser = ((summaryIsPrimaryUser) ? (DimensionUtils.getDrawable(this.label3.getContext(), com.garvovel.lasting.R.drawable.primary_user_circle)) : (DimensionUtils.getDrawable(this.label3.getContext(), com.garvovel.lasting.R.drawable.secondary_user_circle)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // relative "added ... ago" label for the note's creation time
            TextView createdAtView = this.titleText;
            // A missing creation date sets the text to null instead of leaving the previous text
            // in place.
            if (summaryNoteCreatedAt != null) {
            Calendar createdAtCal = Calendar.getInstance();
            createdAtCal.setTime(summaryNoteCreatedAt);
            // Dates from today are labelled in seconds, minutes or hours; older dates are labelled
            // in days or by calendar date.
            if (DateExtensionsKt.isToday(summaryNoteCreatedAt)) {
                // All three differences are measured from the same Date, each in its own unit, and
                // they are tested separately below.
                long hoursAgo = DateExtensionsKt.timeDifference(createdAtCal.getTime(), TimeUnit.HOURS);
                long minutesAgo = DateExtensionsKt.timeDifference(createdAtCal.getTime(), TimeUnit.MINUTES);
                long secondsAgo = DateExtensionsKt.timeDifference(createdAtCal.getTime(), TimeUnit.SECONDS);
                // Under an hour, for example: secondsAgo 1 gives added_sec_ago, secondsAgo 45
                // gives added_p_secs_ago with 45, minutesAgo 1 gives added_min_ago, and minutesAgo
                // 25 gives added_p_mins_ago with 25.
                if (hoursAgo == 0L) {
                    if (minutesAgo < 1L) {
                        if (secondsAgo <= 1L) {
                            createdAtView.setText(MainApplication.Companion.getInstance()
                                    .getString(com.garvovel.lasting.R.string.added_sec_ago));
                        } else if (secondsAgo > 60L) {
                            createdAtView.setText(MainApplication.Companion.getInstance()
                                    .getString(com.garvovel.lasting.R.string.added_p_mins_ago, secondsAgo / 60));
                        } else {
                            createdAtView.setText(MainApplication.Companion.getInstance()
                                    .getString(com.garvovel.lasting.R.string.added_p_secs_ago, secondsAgo));
                        }
                    } else if (minutesAgo == 1L) {
                        createdAtView.setText(MainApplication.Companion.getInstance()
                                .getString(com.garvovel.lasting.R.string.added_min_ago));
                    } else {
                        createdAtView.setText(MainApplication.Companion.getInstance()
                                .getString(com.garvovel.lasting.R.string.added_p_mins_ago, minutesAgo));
                    }
                } else if (2L <= hoursAgo && hoursAgo < 24L) {
                    createdAtView.setText(MainApplication.Companion.getInstance()
                            .getString(com.garvovel.lasting.R.string.added_p_hrs_ago, hoursAgo));
                } else {
                    createdAtView.setText(MainApplication.Companion.getInstance()
                            .getString(com.garvovel.lasting.R.string.added_hr_ago));
                }
            } else {
                // For dates that are not today, daysAgo 1 gives added_day_ago, and 2 to 6 give
                // added_p_days_ago with the count.
                long daysAgo = DateExtensionsKt.timeDifference(createdAtCal.getTime(), TimeUnit.DAYS);
                if (daysAgo == 1L) {
                    createdAtView.setText(MainApplication.Companion.getInstance()
                            .getString(com.garvovel.lasting.R.string.added_day_ago));
                } else if (2L <= daysAgo && daysAgo < 7L) {
                    createdAtView.setText(MainApplication.Companion.getInstance()
                            .getString(com.garvovel.lasting.R.string.added_p_days_ago, daysAgo));
                } else {
                    // From 7 days on, and for a difference of 0 or less, the label is built with
                    // added_p_date. Its argument is the long month name in the default locale,
                    // then two spaces, then the day of the month.
                    createdAtView.setText(MainApplication.Companion.getInstance()
                            .getString(com.garvovel.lasting.R.string.added_p_date,
                            createdAtCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + "  "
                                    + createdAtCal.get(Calendar.DAY_OF_MONTH)));
                }
            }
            } else {
                createdAtView.setText(null);
            }
            // The author label goes through AppUtils.setNameOrYou and the placeholder through
            // AppUtils.capitalizeFirstLetter rather than through plain text setters.
            AppUtils.setNameOrYou(this.label1, summaryUserLabel);
            TextBindingAdapter.setText(this.label2, summaryNote);
            this.label3.setBackground(tvCreatedByAndroidDrawablePrimaryUserAsPrimaryUserThenTvCreatedByAndroidDrawableSecondaryUserCircleAsSecondaryUser);
            AppUtils.capitalizeFirstLetter(this.label3, summaryPlaceholder);
        }
    }
}
