/*
 * Maps the premium blocker layout onto the close button, trial button, terms, text and title views
 * of its superclass. No value is bound from data: the dirty bit only tracks whether a pass is due,
 * and each pass just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

/**
 * Binds fragment_premium_blocker: the close button, the trial button, the terms and the texts.
 */
public final class FragmentPremiumBlockerBinding extends com.cyletix.lasting.databinding.FragmentPremiumBlockerBinding {
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    /** The screen's view model (the blocker's PremiumViewModel), set by the fragment. */
    public androidx.lifecycle.ViewModel viewModel;

    public FragmentPremiumBlockerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots with no includes and no id-only views: slot 0 is the root, and slots 1 to 5
        // are the image view and the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentPremiumBlockerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags set for mapping are cleared now that each view sits in its field.
        this.closeButton.setTag(null);
        this.startTrialButton.setTag(null);
        this.terms.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is contained, so only this level's bit decides.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the bit. The viewModel field is assigned directly by its user, and no
        // setter here requests a pass for it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
