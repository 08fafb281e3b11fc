/*
 * Binds a series card from a UserSeriesCell: text, session labels, image, tooltip, a pair or
 * unlock button, and three included text_progress_indicator bindings. primaryItem shows user
 * values, secondaryItem shows partner values, and tertiaryItem appears when the series is
 * completed. setItem marks bit 16 and requests a rebind; executeBindings reads the cell once,
 * derives text, visibility and colour, writes the views and nested values, then runs the nested
 * bindings. Clicks go through two ClickHandler callbacks to onClick, which reads the current item
 * and view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import app.callbacks.TrackCallback;
import app.home.cells2.UserSeriesCell;
import com.garvovel.lasting.R;
import callback.ClickHandler;
import adapters.BindingAdapters;

public final class PairingCardBinding extends DetailPanelBinding implements ClickHandler.ClickListener {

    /**
     * Slot 8 includes three text_progress_indicator layouts at slots 14, 15 and 16; the
     * constructor passes them as the three SettingsItemBinding arguments.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps three view ids to slots 17 to 19 of the array the constructor reads.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Click id 1; it is attached to rootLayout in the full-rebind pass.
     */
    @Nullable
    public final ClickHandler callback1;
    /**
     * Click id 2; it is attached to titleText whenever the item block is bound.
     */
    @Nullable
    public final ClickHandler callback2;
    /**
     * Bits 1, 2 and 4 track local fields 0 to 2, 8 the view model, 16 the item and 32 a full
     * rebind; higher bits record which branch each derived value took during one pass.
     */
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        includes = includedLayouts;
        includedLayouts.setIncludes(8, new String[]{"text_progress_indicator", "text_progress_indicator", "text_progress_indicator"}, new int[]{14, 15, 16}, new int[]{R.layout.text_progress_indicator, R.layout.text_progress_indicator, R.layout.text_progress_indicator});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.primary_series_card, 17);
        sparseIntArray.put(R.id.extra_labels_container, 18);
        sparseIntArray.put(R.id.badge, 19);
    }

    /**
     * Dispatches by local field: field 0 sets bit 1 on a whole-object change, fields 1 and 2 go to
     * onProgressChanged and onStatusChanged, and other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onProgressChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onStatusChanged(fieldId);
    }

    /**
     * 32 is the full-rebind bit and also lies in mask 48, so both the item block and the constant
     * block run; each nested binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.primaryItem.invalidateAll();
        this.secondaryItem.invalidateAll();
        this.tertiaryItem.invalidateAll();
        requestRebind();
    }

    public PairingCardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills 20 slots from the view tree using the include and id tables above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, includes, viewsWithIds));
    }

    private PairingCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view or binding found at that slot, else a ClassCastException
        // is thrown.
        super(dataBindingComponent, view, (View) objArr[19], (TextView) objArr[10], (SettingsItemBinding) objArr[16], (AppCompatImageView) objArr[4], (SettingsItemBinding) objArr[15], (LinearLayout) objArr[8], (SettingsItemBinding) objArr[14], (TextView) objArr[9], (AppCompatImageView) objArr[2], (CardView) objArr[1], (AppCompatImageView) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (View) objArr[13], (TextView) objArr[12], (LinearLayout) objArr[11]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        // Each nested binding is registered as a child of this one; a null slot is skipped.
        SettingsItemBinding settingsItemBinding = this.tertiaryItem;
        if (settingsItemBinding != null) {
            setContainedBinding(settingsItemBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        SettingsItemBinding settingsItemBinding2 = this.secondaryItem;
        if (settingsItemBinding2 != null) {
            setContainedBinding(settingsItemBinding2);
        }
        this.actionsContainer.setTag(null);
        SettingsItemBinding settingsItemBinding3 = this.primaryItem;
        if (settingsItemBinding3 != null) {
            setContainedBinding(settingsItemBinding3);
        }
        this.tertiaryText.setTag(null);
        this.trailingIcon.setTag(null);
        this.card.setTag(null);
        this.closeIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);
        this.statusText.setTag(null);
        this.bottomBar.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Both callbacks are created before invalidateAll requests the first pass that attaches
        // them as click listeners.
        this.callback1 = new ClickHandler(this, 1);
        this.callback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Pending if this binding has dirty bits or any of the three nested bindings still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.primaryItem.hasPendingBindings() || this.secondaryItem.hasPendingBindings() || this.tertiaryItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the bits under the lock, so a change during the pass sets new bits for
        // the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserSeriesCell userSeriesCell = this.mItem;
        // 48: the item or the initial binding is dirty
        long itemDirty = j & 48;
        int partnerCompleted;
        boolean locked;
        int userCompleted;
        String partnerLabel;
        boolean completed;
        boolean noPartnerProgress;
        String versionNumber;
        boolean hasVersion;
        String title;
        boolean hasRevisions;
        String completedLabel;
        String tooltipText;
        String userLabel;
        String sessionCountLabel;
        int totalSessions;
        boolean notCompleted;
        boolean notPaired;
        String imageUrl;
        int partnerTextColor;
        String partnerColor;
        String seriesColor;
        boolean hasTooltip;
        if (itemDirty != 0) {
            boolean paired;
            // A null item yields null text, zeros and false flags; for example, partnerCompleted 0
            // and totalSessions 0 then show the start-now text, and the button shows
            // pair_with_partner.
            if (userSeriesCell != null) {
                partnerColor = userSeriesCell.getSeriesPartnerColor();
                userLabel = userSeriesCell.getUserLabel();
                sessionCountLabel = userSeriesCell.getSessionCountLabel();
                versionNumber = userSeriesCell.getVersionNumber();
                userCompleted = userSeriesCell.getUserCompletedSessionCount();
                tooltipText = userSeriesCell.getTooltipText();
                title = userSeriesCell.getTitle();
                paired = userSeriesCell.isPaired();
                completed = userSeriesCell.getSeriesCompleted();
                partnerLabel = userSeriesCell.getPartnerLabel();
                locked = userSeriesCell.isSeriesLocked();
                seriesColor = userSeriesCell.getSeriesColor();
                hasRevisions = userSeriesCell.getHasRevisions();
                completedLabel = userSeriesCell.getCompletedLabel();
                totalSessions = userSeriesCell.getTotalSessionCount();
                imageUrl = userSeriesCell.getImageUrl();
                partnerCompleted = userSeriesCell.getPartnerCompletedSessionCount();
            } else {
                partnerCompleted = 0;
                imageUrl = null;
                paired = false;
                completed = false;
                partnerLabel = null;
                partnerColor = null;
                userLabel = null;
                versionNumber = null;
                sessionCountLabel = null;
                userCompleted = 0;
                locked = false;
                seriesColor = null;
                title = null;
                hasRevisions = false;
                completedLabel = null;
                totalSessions = 0;
                tooltipText = null;
            }
            if (itemDirty != 0) {
                // Records the locked branch: bits 128 and 131072 when locked, 64 and 65536 when
                // not; bit 64 later gates the pair text.
                j = locked ? j | 128 | 131072 : j | 64 | 65536;
            }
            if ((j & 48) != 0) {
                j |= paired ? 2048 : 1024;
            }
            hasVersion = versionNumber != null;
            hasTooltip = tooltipText != null;
            notPaired = !paired;
            notCompleted = !completed;
            // Partner values are drawn in black when paired and in the disabled colour otherwise;
            // this colour goes to secondaryItem.
            if (paired) {
                partnerTextColor = ViewDataBinding.getColorFromResource(getRoot(), R.color.black);
            } else {
                partnerTextColor = ViewDataBinding.getColorFromResource(getRoot(), R.color.disabled);
            }
            // No partner progress means zero partner-completed sessions; it sets bit 512, else
            // 256, for the start-now check below.
            noPartnerProgress = partnerCompleted == 0;
            if ((j & 64) != 0) {
                j |= notPaired ? 8192 : 4096;
            }
            if ((j & 48) != 0) {
                j = noPartnerProgress ? j | 512 : j | 256;
            }
        } else {
            partnerCompleted = 0;
            noPartnerProgress = false;
            imageUrl = null;
            partnerTextColor = 0;
            completed = false;
            partnerLabel = null;
            partnerColor = null;
            notCompleted = false;
            hasRevisions = false;
            notPaired = false;
            userCompleted = 0;
            locked = false;
            totalSessions = 0;
            sessionCountLabel = null;
            hasVersion = false;
            versionNumber = null;
            seriesColor = null;
            completedLabel = null;
            userLabel = null;
            title = null;
            tooltipText = null;
            hasTooltip = false;
        }
        String pairButtonText;
        // pair_with_partner is chosen only when the series is unlocked (bit 64) and not paired.
        if ((j & 64) != 0 && notPaired) {
            pairButtonText = this.titleText.getResources().getString(R.string.pair_with_partner);
        } else {
            pairButtonText = null;
        }
        // Start-now needs zero partner sessions (bit 512) and zero total sessions; e.g.
        // partnerCompleted 0 with totalSessions 0 gives true, and totalSessions 5 gives false.
        boolean showStartNow = (j & 512) != 0 && totalSessions == 0;
        long bindDirty = j & 48;
        // The button shows when the series is locked or not paired; e.g. locked false and paired
        // true hides it.
        boolean pairButtonVisible = bindDirty != 0 && (locked || notPaired);
        String startNowText;
        if (bindDirty != 0) {
            // A locked series gets upgrade_to_unlock, even when paired, where the first choice
            // left the text null.
            if (locked) {
                pairButtonText = this.titleText.getResources().getString(R.string.upgrade_to_unlock);
            }
            if (!noPartnerProgress) {
                showStartNow = false;
            }
            if (bindDirty != 0) {
                j |= showStartNow ? 32768 : 16384;
            }
            // The start_now string is loaded only when shown; otherwise null is bound.
            startNowText = showStartNow ? this.tertiaryText.getResources().getString(R.string.start_now) : null;
        } else {
            pairButtonText = null;
            showStartNow = false;
            startNowText = null;
        }
        if ((j & 48) != 0) {
            TextBindingAdapter.setText(this.titleText, pairButtonText);
            BindingAdapters.setVisible(this.titleText, pairButtonVisible);
            View view = this.titleText;
            // callback2 is attached on every item pass, but the view is clickable only while not
            // paired; onClick checks isPaired again.
            view.setOnClickListener(this.callback2);
            view.setClickable(notPaired);
            // Completed series show only tertiaryItem; unfinished ones show primaryItem and
            // secondaryItem through notCompleted.
            BindingAdapters.setVisible(this.tertiaryItem.getRoot(), completed);
            this.tertiaryItem.setTitle(completedLabel);
            // The completed-session counts go to setIconResId and the total session count to
            // setStyle on each nested binding, as those setters take them.
            this.tertiaryItem.setIconResId(userCompleted);
            this.tertiaryItem.setStyle(totalSessions);
            BindingAdapters.setVisible(this.primaryIcon, hasRevisions);
            BindingAdapters.setVisible(this.secondaryItem.getRoot(), notCompleted);
            this.secondaryItem.setTitle(partnerLabel);
            this.secondaryItem.setIconResId(partnerCompleted);
            this.secondaryItem.setSubtitle(partnerColor);
            this.secondaryItem.setColor(partnerTextColor);
            this.secondaryItem.setStyle(totalSessions);
            BindingAdapters.setVisible(this.primaryItem.getRoot(), notCompleted);
            this.primaryItem.setTitle(userLabel);
            this.primaryItem.setIconResId(userCompleted);
            this.primaryItem.setSubtitle(seriesColor);
            this.primaryItem.setStyle(totalSessions);
            TextBindingAdapter.setText(this.tertiaryText, startNowText);
            BindingAdapters.setVisible(this.tertiaryText, showStartNow);
            BindingAdapters.setImageUrl(this.trailingIcon, imageUrl);
            BindingAdapters.setVisible(this.card, hasRevisions);
            BindingAdapters.setImageUrl(this.closeIcon, imageUrl);
            TextBindingAdapter.setText(this.durationText, versionNumber);
            BindingAdapters.setVisible(this.durationText, hasVersion);
            TextBindingAdapter.setText(this.descriptionText, sessionCountLabel);
            TextBindingAdapter.setText(this.footerText, title);
            // divider and bottomBar both follow whether tooltip text is present.
            BindingAdapters.setVisible(this.divider, hasTooltip);
            TextBindingAdapter.setText(this.statusText, tooltipText);
            BindingAdapters.setVisible(this.bottomBar, hasTooltip);
        }
        // 32: first binding after invalidateAll
        if ((32 & j) != 0) {
            // These nested values never depend on the item, so they are written only in the
            // full-rebind pass, along with the root click listener.
            this.tertiaryItem.setSelected(false);
            this.tertiaryItem.setEnabled(true);
            this.tertiaryItem.setVisible(false);
            this.tertiaryItem.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
            this.rootLayout.setOnClickListener(this.callback1);
            this.secondaryItem.setSelected(true);
            this.secondaryItem.setEnabled(false);
            this.secondaryItem.setVisible(true);
            this.primaryItem.setSelected(false);
            this.primaryItem.setEnabled(false);
            this.primaryItem.setVisible(true);
            this.primaryItem.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
        }
        // Running the nested bindings last applies the values set above in this same pass.
        executeBindingsOn(this.primaryItem);
        executeBindingsOn(this.secondaryItem);
        executeBindingsOn(this.tertiaryItem);
    }

    /**
     * Id 1 comes from rootLayout and id 2 from titleText; both read the current item and view
     * model, and nothing happens when the item is null.
     */
    @Override
    public final void onClick(View view, int i) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                TrackCallback trackCallback = this.mViewModel;
                UserSeriesCell userSeriesCell = this.mItem;
                if (userSeriesCell != null) {
                    z = true;
                }
                // The button adds the series only while it is still not paired, whatever its
                // locked state.
                if (z && !userSeriesCell.isPaired() && trackCallback != null) {
                    trackCallback.onTrackAdded(userSeriesCell.getSeriesId());
                }
            }
        } else {
            TrackCallback trackCallback2 = this.mViewModel;
            UserSeriesCell userSeriesCell2 = this.mItem;
            if (userSeriesCell2 != null) {
                z = true;
            }
            if (z) {
                // A locked series ends the track and an unlocked one adds the series by id; a null
                // view model does nothing.
                if (userSeriesCell2.isSeriesLocked()) {
                    if (trackCallback2 != null) {
                        trackCallback2.onTrackEnded();
                    }
                } else if (trackCallback2 != null) {
                    trackCallback2.onTrackAdded(userSeriesCell2.getSeriesId());
                }
            }
        }
    }

    /**
     * Routes id 41 to the view model and 7 to the item, and other ids return false; a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (41 == i) {
            setViewModel((TrackCallback) obj);
        } else if (7 != i) {
            return false;
        } else {
            setItem((UserSeriesCell) obj);
        }
        return true;
    }

    /**
     * Sets bit 16, which lies in mask 48, so the next pass re-reads every cell value.
     */
    @Override
    public final void setItem(@Nullable UserSeriesCell userSeriesCell) {
        this.mItem = userSeriesCell;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * The view model is read only in onClick, so bit 8 causes no view update by itself.
     */
    @Override
    public final void setViewModel(@Nullable TrackCallback trackCallback) {
        this.mViewModel = trackCallback;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * Forwards the owner to all three nested bindings.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.primaryItem.setLifecycleOwner(lifecycleOwner);
        this.secondaryItem.setLifecycleOwner(lifecycleOwner);
        this.tertiaryItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 4 for local field 2, only on a whole-object change (fieldId 0).
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 for local field 1, under the same fieldId 0 rule.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
