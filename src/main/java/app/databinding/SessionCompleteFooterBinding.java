/*
 * Binds a session-complete footer. It enables or disables the container, the text and the label
 * views together and routes their clicks to the listener of the current SessionCompleteFooterCell.
 * Bit 1 marks the cell, 2 the enabled flag and 4 a full invalidation. The cell is read only when a
 * click happens, so setting it changes which listener is called without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout;
import app.session.cells.SessionCompleteFooterCell;

public final class SessionCompleteFooterBinding extends ToggleCardBinding implements ClickHandler.ClickListener {

    /**
     * Gives the shadow and divider views slots 4 and 5 of the six-slot array; slots 0 to 3 hold
     * the root and the views handed to the constructors.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public final TextView textView;

    public final ClickHandler playNextClickHandler;

    public final ClickHandler exitClickHandler;

    static {
        viewsWithIds.put(com.garvovel.lasting.R.id.shadow, 4);
        viewsWithIds.put(com.garvovel.lasting.R.id.button_divider, 5);
    }

    public SessionCompleteFooterBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    private SessionCompleteFooterBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[2], (TextView) bindings[1]);
        Space buttonDivider = (Space) bindings[5];
        View shadow = (View) bindings[4];
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Each handler carries its source id to onClick. Both handlers must exist before the first
        // executeBindings attaches them on bit 4.
        this.playNextClickHandler = new ClickHandler(this, 1);
        this.exitClickHandler = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabled = this.mIsEnabled;
        // 6 is bits 2 and 4, so the enabled state is pushed to all three views on its own change
        // and on full invalidation.
        if ((dirtyFlags & 6L) != 0L) {
            this.container.setEnabled(enabled);
            this.textView.setEnabled(enabled);
            this.labelView.setEnabled(enabled);
        }
        // Handlers are attached only on full invalidation. They stay in place afterwards because
        // they look up the cell at click time.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.exitClickHandler);
            this.labelView.setOnClickListener(this.playNextClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Storing the cell sets bit 1, which no block of executeBindings reads. Id 32 routes to
        // setEnabled, where a null value throws NullPointerException on unboxing.
        if (7 == variableId) {
            this.mViewModel = (SessionCompleteFooterCell) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        } else if (32 != variableId) {
            return false;
        } else {
            setEnabled((Boolean) value);
            return true;
        }
    }

    // Source 1 is the label (play next), source 2 the container (exit).
    @Override
    public final void onClick(View view, int sourceId) {
        // A null cell or null listener makes the click do nothing, and any other source id is
        // ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SessionCompleteFooterCell cell = this.mViewModel;
                if (cell != null) {
                    SessionCompleteFooterLayout.FooterListener listener = cell.getListener();
                    if (listener != null) {
                        listener.onExitClicked();
                    }
                }
            }
        } else {
            SessionCompleteFooterCell cell = this.mViewModel;
            if (cell != null) {
                SessionCompleteFooterLayout.FooterListener listener = cell.getListener();
                if (listener != null) {
                    listener.onPlayNextClicked();
                }
            }
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The views change on the next executeBindings pass, not here.
        this.mIsEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setIsEnabled(boolean isEnabled) {
        setEnabled(isEnabled);
    }
}
