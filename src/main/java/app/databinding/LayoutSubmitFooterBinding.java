/*
 * Binds a footer whose TextView acts as a submit button. The setters store a label, a visible flag
 * and an enabled flag, mark one dirty bit each and ask for a rebind. executeBindings then applies
 * only the changed values: the label to the button text, enabled to the button, and visible to the
 * whole footer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

/**
 * Binds layout_submit_footer: the submit button shows the label, follows enabled, and the footer
 * follows visible.
 */
public final class LayoutSubmitFooterBinding extends SmallProgressBinding2 {
    public final TextView submitButton;

    public long mDirtyFlags = -1L;

    public LayoutSubmitFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutSubmitFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same TextView goes to the superclass and to submitButton.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton = (TextView) bindings[1];
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in all three masks 0x9, 0xA and 0xC, so the first pass after
            // invalidateAll applies the label, visibility and enabled state together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 1 label, 2 visible, 4 enabled, 8 full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.submitButton.setText(buttonLabel);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // GONE rather than INVISIBLE, so a hidden footer takes no space in its parent.
            getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.submitButton.setEnabled(enabled);
        }
    }

    @Override
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // For example, setVisible(false) alone leaves the flags at 2, so the next pass hits
            // only the 0xA branch and leaves the label and enabled state as they are.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
}
