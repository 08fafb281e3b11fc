/*
 * Wires the views of a retreat prompt screen into the fields of PurchaseBinding and keeps one
 * dirty bit. mapBindings finds the views. Each setter stores its value, raises bit 0x1 under the
 * lock and calls requestRebind. executeBindings then clears the bit and rebinds only the included
 * timer, so the stored values reach no view in this class. hasPendingBindings is true while the
 * bit is set or while the timer still has work. Invalidation and the lifecycle owner are passed on
 * to the timer as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.remoteconfig.data.RetreatDetails;
import com.android.billingclient.api.SkuDetails;
import com.garvovel.lasting.R;

/**
 * Binds fragment_dynamic_retreat_prompt: the container, the icon and the included timer.
 */
public final class FragmentDynamicRetreatPromptBinding extends PurchaseBinding {
    /**
     * Slot 3 of the 6-slot binding array is filled by the included footer layout rather than by a
     * plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression: action_button goes to slot 4 and toolbar to slot
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"retreat_prompt_footer_button"}, new int[] {3}, new int[] {R.layout.retreat_prompt_footer_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentDynamicRetreatPromptBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 6 entries: 0 the root ConstraintLayout,
        // 1 the container, 2 the icon, 3 the included timer binding, and 4 and 5 the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDynamicRetreatPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds a raw View because the toolbar is not in the include table, so its binding
        // is built here with bind.
        super(bindingComponent, root, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (LabelBinding) bindings[3], (TextView) bindings[4], CloseToolbarBinding.bind((View) bindings[5]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.container.setTag(null);
        this.iconView.setTag(null);
        // Registering the timer as a child routes its rebind requests through this binding.
        setContainedBinding(this.timerLayout);
        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.timerLayout.invalidateAll();
        // The child is invalidated before the rebind is requested, so the next executeBindings
        // also refreshes it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the timer still counts as pending for the parent.
        if (this.timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timerLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the timer's pending bindings in the same pass instead of leaving them for its own
        // frame.
        executeBindingsOn(this.timerLayout);
    }

    @Override
    public void setShowBanner(boolean showBanner) {
        this.flagOne = showBanner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowTimer(boolean showTimer) {
        this.flagOne = showTimer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RetreatDetails viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
