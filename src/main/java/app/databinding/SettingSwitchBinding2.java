/*
 * Binds a NotifyPartnerCell to a card that holds a switch. The cell's show-card value sets the
 * card's visibility, and its notify-enabled value sets the switch's checked state. Bit 0x1 marks a
 * new model from setVariable id 7 and 0x2 a full invalidation, and both run the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import session.cell.NotifyPartnerCell;

public final class SettingSwitchBinding2 extends SwitchBinding {

    /**
     * Only the description view is looked up by id, into slot 2. Slots 0 and 1 are the card root
     * and the switch.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garvovel.lasting.R.id.session_description, 2);
    }

    public final androidx.cardview.widget.CardView cardView;

    public long mDirtyFlags = -1L;

    public SettingSwitchBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the CardView root, 1 the switch passed to SwitchBinding and 2 the
        // description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SettingSwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        );
        // Cast to TextView, which throws ClassCastException if slot 2 holds another view type.
        TextView description = (android.widget.TextView) bindings[2];

        // cardView is the root view in slot 0, so hiding it hides the whole row.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.switchView.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 7 is accepted. A null model is stored as is, and any other type throws
        // ClassCastException.
        if (7 == variableId) {
            this.viewModel = (NotifyPartnerCell) variable;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelNotifyEnabled = false;
        boolean ViewModelShowCard = false;
        NotifyPartnerCell ViewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both values stay false, so the card is hidden and the switch is
            // left unchecked.
            if (ViewModel != null) {
                ViewModelNotifyEnabled = ViewModel.getNotifyEnabled();
                ViewModelShowCard = ViewModel.getShowCard();
            }
        }
        // The mask 0x3 covers a new model or a full refresh, and both views are written together
        // on either.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setVisible(this.cardView, ViewModelShowCard);
            adapters.CheckBindingAdapter.setChecked(this.switchView, ViewModelNotifyEnabled);
        }
    }
}
