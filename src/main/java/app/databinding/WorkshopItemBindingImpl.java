/*
 * Renders one WorkshopListing as a workshop row: a chip, a host line, an image, a schedule line
 * and a title. setItem, which setVariable reaches with id 7, stores the item and marks dirty bit
 * 0x1, and invalidateAll marks 0x2. executeBindings takes and clears those bits under the lock. It
 * then derives each display value in stages, and each stage adds internal flag bits that steer the
 * next. The views are written together only when 0x1 or 0x2 was pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.views.TextViewWithImages;
import com.google.android.material.chip.Chip;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import app.workshop.WorkshopListing;
import adapters.BindingAdapters;
import dates.DateExtensions;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

public final class WorkshopItemBindingImpl extends ContentBinding {
    public WorkshopListing mItem;

    /**
     * The value -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     * After that, 0x1 means a new item and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public WorkshopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * The super constructor's parameter order relies on this slot order from mapBindings: 0
     * container, 1 image, 2 chip, 3 title, 4 host text, 5 schedule.
     */
    private WorkshopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Chip) bindings[2],
                (TextViewWithImages) bindings[4],
                (LinearLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        // The layout tags that mapBindings used to find views are cleared, and the root then
        // carries this binding under R.id.dataBinding.
        this.chip.setTag(null);
        this.text.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.scheduleText.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces any pending 0x1, and executeBindings treats either bit as a
            // full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false and leaves state unchanged, and a
        // non-WorkshopListing value throws ClassCastException at the cast.
        if (7 == variableId) {
            setItem((WorkshopListing) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * requestRebind schedules executeBindings rather than binding immediately, so several setItem
     * calls before the next pass bind only the last item.
     */
    public final void setItem(WorkshopListing item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkshopListing item = this.mItem;
        // For example, after setItem the flags are 0x1 and itemDirty is 0x1, and after
        // invalidateAll it is 0x2. With 0 nothing is read and no view is written.
        long itemDirty = dirtyFlags & 3L;
        boolean isOnline;
        boolean isRecorded;
        boolean isArchived;
        LocalDateTime schedule;
        String title;
        boolean isJoinable;
        String imageUrl;
        boolean notOnline;
        String hostText;
        if (itemDirty != 0L) {
            String hostName;
            if (item != null) {
                isOnline = item.isOnline();
                isRecorded = item.isRecorded();
                isArchived = item.isArchived();
                schedule = item.getSchedule();
                title = item.getTitle();
                hostName = item.getHostName();
                isJoinable = item.isJoinable();
                imageUrl = item.getImageUrl();
            } else {
                // A null item counts as offline, not private, not recorded and not joinable. The
                // row then shows the saved_label chip text (hidden), the live icon in grey and the
                // literal "n/a" as its schedule.
                isOnline = false;
                isRecorded = false;
                schedule = null;
                title = null;
                hostName = null;
                isArchived = false;
                isJoinable = false;
                imageUrl = null;
            }
            // Exactly one of 0x8000 (online) or 0x4000 (offline) is set, and it later chooses
            // between the booked and the saved chip text.
            if (itemDirty != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 64, the not-archived bit, is part of the 0xc040 mask checked below.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isArchived ? 128L : 64L;
            }
            // 0x10 marks a non-joinable item and later gates the accent or grey colour choice.
            if ((dirtyFlags & 3L) != 0L) {
                if (isJoinable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            notOnline = !isOnline;
            // The host name is substituted into the with_p_label format string from resources.
            hostText = String.format(text.getResources().getString(R.string.with_p_label), hostName);
            // Inside this branch 0x1 or 0x2 is always set, so mask 0x13 always matches. Offline
            // adds 0x800 and online adds 0x400.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (notOnline) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            hostText = null;
            isOnline = false;
            isRecorded = false;
            schedule = null;
            title = null;
            isArchived = false;
            isJoinable = false;
            imageUrl = null;
            notOnline = false;
        }
        // Chip label: booked or saved, each with a partner variant
        boolean byPartner;
        String chipLabel;
        String savedLabel;
        // 0xc840 combines 0x8000, 0x4000, 0x800 and 0x40. Any item pass sets 0x8000 or 0x4000, so
        // this block runs whenever the item is dirty.
        if ((dirtyFlags & 0xc840L) != 0L) {
            if ((0x800L & dirtyFlags) != 0L && item != null) {
                isRecorded = item.isRecorded();
            }
            if ((0xc040L & dirtyFlags) != 0L) {
                if (item != null) {
                    // isPrivate picks the partner variant of whichever label applies.
                    byPartner = item.isPrivate();
                } else {
                    byPartner = false;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    dirtyFlags |= byPartner ? 8L : 4L;
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    dirtyFlags |= byPartner ? 512L : 256L;
                }
                // Online example: a private item gets booked_by_partner_label and any other gets
                // booked_label. Offline rows get null here and take the saved text built just
                // below.
                chipLabel = (dirtyFlags & 0x8000L) != 0L
                        ? chip.getResources()
                        .getString(byPartner ? R.string.booked_by_partner_label
                        : R.string.booked_label) : null;
                if ((dirtyFlags & 0x4000L) != 0L) {
                    savedLabel = chip.getResources()
                            .getString(byPartner ? R.string.added_by_partner_label
                            : R.string.saved_label);
                } else {
                    savedLabel = null;
                }
            } else {
                byPartner = false;
                chipLabel = null;
                savedLabel = null;
            }
        } else {
            byPartner = false;
            chipLabel = null;
            savedLabel = null;
        }
        // Final chip values: offline rows use the saved text, and the chip is visible when the
        // item is private or archived. For example, an offline, non-private, archived item shows
        // saved_label with the chip visible, while an online, non-private, unarchived item sets
        // booked_label but hides the chip.
        long labelDirty = dirtyFlags & 3L;
        if (labelDirty != 0L) {
            if (isArchived) {
                byPartner = true;
            }
            if (!isOnline) {
                chipLabel = savedLabel;
            }
        } else {
            byPartner = false;
            chipLabel = null;
        }
        // Schedule line icon and colour: on-demand vs live, green when joinable
        Drawable scheduleIcon;
        int textColor;
        // canWatch holds only for an offline, recorded item. It selects the on-demand play icon
        // and colorAccent, and otherwise the live icon and grey.
        if ((0x13L & dirtyFlags) != 0L) {
            boolean canWatch;
            if (notOnline) {
                canWatch = isRecorded;
            } else {
                canWatch = false;
            }
            if (labelDirty != 0L) {
                dirtyFlags |= canWatch ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= canWatch ? 131072L : 65536L;
            }
            scheduleIcon = (dirtyFlags & 3L) != 0L
                    ? AppUtils.getDrawable(this.scheduleText.getContext(),
                    canWatch ? R.drawable.ic_play_on_demand_cell
                    : R.drawable.ic_live_workshop) : null;
            // This colour is computed only for non-joinable items (bit 0x10), because joinable
            // ones are given green just below.
            if ((0x10L & dirtyFlags) != 0L) {
                TextView colorView;
                int colorRes;
                if (canWatch) {
                    colorView = this.scheduleText;
                    colorRes = R.color.colorAccent;
                } else {
                    colorView = this.scheduleText;
                    colorRes = R.color.grey;
                }
                textColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            scheduleIcon = null;
        }
        // Resulting colour: green if joinable, otherwise colorAccent when canWatch, otherwise
        // grey. For example, an offline, recorded, non-joinable item gets colorAccent with the
        // play icon.
        long colorDirty = dirtyFlags & 3L;
        if (colorDirty != 0L) {
            if (isJoinable) {
                textColor = ViewDataBinding.getColorFromResource(this.scheduleText, R.color.green);
            }
        } else {
            textColor = 0;
        }
        // All views are written in this one block from the same snapshot of the item, so they
        // always change together.
        if (colorDirty != 0L) {
            TextBindingAdapter.setText(chip, chipLabel);
            BindingAdapters.setVisible(chip, byPartner);
            TextBindingAdapter.setText(text, hostText);
            BindingAdapters.setImageUrl(image, imageUrl);
            // The same colour is used for the schedule text and, through setDrawableTint, for the
            // icon set on the next line.
            this.scheduleText.setTextColor(textColor);
            this.scheduleText.setCompoundDrawablesWithIntrinsicBounds(scheduleIcon, null, null, null);
            BindingAdapters.setDrawableTint(this.scheduleText, textColor);
            TextView scheduleView = this.scheduleText;
            // Without a schedule, a recorded item shows watch_now_label and any other item shows
            // the literal "n/a".
            if (schedule == null) {
                if (isRecorded) {
                    scheduleView.setText(MainApplication.AppHolder.context().getString(R.string.watch_now_label));
                } else {
                    scheduleView.setText("n/a");
                }
            } else {
                // When timeUntil is below 1, the schedule line is cleared.
                if (DateExtensions.timeUntil(schedule, TimeZone.Companion.getUTC()) < 1L) {
                    scheduleView.setText("");
                } else {
                    // Today and tomorrow use a relative label that shows only the time, and later
                    // dates use the full "E, MMM d 'at' h:mm a" pattern.
                    if (DateExtensions.isToday(schedule)) {
                        String time = DateExtensions.format(schedule, "h:mm a");
                        // Lowercase am/pm in the formatted time is replaced case-sensitively by
                        // AM/PM, so "9:30 am" becomes "9:30 AM".
                        String timeText = String.valueOf(time != null ? StringsKt.replace(StringsKt.replace(time, "am", "AM", false), "pm", "PM", false) : null);
                        scheduleView.setText(scheduleView.getContext().getString(R.string.today_at_p_label, timeText));
                    } else if (DateExtensions.isTomorrow(schedule)) {
                        String time = DateExtensions.format(schedule, "h:mm a");
                        String timeText = String.valueOf(time != null ? StringsKt.replace(StringsKt.replace(time, "am", "AM", false), "pm", "PM", false) : null);
                        scheduleView.setText(scheduleView.getContext().getString(R.string.tomorrow_p_label, timeText));
                    } else {
                        // The same AM/PM replacement is applied to the full date-and-time form.
                        String time = DateExtensions.format(schedule, "E, MMM d 'at' h:mm a");
                        scheduleView.setText(String.valueOf(time != null ? StringsKt.replace(StringsKt.replace(time, "am", "AM", false), "pm", "PM", false) : null));
                    }
                }
            }
            TextBindingAdapter.setText(titleView, title);
        }
    }
}
