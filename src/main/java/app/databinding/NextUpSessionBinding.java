/*
 * Fills a next-up session card from a HomeNextUpSessionCell and a ProgressCallback. The card has
 * text views, an image and two included child bindings: a header at slot 9 and a small progress
 * footer at slot 10. Setters and field-change callbacks record what changed as bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * updates only the views those bits cover, and then always runs both child bindings. The text view
 * showing the start or resume label gets a ClickHandler that routes taps to onClick, which picks a
 * view-model callback from the cell's lock state.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.data.extensions.DateExtensionsKt;
import com.garvovel.lasting.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import callback.ClickHandler;
import adapters.BindingAdapters;
import app.home.cells2.HomeNextUpSessionCell;
import app.callbacks.ProgressCallback;
import res.ResourceUtils;

public final class NextUpSessionBinding extends ItemDetailBinding implements ClickHandler.ClickListener {

    /**
     * Describes the two included layouts inside slot 0 (the root) and the binding slots 9 and 10
     * they fill, so mapBindings can create their child bindings.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Bit meanings: 1 header field changed, 2 footer field changed, 4 view model set, 8 cell set,
     * 16 full refresh. Within executeBindings the local copy also gets bits 32 to 16384, recording
     * which way each condition went. The initial -1 is replaced by 16 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout contentRow;
    public final AppCompatImageView iconView;

    /**
     * Built with this binding as its listener and the id 1. It is attached to dateView only during
     * a full-refresh pass.
     */
    public final ClickHandler clickHandler;

    static {
        // The layout maps to 11 binding slots in all, and the includes sit under slot 0.
        INCLUDES = new IncludedLayouts(11);
        String[] names = {
                "layout_next_up_session_placeholder_new",
                "layout_small_progress"
        };
        INCLUDES.setIncludes(0, names, new int[]{9, 10}, new int[]{
                R.layout.layout_next_up_session_placeholder_new,
                R.layout.layout_small_progress
        });
    }

    public NextUpSessionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the 11 slots, which the private constructor
        // casts to their view and child-binding types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, null));
    }

    private NextUpSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the layout's slot order; slots 9 and 10 hold the child bindings
        // created from INCLUDES.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (ItemHeaderBinding) bindings[9],
                (TextView) bindings[7],
                (SmallProgressBinding) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        
        // Each mapped view's tag is cleared once it has been found; the root instead stores this
        // binding under R.id.dataBinding so the binding can be looked up from the view.
        this.titleView.setTag(null);
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);

        this.contentRow = (LinearLayout) bindings[1];
        this.contentRow.setTag(null);
        this.iconView = (AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        if (this.header != null) {
            // Registers the child with this binding as its container, so rebind requests from the
            // child go through this binding.
            setContainedBinding(this.header);
        }
        this.subtitleView.setTag(null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.durationView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        clickHandler = new ClickHandler(this, 1);
        // Replaces the initial -1 with bit 16, so the first pass is a full refresh and the
        // children are invalidated too.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and reset under the lock, so a setter that runs during the pass marks a
        // fresh pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both variables are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        ProgressCallback viewModel = this.viewModel;
        HomeNextUpSessionCell listener = this.nextUpSession;

        Date partnerCompletedDate = null;
        String seriesColor = null;
        // 24 is bit 8 (cell set) plus bit 16 (full refresh). Every value derived from the cell is
        // computed only in that case.
        long maskOuter = flags & 24L;
        String partnerName;
        boolean showContent;
        boolean hasSeriesColor;
        String positionTitle;
        boolean isLoading;
        boolean hasPartner;
        String seriesTitle;
        String positionText;
        String backgroundUrl;
        String title;
        String buttonText;
        if (maskOuter != 0L) {
            boolean showPlaceholder;
            Integer position;
            boolean isStarted;
            Integer total;
            if (listener != null) {
                isStarted = listener.isStarted();
                total = listener.getTotal();
                title = listener.getTitle();
                seriesTitle = listener.getSeriesTitle();
                showPlaceholder = listener.getShowPlaceholder();
                partnerCompletedDate = listener.getPartnerCompletedDate();
                // The cell's getClickable value is used as the loading flag: it drives
                // footer.setLoading and hides the content row when true.
                isLoading = listener.getClickable();
                position = listener.getPosition();
                seriesColor = listener.getSeriesColor();
                partnerName = listener.getPartnerName();
                backgroundUrl = listener.getBackgroundUrl();
            } else {
                // With no cell, every derived value falls back to false or null, so the card shows
                // the start label, the first-session title and a hidden content row.
                showPlaceholder = false;
                isStarted = false;
                total = null;
                backgroundUrl = null;
                title = null;
                seriesTitle = null;
                position = null;
                seriesColor = null;
                partnerName = null;
                isLoading = false;
            }

            if (maskOuter != 0L) {
                flags |= isStarted ? 64L : 32L;
            }

            // A started session shows the resume label; any other session shows the start-now
            // label.
            buttonText = this.dateView.getResources()
                    .getString(isStarted ? R.string.resume : R.string.start_now);
            showContent = !showPlaceholder;
            hasPartner = partnerCompletedDate != null;
            positionText = String.format(
                    this.timeView.getResources().getString(R.string.session_position),
                    position, total);
            // A null position counts as 0, which makes the session count as the first one.
            int posValue = position == null ? 0 : position.intValue();
            hasSeriesColor = seriesColor != null;

            if ((flags & 24L) != 0L) {
                flags |= showContent ? 16384L : 8192L;
            }
            if ((flags & 24L) != 0L) {
                flags |= hasSeriesColor ? 256L : 128L;
            }

            // For example, a position of null, 0 or 1 gives ready_to_begin, and a position of 3
            // gives continue_this_series.
            boolean isFirstSession = posValue <= 1;
            if ((flags & 24L) != 0L) {
                flags |= isFirstSession ? 4096L : 2048L;
            }
            Resources resources;
            int textId;
            if (isFirstSession) {
                resources = this.titleView.getResources();
                textId = R.string.ready_to_begin;
            } else {
                resources = this.titleView.getResources();
                textId = R.string.continue_this_series;
            }
            positionTitle = resources.getString(textId);
        } else {
            // Without bit 8 or 16 these defaults are never shown, because each use below sits
            // behind the same 24 mask.
            hasSeriesColor = false;
            showContent = false;
            backgroundUrl = null;
            positionTitle = null;
            partnerCompletedDate = null;
            buttonText = null;
            positionText = null;
            seriesTitle = null;
            partnerName = null;
            title = null;
            hasPartner = false;
            isLoading = false;
        }

        boolean useSeriesColor;
        if ((flags & 256L) != 0L) {
            // The series colour is used only when it is non-null and non-empty. For example,
            // "#3366FF" sets bit 1024, while null or "" falls back to black.
            useSeriesColor = !(seriesColor != null ? seriesColor.isEmpty() : false);
        } else {
            useSeriesColor = false;
        }
        // The content row shows only when the placeholder is off and the cell is not loading; if
        // either is true, the row is hidden.
        boolean showContentRow = (flags & 16384L) != 0L ? !isLoading : false;
        long maskColor = flags & 24L;
        if (maskColor != 0L) {
            if (!hasSeriesColor) {
                useSeriesColor = false;
            }
            if (!showContent) {
                showContentRow = false;
            }
            if (maskColor != 0L) {
                flags |= useSeriesColor ? 1024L : 512L;
            }
        } else {
            useSeriesColor = false;
            showContentRow = false;
        }

        // Color.parseColor runs only for a non-empty series colour, and it throws
        // IllegalArgumentException for a string it cannot parse.
        int buttonTextColor = (flags & 1024L) != 0L ? Color.parseColor(seriesColor) : 0;
        long maskViews = flags & 24L;
        if (maskViews != 0L) {
            if (!useSeriesColor) {
                buttonTextColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.black);
            }
        } else {
            // Zero is never applied here, because setTextColor below sits behind the same 24 mask.
            buttonTextColor = 0;
        }

        // Views are updated only when the cell changes or on a full refresh; setting just the view
        // model leaves them as they are.
        if (maskViews != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, positionTitle);
            BindingAdapters.setVisible(this.contentRow, showContentRow);
            BindingAdapters.loadImage(this.iconView, backgroundUrl);
            // The header child receives the same cell as its listener.
            this.header.setListener(listener);
            // The subtitle's text is set only when a partner completion date exists, so a hidden
            // subtitle keeps whatever text it last had.
            BindingAdapters.setVisible(this.subtitleView, hasPartner);
            TextView subtitleView = this.subtitleView;
            adapters.NullChecks.checkNotNullParameter("textView", subtitleView);
            if (partnerCompletedDate != null) {
                // The Calendar is kept for the month name and day of month used in the older-date
                // case.
                Calendar completedCal = Calendar.getInstance();
                completedCal.setTime(partnerCompletedDate);
                String completedText;
                // For a date that is today, the wording is chosen first by whole hours and then by
                // minutes, both measured with DateExtensionsKt.timeDifference.
                if (DateExtensionsKt.isToday(partnerCompletedDate)) {
                    Date time = completedCal.getTime();
                    adapters.NullChecks.checkNotNullExpressionValue("completedCal.time", time);
                    long hours = DateExtensionsKt.timeDifference(time, TimeUnit.HOURS);
                    Date time1 = completedCal.getTime();
                    adapters.NullChecks.checkNotNullExpressionValue("completedCal.time", time1);
                    long minutes = DateExtensionsKt.timeDifference(time1, TimeUnit.MINUTES);
                    // With zero hours, a minute count of 0 or 1 gives the wording without a
                    // number. Any other minute count, including a negative one, goes to the
                    // minutes form; for example, 45 passes "45".
                    if (hours == 0L) {
                        if (0L <= minutes && minutes < 2L) {
                            Context context = subtitleView.getContext();
                            Object[] args = new Object[1];
                            // A null or blank partner name falls back to the partner_label
                            // resource, lowercased with Locale.ROOT.
                            if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                                // reading the static field initializes MainApplication
                                int initState = MainApplication.initState;
                                partnerName = ResourceUtils.getString(R.string.partner_label,
                                        "MainApplication.getConte\u2026                        )")
                                        .toLowerCase(Locale.ROOT);
                                adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                            }
                            args[0] = partnerName;
                            completedText = context.getString(R.string.completed_by_partner_minute, args);
                        } else {
                            // Both minute branches use the subtitle view's context, while the hour
                            // and day branches use the application context from MainApplication.
                            Context context = subtitleView.getContext();
                            Object[] args = new Object[2];
                            if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                                int initState = MainApplication.initState;
                                partnerName = ResourceUtils.getString(R.string.partner_label,
                                        "MainApplication.getConte\u2026                        )")
                                        .toLowerCase(Locale.ROOT);
                                adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                            }
                            args[0] = partnerName;
                            args[1] = String.valueOf(minutes);
                            completedText = context.getString(R.string.completed_by_partner_minutes, args);
                        }
                    } else if (2L <= hours && hours < 24L) {
                        int initState = MainApplication.initState;
                        Context context = MainApplication.Companion.getContext();
                        Object[] args = new Object[2];
                        if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                            partnerName = ResourceUtils.getString(R.string.partner_label,
                                    "MainApplication.getConte\u2026                        )").toLowerCase(Locale.ROOT);
                            adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                        }
                        args[0] = partnerName;
                        args[1] = String.valueOf(hours);
                        completedText = context.getString(R.string.completed_by_partner_hours, args);
                    } else {
                        int initState = MainApplication.initState;
                        Context context = MainApplication.Companion.getContext();
                        Object[] args = new Object[2];
                        if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                            partnerName = ResourceUtils.getString(R.string.partner_label,
                                    "MainApplication.getConte\u2026                        )").toLowerCase(Locale.ROOT);
                            adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                        }
                        args[0] = partnerName;
                        args[1] = String.valueOf(hours);
                        completedText = context.getString(R.string.completed_by_partner_hour, args);
                    }
                } else {
                    // For any other day, the wording is chosen by the whole number of days between
                    // the date and now.
                    Date time = completedCal.getTime();
                    adapters.NullChecks.checkNotNullExpressionValue("completedCal.time", time);
                    long days = DateExtensionsKt.timeDifference(time, TimeUnit.DAYS);
                    // A gap of exactly one day uses the single-day string, which takes only the
                    // name.
                    if (days == 1L) {
                        int initState = MainApplication.initState;
                        Context context = MainApplication.Companion.getContext();
                        Object[] args = new Object[1];
                        if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                            partnerName = ResourceUtils.getString(R.string.partner_label,
                                    "MainApplication.getConte\u2026                        )").toLowerCase(Locale.ROOT);
                            adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                        }
                        args[0] = partnerName;
                        completedText = context.getString(R.string.completed_by_partner_day, args);
                    } else if (2L <= days && days < 7L) {
                        int initState = MainApplication.initState;
                        Context context = MainApplication.Companion.getContext();
                        Object[] args = new Object[2];
                        if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                            partnerName = ResourceUtils.getString(R.string.partner_label,
                                    "MainApplication.getConte\u2026                        )").toLowerCase(Locale.ROOT);
                            adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                        }
                        args[0] = partnerName;
                        args[1] = String.valueOf(days);
                        completedText = context.getString(R.string.completed_by_partner_days, args);
                    } else {
                        int initState = MainApplication.initState;
                        Context context = MainApplication.Companion.getContext();
                        Object[] args = new Object[2];
                        if (partnerName == null || kotlin.text.StringsKt.isBlank(partnerName)) {
                            partnerName = ResourceUtils.getString(R.string.partner_label,
                                    "MainApplication.getConte\u2026                        )").toLowerCase(Locale.ROOT);
                            adapters.NullChecks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", partnerName);
                        }
                        args[0] = partnerName;
                        args[1] = completedCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                                + "  " + completedCal.get(Calendar.DAY_OF_MONTH);
                        completedText = context.getString(R.string.completed_by_partner_date, args);
                    }
                }
                subtitleView.setText(completedText);
            }
            // The footer's loading state follows the cell's getClickable value, and the last four
            // setters fill the button label, position text, series title and session title.
            this.footer.setLoading(isLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, buttonText);
            this.dateView.setTextColor(buttonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, positionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, seriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, title);
        }
        // 20 is bit 4 (view model set) plus bit 16. Only the header child consumes the view model.
        if ((flags & 20L) != 0L) {
            this.header.setViewModel(viewModel);
        }
        // Only bit 16 attaches the click listener, because clickHandler is final and never needs
        // re-attaching.
        if ((flags & 16L) != 0L) {
            this.dateView.setOnClickListener(this.clickHandler);
        }

        // Both children run on every pass, whatever the flags, so their own pending changes are
        // applied here.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding counts as pending when its own bits are set or when either child binding has
        // work queued.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16, rather than OR-ing it in, drops any partial bits, because a full
            // refresh covers them all.
            this.dirtyFlags = 16L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int index) {
        boolean changed = false;
        if (field != 0) {
            if (field != 1) {
                return false;
            }
            SmallProgressBinding progress = (SmallProgressBinding) value;
            return invalidateField(index);
        }
        ItemHeaderBinding placeholder = (ItemHeaderBinding) value;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (41 == variableId) {
            setViewModel((ProgressCallback) value);
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        nextUpSession = (HomeNextUpSessionCell) value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    /**
     * A locked session calls onSubscribeClick, any other session calls onNextUpClick. A missing cell or view model
     * does nothing, and the position is not used.
     */
    @Override
    public final void onClick(View view, int position) {
        ProgressCallback viewModel = this.viewModel;
        HomeNextUpSessionCell listener = this.nextUpSession;

        boolean hasListener = listener != null;
        if (hasListener) {
            if (listener.isLocked()) {
                if (viewModel != null) {
                    viewModel.onSubscribeClick();
                }
            } else if (viewModel != null) {
                viewModel.onNextUpClick();
            }
        }
    }

    @Override
    public final void setViewModel(ProgressCallback value) {
        // Sets bit 4, so the next pass passes the view model to the header child without touching
        // the other views.
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * Only index 0 sets bit 2 and returns true; any other index changes nothing and returns false.
     */
    public final boolean invalidateField(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
