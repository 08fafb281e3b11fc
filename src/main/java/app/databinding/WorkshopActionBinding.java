/*
 * Binds a workshop button cell to a card holding an icon and a title, and forwards card clicks to
 * the cell's action. setVariable with id 7 stores the cell and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings picks an icon and a label from the cell's reservation action whenever
 * either bit is set. It attaches the click listener only on bit 2, because onClick reads the
 * current cell at click time rather than at bind time.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvovel.lasting.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.ClickHandler;
import app.reservation.actions.ReservationAction;
import app.util.AppUtils;
import app.workshops.cells.WorkshopButtonCell;

public final class WorkshopActionBinding extends TextPairBindingBase implements ClickHandler.ClickListener {
    public final MaterialCardView cardView;
    /**
     * Built once in the constructor with this binding as listener and source id 1, and set on the
     * card during a full rebind.
     */
    public final ClickHandler clickListener;
    public long dirtyFlags;

    public WorkshopActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private WorkshopActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the title, slot 1 the icon and slot 0 the card root.
        super(view, (TextView) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        this.dirtyFlags = -1;
        ((AppCompatImageView) this.iconView).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first binding pass has a listener to attach.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        ReservationAction reservationAction;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkshopButtonCell workshopButtonCell = (WorkshopButtonCell) this.data;
        // The action type is read only when bit 1 or 2 is set and a cell is present; otherwise it
        // stays null.
        if ((j & 3) == 0 || workshopButtonCell == null) {
            reservationAction = null;
        } else {
            reservationAction = workshopButtonCell.type;
        }
        if ((j & 3) != 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.iconView;
            // A null action leaves the icon and the title as they were rather than clearing them.
            if (reservationAction != null) {
                Context context = appCompatImageView.getContext();
                int iconRes;
                // Cancel and remove share one icon, and adding and removing a calendar entry share
                // another; an enum value not listed throws NoWhenBranchMatchedException.
                switch (reservationAction) {
                    case CANCEL_RESERVATION:
                    case REMOVE_RESERVATION:
                        iconRes = R.drawable.ic_cancel_workshop;
                        break;
                    case SAVE:
                        iconRes = R.drawable.ic_add_workshop;
                        break;
                    case PLAY_ON_DEMAND:
                        iconRes = R.drawable.ic_play_on_demand;
                        break;
                    case SHARE:
                        iconRes = R.drawable.ic_share_workshop;
                        break;
                    case ADD_TO_CAL:
                    case REMOVE_FROM_CAL:
                        iconRes = R.drawable.ic_calendar_check;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                appCompatImageView.setImageDrawable(AppUtils.getDrawableCompat(context, iconRes));
            }
            TextView textView = this.titleView;
            if (reservationAction != null) {
                String str;
                // Each action has its own label string, looked up through the title view's
                // context.
                switch (reservationAction) {
                    case CANCEL_RESERVATION:
                        str = textView.getContext().getString(R.string.cancel_reservation_button);
                        break;
                    case REMOVE_RESERVATION:
                        str = textView.getContext().getString(R.string.remove_workshop_button);
                        break;
                    case SAVE:
                        str = textView.getContext().getString(R.string.save_workshop_button);
                        break;
                    case PLAY_ON_DEMAND:
                        str = textView.getContext().getString(R.string.play_on_demand_button);
                        break;
                    case SHARE:
                        str = textView.getContext().getString(R.string.share_button);
                        break;
                    case ADD_TO_CAL:
                        str = textView.getContext().getString(R.string.add_to_cal_button);
                        break;
                    case REMOVE_FROM_CAL:
                        str = textView.getContext().getString(R.string.remove_from_cal_button);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(str);
            }
        }
        // Only a full invalidate attaches the listener; setting a new cell (bit 1) keeps the
        // existing listener, which reads this.data on each click.
        if ((j & 2) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (7 != variableId) {
            return false;
        }
        // A value that isn't a WorkshopButtonCell fails the cast here.
        this.data = (WorkshopButtonCell) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        boolean hasCell;
        Function0<Unit> function0;
        WorkshopButtonCell workshopButtonCell = (WorkshopButtonCell) this.data;
        if (workshopButtonCell != null) {
            hasCell = true;
        } else {
            hasCell = false;
        }
        // The action is read at click time, so a null cell or a null action makes the click do
        // nothing. Example: after setVariable(7, null), clicks on the card are ignored.
        if (hasCell && (function0 = workshopButtonCell.action) != null) {
            function0.invoke();
        }
    }
}
