/*
 * Wraps the premium footer layout's root and its three text views, and writes the title, subtitle
 * and enabled state into them. Each of the four setters stores its value, sets the one dirty bit
 * 0x1 while holding this object's lock and requests a rebind. executeBindings later reads and
 * clears the bits under the same lock and touches the views only when that bit is set. The
 * constructor calls invalidateAll last, so the first pass binds even if no setter is ever called.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

/**
 * Binds premium_footer_button: title, subtitle and action texts.
 */
public final class PremiumFooterButtonBinding extends BaseTextBinding {
    /**
     * Starts at -1 so every bit reads as dirty while the constructor runs; invalidateAll then
     * narrows it to 0x1, the only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public PremiumFooterButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slot 0 is the root
        // ConstraintLayout, and slots 1 to 3 are the TextViews handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PremiumFooterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the data binding library can
        // find the binding from the view later.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four setters raise this same bit, so changing any one value rewrites the title, the
        // subtitle and the enabled state together.
        if ((dirtyFlags & 0x1L) != 0) {
            // the button's word, the line above it, and whether it can be tapped (null: enabled)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, this.subtitle);
            this.titleView.setEnabled(!Boolean.FALSE.equals(this.enabled));
        }
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
