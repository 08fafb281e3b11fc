/*
 * Binds the premium banner layout to one PremiumBannerData set through variable id 7. Each pass
 * copies the data's message into the message text, and the upgrade button's click listener,
 * installed once in the constructor, calls the data's upgrade callback. inflate builds the view
 * and then the binding directly, and the constructor maps four views, of which the shadow image is
 * found by id and gets no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.home.components.PremiumBannerLayout;
import com.garvovel.lasting.R;

import app.home.cells2.PremiumBannerData;

/**
 * Binds cell_premium_banner to a PremiumBannerData (variable 7): the banner's message text, and
 * the upgrade button, whose click goes to the data's callback.
 */
public class PremiumBannerBinding extends ViewDataBinding {
    /**
     * Maps the shadow's view id to slot 3 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadow, 3);
    }

    public final TextView messageText;
    public final TextView upgradeButton;
    public final AppCompatImageView shadow;
    public PremiumBannerData data;
    private long mDirtyFlags = -1L;

    public PremiumBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the message, 2 the button and 3 the shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PremiumBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        this.upgradeButton = (TextView) bindings[2];
        this.shadow = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.upgradeButton.setTag(null);
        // The data is read at click time, so a later bound banner gets the click.
        this.upgradeButton.setOnClickListener(v -> {
            PremiumBannerData banner = this.data;
            // A null data or a null callback makes the click do nothing.
            PremiumBannerLayout.PremiumBannerListener listener = banner != null ? banner.getCallback() : null;
            if (listener != null) {
                listener.onUpgradeClick();
            }
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates cell_premium_banner, adding it to parent when attachToParent is true. */
    public static PremiumBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added afterwards, so the returned view is the
        // banner itself, not the parent.
        View view = inflater.inflate(R.layout.cell_premium_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PremiumBannerBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable was not taken.
        if (variableId != 7) {
            return false;
        }
        this.data = (PremiumBannerData) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        PremiumBannerData banner = this.data;
        // Each pass rewrites the text; with no data it is set to null, which leaves the view
        // empty.
        this.messageText.setText(banner != null ? banner.getMessage() : null);
    }
}
