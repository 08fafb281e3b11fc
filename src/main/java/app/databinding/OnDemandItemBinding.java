/*
 * Binds a row for a WorkshopEventCell. Each rebind sets a play icon drawable, shows the title,
 * hides the subtitle and right container, and writes fixed text into the badge view. The click
 * handler is attached to the title only on a full invalidate. executeBindings never reads the
 * cell; setVariable stores it and sets bit 0x1, which only triggers the same fixed updates.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

import callback.ClickHandler;
import com.cyletix.lasting.workshops.cells.WorkshopEventCell;
import adapters.BindingAdapters;
import adapters.NullChecks;
import util.DimensionUtils;
import views.CollectionUtils;

public final class OnDemandItemBinding extends ConversationBaseBinding implements ClickHandler.ClickListener {
    public long mDirtyFlags;
    /**
     * Created with this as the listener and id 1, so title clicks arrive in onClick.
     */
    public final ClickHandler mClickHandler;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.new_indicator, 9);
    }

    public OnDemandItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private OnDemandItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot mapping: 5 title, 1 icon, 2 subtitle, 6 left container, 4 right container, 3 badge,
        // 0 root.
        super(dataBindingComponent, view, (TextView) bindings[5], (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        titleText.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        leftContainer.setTag(null);
        rightContainer.setTag(null);
        badgeText.setTag(null);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings, driven by bit 0x2, can
        // attach it.
        mClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        if (7 == variableId) {
            this.mViewModel = (WorkshopEventCell) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Trace: when bindFlags is nonzero, bits 0x4, 0x10 and 0x80 are added, both tests below
        // pass and hasBinding is true, so showDivider stays true. The title is therefore visible
        // after every rebind.
        boolean showDivider = true;
        long bindFlags = dirtyFlags & 0x3L;
        Drawable iconDrawable;
        boolean hasBinding;
        if (bindFlags != 0L) {
            if (bindFlags != 0L) {
                dirtyFlags |= 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= 0x80L;
            }
            // The drawable is loaded through DimensionUtils with the icon view's context.
            iconDrawable = DimensionUtils.getDrawable(iconImage.getContext(), R.drawable.ic_play_on_demand);
            hasBinding = true;
        } else {
            iconDrawable = null;
            hasBinding = false;
        }
        if ((dirtyFlags & 0x84L) == 0L || (dirtyFlags & 0x80L) == 0L) {
            showDivider = false;
        }
        long updateFlags = dirtyFlags & 0x3L;
        if (updateFlags == 0L || !hasBinding) {
            showDivider = false;
        }
        // Only bit 0x2 attaches the listener, and only invalidateAll sets it, so setVariable alone
        // does not reattach it.
        if ((dirtyFlags & 0x2L) != 0L) {
            titleText.setOnClickListener(mClickHandler);
        }
        if (updateFlags != 0L) {
            BindingAdapters.setVisible(this.titleText, showDivider);
            BindingAdapters.setIconDrawable(this.iconImage, iconDrawable);
            // Passes null text with false to setTextOrHide for the subtitle.
            CollectionUtils.setTextOrHide(this.subtitleText, null, false);
            NullChecks.checkNotNullParameter("layout", leftContainer);
            BindingAdapters.setVisible(rightContainer, false);
            TextView textView = this.badgeText;
            NullChecks.checkNotNullParameter("textView", textView);
            // The badge always receives the fixed text "n/a".
            textView.setText("n/a");
        }
    }

    @Override
    public final void onClick(View v, int id) {
        WorkshopEventCell viewModel = this.mViewModel;
        boolean result = viewModel != null;
        if (result) {
            viewModel.getClass();
        }
    }
}
