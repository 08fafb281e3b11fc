/*
 * Binds one activity list row from an ActivityItemModel, which supplies the activity, its read
 * state and an optional subtitle. The title is the description followed by a colored relative
 * timestamp. The icon is chosen by activity type, and the background color depends on the read
 * state. A vertical dimension depends on whether a subtitle exists. setVariable stores the model
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the next
 * executeBindings update every view, because all of its work is gated on dirtyFlags & 0x3. Flags
 * are snapshotted and cleared under the instance lock, so a change that arrives during a rebind
 * schedules another one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvovel.core.domain.model.Activity;
import com.garvovel.lasting.R;

import java.time.format.TextStyle;

import java.util.Locale;

import adapters.BackgroundBinder;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import adapters.NullChecks;
import dates.NowDifferencesKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.DateTimeUnit;
import app.enums.ActivityType;
import com.cyletix.lasting.extensions.StringExtensionsKtKt;
import app.items.ActivityItemModel;
import app.ui.navigation.ActivityTypeSwitchMap;
import kotlin.text.StringsKt;
import app.util.AppUtils;

public final class ActivityItemBinding extends ActivityCellBinding {
    /**
     * Bitmask of pending work. The constructor starts it at -1 and invalidateAll then narrows it
     * to 2. The bits 0x4 to 0x20 are only ORed into the local copy inside executeBindings and are
     * never stored back here.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Puts the two barrier ids into slots 4 and 5, so mapBindings records those views. Slots 0 to
     * 3 are the root, icon, title and subtitle taken by the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.barrier_bottom, 5);
    }

    public ActivityItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an array of 6 slots from the view tree; null means this layout has no
        // included layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order matters: 2 is the title, 1 the icon and 3 the subtitle. The setTag(null)
        // calls clear the layout tags that mapBindings used to find these views.
        super(dataBindingComponent, view, (TextView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        titleText.setTag(null);
        iconView.setTag(null);
        subtitleText.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups from the view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
            // triggers a full rebind because executeBindings tests 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false so the caller knows the
        // variable was not handled here.
        if (7 == variableId) {
            mItemModel = (ActivityItemModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a flag set after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivityItemModel activityItem = this.mItemModel;
        String description = null;
        LocalDateTime timestamp = null;
        long bindFlags = dirtyFlags & 0x3L;
        ActivityType activityType;
        String subtitle;
        float verticalPadding;
        int rootBgColor;
        boolean hasSubtitle;

        if (bindFlags != 0L) {
            Activity activity;
            boolean isRead;
            if (activityItem != null) {
                // read activityItem.activity
                activity = activityItem.activity;
                // read activityItem.isRead
                isRead = activityItem.isRead;
                // read activityItem.subtitle
                subtitle = activityItem.subtitle;
            } else {
                // A null model is treated as an unread row with no subtitle and no activity.
                isRead = false;
                subtitle = null;
                activity = null;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= isRead ? 0x8L : 0x4L;
            }
            if (activity != null) {
                // read activity.type
                activityType = activity.getActivityType();
                // read activity.createdAt
                timestamp = activity.getCreatedAt();
                // read activity.description
                description = activity.getDescription();
            } else {
                // description keeps its null initializer here, so the title later becomes an empty
                // string.
                activityType = null;
                timestamp = null;
            }

            ConstraintLayout backgroundLayout;
            int rootBgRes;
            // Read rows get white; unread rows get activity_background_unread.
            if (isRead) {
                backgroundLayout = this.rootLayout;
                rootBgRes = R.color.white;
            } else {
                backgroundLayout = this.rootLayout;
                rootBgRes = R.color.activity_background_unread;
            }
            rootBgColor = getColorFromResource(backgroundLayout, rootBgRes);

            hasSubtitle = subtitle != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasSubtitle ? 0x20L : 0x10L;
            }
            // With a subtitle the value is the padding_20 dimension, otherwise padding_10;
            // getDimension returns it in pixels.
            verticalPadding = (this.rootLayout.getResources().getDimension((hasSubtitle ? R.dimen.padding_20 : R.dimen.padding_10)));
        } else {
            // Nothing is dirty, so these defaults are never applied, because the view block below
            // is skipped as well.
            verticalPadding = 0.0F;
            rootBgColor = 0;
            hasSubtitle = false;
            description = null;
            activityType = null;
            subtitle = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {

            TextView textView = titleText;

            NullChecks.checkNotNullParameter("textView", textView);
            NullChecks.checkNotNullParameter("timestamp", timestamp);
            String timestampStr;
            // Inside a day the label is hours or minutes since the timestamp. At 45 minutes, hours
            // is 0 and minutes is 45, giving "45m ago". At 20 seconds minutes is 0, giving "1m
            // ago". At 3 hours the label is "3h ago".
            if (NowDifferencesKt.isWithinADay(timestamp)) {
                DateTimeUnit.Companion.getClass();
                long hours = NowDifferencesKt.differenceFromNow(timestamp, DateTimeUnit.Companion.getHOUR());
                long minutes = NowDifferencesKt.differenceFromNow(timestamp, DateTimeUnit.Companion.getMINUTE());
                timestampStr = (hours < 1L) ? (minutes < 1L) ? "1m ".concat("ago") : (minutes + "m ago") : (hours + "h ago");
            } else {
                DateTimeUnit.Companion.getClass();
                long days = NowDifferencesKt.differenceFromNow(timestamp, DateTimeUnit.Companion.getDAY());
                String relativeStr;
                // Older items escalate. Days 0 to 1 give "1d ago" and days 2 to 6 give "Nd ago".
                // Weeks 1 to 3 give "Nw ago" and months 1 to 11 give "Nmo ago". Example: 40 days
                // gives weeks 5, which is outside 1 to 3, so months is computed as 1 and the label
                // is "1mo ago".
                if (0L <= days && days < 2L) relativeStr = "1d ".concat("ago");
                else if (2L <= days && days < 7L) relativeStr = (days + "d ago");
                else {
                    long weeks = NowDifferencesKt.differenceFromNow(timestamp, DateTimeUnit.Companion.getWEEK());
                    if (weeks == 0L) relativeStr = (days + "d ago");
                    else if (1L <= weeks && weeks < 4L) relativeStr = (weeks + "w ago");
                    else {
                        long months = NowDifferencesKt.differenceFromNow(timestamp, DateTimeUnit.Companion.getMONTH());
                        if (months == 0L) relativeStr = (weeks + "w ago");
                        else if (1L <= months && months < 12L) relativeStr = (months + "mo ago");
                        else {
                            // Past a year, the label is an absolute "<full month name> <day>". ",
                            // <year>" is appended only when the year difference is positive. The
                            // month name follows the default locale.
                            relativeStr = (NowDifferencesKt.differenceFromNow(timestamp, DateTimeUnit.Companion.getYEAR()) > 0L)
                                    ? timestamp.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + timestamp.getDayOfMonth() + ", " + timestamp.getYear()
                                    : timestamp.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + timestamp.getDayOfMonth();
                        }
                    }
                }
                // Only this older-than-a-day branch trims its label.
                timestampStr = (StringsKt.trim((CharSequence) relativeStr)).toString();
            }

            CharSequence spannableTitle;
            if (description != null) {

                // The description is appended after makePartialTextsBold, so its own styling is
                // kept ahead of the timestamp span.
                SpannableStringBuilder builder = new SpannableStringBuilder().append(StringExtensionsKtKt.makePartialTextsBold(description));
                spannableTitle = builder;

                NullChecks.checkNotNullExpressionValue("SpannableStringBuilder()\u2026n.makePartialTextsBold())", spannableTitle);
                Context context = textView.getContext();
                NullChecks.checkNotNullExpressionValue("textView.context", context);
                int timestampColor = AppUtils.resolveColor(context, R.color.activity_timestamp);
                ForegroundColorSpan colorize = new ForegroundColorSpan(timestampColor);
                // The span starts at the end of the description. With a 20-character description
                // and "3h ago", it covers indices 20 to 27: the leading space plus the 6 label
                // characters.
                int startIdx = builder.length();
                builder.append(" " + timestampStr);
                // SPAN_INCLUSIVE_EXCLUSIVE extends the color to text inserted at the span's start
                // but not at its end.
                builder.setSpan(colorize, startIdx, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Without a description the timestamp is not shown either, because the whole title
                // is empty.
                spannableTitle = "";
            }

            textView.setText(spannableTitle);

            AppCompatImageView imageView = iconView;
            NullChecks.checkNotNullParameter("imageView", imageView);
            int icon = R.drawable.ic_activity_generic_item;
            // The switch is keyed through ActivityTypeSwitchMap, not the raw ordinal. Cases 5 and
            // 7, any unlisted case and a null type all keep the generic icon.
            if (activityType != null) switch (ActivityTypeSwitchMap.$SwitchMap$enums$ActivityType[activityType.ordinal()])
            {
            case 7:
            case 5:
            default:
                icon = R.drawable.ic_activity_generic_item;
                break;
            case 3:
                icon = R.drawable.ic_activity_comparisons_available;
                break;
            case 11:
                icon = R.drawable.ic_activity_rate_lasting;
                break;
            case 4:
                icon = R.drawable.ic_activity_completed_sessions;
                break;
            case 8:
                icon = R.drawable.ic_activity_partner_completed_session;
                break;
            case 10:
                icon = R.drawable.ic_activity_note;
                break;
            case 6:
                icon = R.drawable.ic_activity_paired_partner;
                break;
            case 9:
                icon = R.drawable.ic_activity_partner_viewed;
                break;
            case 2:
                icon = R.drawable.ic_activity_incomplete_session_reminder;
                break;
            }
            imageView.setImageResource(icon);

            // The subtitle is visible whenever it is non-null, including when it is an empty
            // string.
            TextBindingAdapter.setText(subtitleText, subtitle);

            BindingAdapters.setVisible(subtitleText, hasSubtitle);

            // A new ColorDrawable is created on each rebind from the color resolved above.
            this.rootLayout.setBackground(new ColorDrawable(rootBgColor));

            // Passes the padding value chosen above by subtitle presence.
            BackgroundBinder.applyDimension(this.rootLayout, verticalPadding);
        }
    }
}
