/*
 * Binds one settings row cell to a row layout with an icon, a title, a subtitle and a badge, and
 * passes taps on the row to the cell's listener. A caller sets the cell through setVariable with
 * id 7. That stores the cell, marks bit 0x1 dirty and asks for a rebind. The framework later calls
 * executeBindings, which copies the cell's fields into the views. Bit 0x2 marks a full
 * invalidation and is the only case that installs the click handler. onClick reads the cell held
 * at tap time, not the one seen at the last rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.BadgeTextView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.cells.models.SettingsItemCell;
import adapters.BindingAdapters;
import views.SettingsItemView;

public final class BadgeItemBinding extends BadgeCellBinding implements ClickHandler.ClickListener {

    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Dirty bits: 0x1 means the cell changed and 0x2 means every view must be rebound. The
     * constructor replaces this starting value through invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ClickHandler clickListener;

    public BadgeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private BadgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4],
            (ConstraintLayout) bindings[0]
            , (BadgeTextView) bindings[3]
            );
        // mapBindings has already placed these views into the bindings array, so their tags are
        // cleared.
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.badgeView.setTag(null);
        // Storing this binding under the dataBinding id on the root lets the root view be mapped
        // back to it.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // The handler calls back onClick on this binding with id 1. onClick does not look at the
        // id.
        this.clickListener = new ClickHandler(this, 1);
        // Starts with a full rebind so the first executeBindings sets the click listener as well
        // as every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending 0x1 is dropped. Bit 0x2
                // still rebinds every view that 0x1 would.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A setVariable arriving during the rebind
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        String stringValue = null;
        Drawable icon = null;
        boolean hasListener = false;
        String notificationLabel = null;
        SettingsItemCell nullableBadgeState = this.badgeState;
        boolean badgeVisibilityHasValueLabelN116 = false;
        boolean labelTextLabelLabelTextN121 = false;
        // Mask 0x3 matches either a new cell or a full invalidation. With a null cell every local
        // keeps its default: texts and the drawable become null, and the subtitle and badge are
        // hidden.
        long badgeVisibilityAndTextView = dirtyFlags & 0x3L;
        if (badgeVisibilityAndTextView != 0) {
            if (nullableBadgeState != null) {
                // read nullableBadgeState.title
                title = nullableBadgeState.title;
                // read nullableBadgeState.listener
                final SettingsItemView.RowActionListener nullableBadgeStateListener = nullableBadgeState.listener;
                // read nullableBadgeState.value
                stringValue = nullableBadgeState.value;
                // read nullableBadgeState.icon
                icon = nullableBadgeState.icon;
                // read nullableBadgeState.notificationLabel
                notificationLabel = nullableBadgeState.notificationLabel;


                // read (nullableBadgeState.listener) != (null)
                hasListener = (nullableBadgeStateListener) != (null);
                // read (nullableBadgeState.value) != (null)
                badgeVisibilityHasValueLabelN116 = (stringValue) != (null);
                // read (nullableBadgeState.notificationLabel) != (null)
                labelTextLabelLabelTextN121 = (notificationLabel) != (null);
            }
        }
        if (badgeVisibilityAndTextView != 0) {
            // The icon view is shown only when the cell has a listener. The subtitle and badge
            // appear only when their text is non-null; for example, value "On" with a null label
            // gives a visible subtitle and a hidden badge.
            BindingAdapters.setShown(this.iconView, hasListener);
            TextBindingAdapter.setDrawable(this.titleView, icon);
            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.subtitleView, stringValue);
            BindingAdapters.setVisible(this.subtitleView, badgeVisibilityHasValueLabelN116);
            TextBindingAdapter.setText(this.badgeView, notificationLabel);
            BindingAdapters.setVisible(this.badgeView, labelTextLabelLabelTextN121);
        }
        // Only a full invalidation sets the listener. A plain cell change (flags 0x1) skips this
        // step because the handler reads the cell itself at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {

            // The cast throws ClassCastException for an object of another type. Null is accepted
            // and clears the row on the next rebind.
            this.badgeState = (SettingsItemCell) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }
    @Override
    public final void onClick(View v, int id) {
        // Both the cell and its listener are checked for null, so a tap before a cell is set, or
        // on a cell without a listener, does nothing.
        SettingsItemCell badgeState = this.badgeState;

        boolean badgeStateIsNonNull = (badgeState) != null;
        if (badgeStateIsNonNull) {
            // read badgeState.listener
            final SettingsItemView.RowActionListener listener = badgeState.listener;
            final boolean listenerIsNonNull = (listener) != (null);
            if (listenerIsNonNull) {
                listener.onActionClicked(badgeState.type);
            }
        }
    }
}
