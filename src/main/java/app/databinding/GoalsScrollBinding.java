/*
 * Binds a goals layout built from one included layout (the next-button layout), plus a scroll
 * view, a content container and a goals text view. It declares no variables of its own.
 * executeBindings therefore only clears its dirty state and runs the included binding.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass the same call on to that
 * included binding, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class GoalsScrollBinding extends TitleRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Five view slots: index 0 is the root, index 1 the included layout, and indexes 2 to 4
        // the views registered by id below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        String[] layoutNames = {"layout_next_button"};
        int[] indexes = {1};
        int[] layoutIds = {com.garvovel.lasting.R.layout.layout_next_button};
        // Include group 0, the root, receives layout_next_button at slot 1, so mapBindings places
        // that layout's binding in slot 1 instead of a plain view.
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.scrollview, 2);
        sViewsWithIds.put(com.garvovel.lasting.R.id.content_container, 3);
        sViewsWithIds.put(com.garvovel.lasting.R.id.goals_text, 4);
    }

    public GoalsScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoalsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the goals text and slot 1 the included binding; these casts depend on the slot
        // numbers above matching the layout.
        super(bindingComponent, root, (TextView) bindings[4], (TitleTextBinding2) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the included layout's binding to this one.
        ViewDataBinding actionBar = this.actionBar;
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Running the included binding is the only real work, since this binding has no
        // expressions of its own to evaluate.
        executeBindingsOn(this.actionBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.actionBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and invalidating the included binding as well keeps both
            // in step.
            this.mDirtyFlags = 2L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only fieldId 0 on observable slot 0 raises bit 1; any other change is refused by
            // returning false.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and ignores the value, because the layout has no variable to
        // store.
        return true;
    }
}
