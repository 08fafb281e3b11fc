/*
 * Binds a series card item to a card layout with three included indicator rows: one shows
 * progress, one shows status and one shows partner info. Changes arrive as bits in dirtyFlags: 1,
 * 2 and 4 from observed fields, 8 from setVariable and 16 from invalidateAll. executeBindings
 * takes a snapshot of them and derives visibility, color and card height from the item. It pushes
 * those values into the included bindings and then runs their own bind passes. Lifecycle owner,
 * invalidation and pending checks are forwarded to the included bindings, and a click on the card
 * reports the item to its listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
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

import com.garvovel.lasting.R;

import adapters.BindingAdapters;
import app.recommendation.SeriesRecommendationView;
import callback.ClickHandler;
import app.series.SeriesCardItem;

public final class SeriesCardBinding extends CardItemBinding implements ClickHandler.ClickListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits above 16 are set only on executeBindings' local copy, to record which branch each
     * derived value took.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ClickHandler callback13;

    static {
        // The container at index 5 includes three text_progress_indicator layouts at indexes 6 to 8.
        String[] layouts = {"text_progress_indicator", "text_progress_indicator", "text_progress_indicator"};
        INCLUDED_LAYOUTS.setIncludes(5, layouts, new int[]{6, 7, 8},
                new int[]{R.layout.text_progress_indicator,
                R.layout.text_progress_indicator,
                R.layout.text_progress_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        // bold_label is resolved by id into slot 9 rather than by tag.
        VIEWS_WITH_IDS.put(R.id.bold_label, 9);
    }

    public SeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots in total, with the three included layouts expanded into bindings at slots 6, 7
        // and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private SeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SettingsItemBinding) bindings[8], (SettingsItemBinding) bindings[7],
                (CardView) bindings[0], (LinearLayout) bindings[5], (SettingsItemBinding) bindings[6],
                (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        TextView boldLabel = (TextView) bindings[9];
        ViewDataBinding actionLayout = this.actionLayout;
        // Each included binding that was found is registered as contained by this card; a missing
        // include is skipped by the null check.
        if (actionLayout != null) {
            setContainedBinding(actionLayout);
        }
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag((Object) null);
        ViewDataBinding subtitleLayout = this.subtitleLayout;
        if (subtitleLayout != null) {
            setContainedBinding(subtitleLayout);
        }
        this.card.setTag((Object) null);
        this.container.setTag((Object) null);
        ViewDataBinding titleLayout = this.titleLayout;
        if (titleLayout != null) {
            setContainedBinding(titleLayout);
        }
        this.icon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        this.callback13 = new ClickHandler(this, 1);
        // Invalidates this card and its three includes, scheduling the first full bind once the
        // click handler exists.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeriesCardItem dataModel = this.mCell;
        String title = null;
        // Mask 0x18 is bits 8 and 16, so either a new cell or a full invalidate recomputes every
        // item-derived value.
        long modelFlags = dirtyFlags & 0x18L;
        boolean showProgress;
        String statusText;
        String imageUrl;
        boolean enabled;
        int iconRes;
        String progressText;
        int indicatorStyle;
        int partnerColor;
        int partnerIconRes;
        String subtitle;
        boolean hideProgress;
        String partnerText;
        if (modelFlags != 0L) {
            if (dataModel != null) {
                showProgress = dataModel.showProgress;
                partnerText = dataModel.partnerText;
                statusText = dataModel.statusText;
                imageUrl = dataModel.imageUrl;
                subtitle = dataModel.subtitle;
                enabled = dataModel.enabled;
                iconRes = dataModel.iconRes;
                title = dataModel.title;
                partnerIconRes = dataModel.partnerIconRes;
                progressText = dataModel.progressText;
                indicatorStyle = dataModel.indicatorStyle;
            } else {
                // A null cell leaves enabled and showProgress false. The status row therefore
                // shows, the partner color is the disabled color, and with no hasPartner to read,
                // showPartner ends false.
                partnerText = null;
                progressText = null;
                statusText = null;
                imageUrl = null;
                subtitle = null;
                partnerIconRes = 0;
                indicatorStyle = 0;
                showProgress = false;
                enabled = false;
                iconRes = 0;
            }
            if (modelFlags != 0L) {
                // Records the enabled branch in the local flags only; branch bits are never
                // written back to the field.
                dirtyFlags |= enabled ? 256L : 128L;
            }
            hideProgress = !showProgress;
            // Partner text is black when the item is enabled and uses the disabled color
            // otherwise.
            partnerColor = ViewDataBinding.getColorFromResource(getRoot(), enabled ? R.color.black : R.color.disabled);
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= hideProgress ? 4096L : 2048L;
            }
        } else {
            progressText = null;
            statusText = null;
            partnerText = null;
            imageUrl = null;
            subtitle = null;
            partnerColor = 0;
            partnerIconRes = 0;
            indicatorStyle = 0;
            showProgress = false;
            enabled = false;
            iconRes = 0;
            hideProgress = false;
        }
        long statusFlags = dirtyFlags & 0x18L;
        boolean statusEnabled;
        // statusEnabled is true only when the progress row is hidden and the item is enabled.
        if (statusFlags != 0L) {
            if (hideProgress) {
                statusEnabled = enabled;
            } else {
                statusEnabled = false;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= statusEnabled ? 0x400L : 0x200L;
            }
        } else {
            statusEnabled = false;
        }
        // Bit 0x200 means statusEnabled was false; only then is the disabled-partner fallback
        // evaluated.
        long fallbackFlags = dirtyFlags & 0x200L;
        boolean disabled;
        if (fallbackFlags != 0L) {
            disabled = !enabled;
            if (fallbackFlags != 0L) {
                dirtyFlags |= disabled ? 0x4000L : 0x2000L;
            }
        } else {
            disabled = false;
        }
        boolean showPartner;
        // Bit 0x4000 means the item is disabled, in which case the partner row follows the item's
        // hasPartner flag.
        if ((dirtyFlags & 0x4000L) != 0L && dataModel != null) {
            showPartner = dataModel.hasPartner;
        } else {
            showPartner = false;
        }
        // Clears the fallback result unless statusEnabled was false and the item is disabled.
        if ((dirtyFlags & 0x200L) == 0L || !disabled) {
            showPartner = false;
        }
        long heightFlags = dirtyFlags & 0x18L;
        float dimVal;
        if (heightFlags != 0L) {
            // Net rule: showPartner = (enabled && !showProgress) || (!enabled && hasPartner). For
            // example, enabled with progress hidden gives true and the partner height. Enabled
            // with progress shown gives false and the no-partner height. Disabled with hasPartner
            // true gives true.
            if (statusEnabled) {
                showPartner = true;
            }
            if (heightFlags != 0L) {
                dirtyFlags |= showPartner ? 64L : 32L;
            }
            // The dimension is read in pixels as a float and truncated to an int when it is
            // applied as the root height below.
            dimVal = this.root.getResources().getDimension(showPartner ? R.dimen.series_card_partner_height : R.dimen.series_card_no_partner_height);
        } else {
            dimVal = 0.0F;
            showPartner = false;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The progress row is visible only when showProgress is true, and the status row below
            // uses the complement, so exactly one of the two shows.
            BindingAdapters.setVisible(this.actionLayout.getRoot(), showProgress);
            this.actionLayout.setTitle(progressText);
            this.actionLayout.setIconResId(iconRes);
            this.actionLayout.setStyle(indicatorStyle);
            View layout = this.root;
            // The height is written into the existing LayoutParams, which are then set again so
            // the view requests a new layout.
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.height = (int) dimVal;
            layout.setLayoutParams(layoutParams);
            // The partner row uses its own text, icon and enabled-dependent color. All three rows
            // share indicatorStyle, and the progress and status rows share iconRes.
            BindingAdapters.setVisible(this.subtitleLayout.getRoot(), showPartner);
            this.subtitleLayout.setTitle(partnerText);
            this.subtitleLayout.setIconResId(partnerIconRes);
            this.subtitleLayout.setColor(partnerColor);
            this.subtitleLayout.setStyle(indicatorStyle);
            BindingAdapters.setVisible(this.titleLayout.getRoot(), hideProgress);
            this.titleLayout.setTitle(statusText);
            this.titleLayout.setIconResId(iconRes);
            this.titleLayout.setStyle(indicatorStyle);
            BindingAdapters.loadImage(this.icon, imageUrl);
            // titleText receives the item's subtitle and subtitleText receives its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        // Bit 16 alone drives the fixed setup: selection and enabled states, black for the
        // progress and status rows, and the card click listener. This runs on invalidateAll but
        // not when a new cell is set.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.actionLayout.setSelected(false);
            this.actionLayout.setEnabled(true);
            this.actionLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
            this.subtitleLayout.setSelected(true);
            this.subtitleLayout.setEnabled(false);
            this.card.setOnClickListener(this.callback13);
            this.titleLayout.setSelected(false);
            this.titleLayout.setEnabled(false);
            this.titleLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
        }
        // The included bindings run their own pass now, so the values just set on them take effect
        // in this pass rather than on their next scheduled rebind.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.subtitleLayout);
        executeBindingsOn(this.actionLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // The card is pending if it has any bit set or if any included binding still has pending
        // changes.
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            z = false;
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.subtitleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.actionLayout.hasPendingBindings()) {
            return true;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16, dropping other pending bits; bit 16 alone covers both the item-derived
            // views and the fixed setup.
            this.dirtyFlags = 16L;
        }
        this.titleLayout.invalidateAll();
        this.subtitleLayout.invalidateAll();
        this.actionLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1, and fields 1 and 2 go to the partner and progress handlers,
        // each counting only field id 0 as a change. These bits mark the binding pending, while
        // the view updates in executeBindings depend on bits 8 and 16.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangePartnerIndicator(fieldId);
            case 2:
                return onChangeProgressIndicator(fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings so they observe with the same lifecycle as
        // the card.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.subtitleLayout.setLifecycleOwner(lifecycleOwner);
        this.actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is handled. Bit 8 is OR-ed in so that a pending invalidate survives.
        if (7 != variableId) {
            return false;
        }
        this.mCell = (SeriesCardItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    public final boolean onChangeProgressIndicator(int fieldId) {
        // Returns true only for field id 0, after marking bit 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangePartnerIndicator(int fieldId) {
        // Returns true only for field id 0, after marking bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // callback.ClickHandler.ClickListener
    public final void onClick(@Nullable View v, int clickPoint) {
        // The item is read when the click happens. With no item or no listener the click is
        // ignored; otherwise the listener receives the item itself.
        SeriesCardItem data0 = this.mCell;
        if ((data0 != null ? 1 : 0) != 0) {
            SeriesRecommendationView.SeriesSelectionListener onclick = data0.listener;
            if ((onclick != null ? 1 : 0) != 0) {
                onclick.onSeriesSelected(data0);
            }
        }
    }
}
