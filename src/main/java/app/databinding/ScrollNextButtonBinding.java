/*
 * Wraps a relative layout that includes a next-button binding and has no variables of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the
 * included binding. Change notices from the included binding set bit 0x1, so this binding counts
 * as dirty. executeBindings sets no views here; it only clears the flags and runs the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ScrollNextButtonBinding extends IncludeBinding {

    public static final ViewDataBinding.IncludedLayouts includes
            = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewsWithIds;

    static {
        String[] _includes0 = {
            "layout_next_button"
        };
        // The include inside view 0 is placed at index 1, the slot the constructor casts to the
        // included binding.
        includes.setIncludes(0, _includes0, new int[] {
            1
        }, new int[] {
            com.garvovel.lasting.R.layout.layout_next_button
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garvovel.lasting.R.id.scrollview, 2);
        viewsWithIds.put(com.garvovel.lasting.R.id.content_container, 3);
        viewsWithIds.put(com.garvovel.lasting.R.id.goals_text, 4);
    }

    public long dirtyFlags = -1;

    public ScrollNextButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ScrollNextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleTextBinding2) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        if (this.nextButton != null) {
            setContainedBinding(this.nextButton);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. No view here depends on it, but it keeps
                // hasPendingBindings true until the first pass.
                dirtyFlags = 0x2L;
        }
        nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view in this layout depends on
            // them.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.nextButton);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNextButton(((TitleTextBinding2) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Only an all-properties change (field id 0) marks this binding dirty. Any other field id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeNextButton(TitleTextBinding2 nextButtonBinding,
            int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
