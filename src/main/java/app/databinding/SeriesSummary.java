/*
 * Binds an AnswerCell to two text views. The cell's answer goes to primaryText, and its title goes
 * to secondaryText, which is visible only when the cell reports the first answer. Bit 0x1 marks a
 * new view model from setVariable id 7 and 0x2 a full invalidation, and either one runs the same
 * update.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import session.cell.AnswerCell;

public final class SeriesSummary extends ScreenTitleBinding {

    public long mDirtyFlags = -1L;

    public SeriesSummary(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the text views passed to
        // ScreenTitleBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SeriesSummary(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is bit 0x2, the full-invalidation bit in the 0x3 mask below.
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
        // Only id 7 is accepted. A null value is stored as is, and any type other than AnswerCell
        // throws ClassCastException.
        if (7 == variableId) {
            this.viewModel = (AnswerCell) variable;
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
        java.lang.String ViewModelTitle = null;
        java.lang.String ViewModelAnswer = null;
        boolean ViewModelIsFirstAnswer = false;
        // The model is read after the bits are cleared, so a setVariable call during this pass
        // sets 0x1 again and triggers another pass.
        AnswerCell ViewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, answer and title stay null and the first-answer flag stays false,
            // so secondaryText is hidden and both texts receive null.
            if (ViewModel != null) {
                ViewModelTitle = ViewModel.getTitle();
                ViewModelIsFirstAnswer = ViewModel.isFirstAnswer();
                ViewModelAnswer = ViewModel.getAnswer();
            }
        }
        // Every dirty state maps to this one mask, so any pending work rewrites all three bindings
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.primaryText, ViewModelAnswer);
            adapters.BindingAdapters.setVisible(this.secondaryText, ViewModelIsFirstAnswer);
            adapters.BindingAdapters.bindText(this.secondaryText, ViewModelTitle);
        }
    }
}
