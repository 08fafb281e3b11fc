/*
 * Binds a layout whose root ConstraintLayout holds an image, a text, a LinearLayout and a
 * RelativeLayout, passed in that order to the superclass as its icon, title, content and header
 * views. With no variables and no observed fields, the dirty flag only tracks whether a pass is
 * still owed, and executeBindings changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

/**
 * Binds layout_next_up_session_placeholder_new: the placeholder's image, text and two containers.
 */
public final class LayoutNextUpSessionPlaceholderNewBinding extends ItemHeaderBinding {
    public long mDirtyFlags = -1L;

    public LayoutNextUpSessionPlaceholderNewBinding(DataBindingComponent bindingComponent, View root) {
        // Five views mapped by position; the casts in the private constructor rely on index 0
        // being the root and indexes 1 to 4 following the superclass parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutNextUpSessionPlaceholderNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
