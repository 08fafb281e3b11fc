/*
 * Connects the key-concepts layout to its views and forwards lifecycle, invalidation and execution
 * to the included next-button binding. No view property is bound from data here. setPage only
 * stores the page, and executeBindings just clears the dirty flags and runs the include's
 * bindings. mDirtyFlags records a full refresh (0x4) or a change in the include (0x1), and either
 * one makes hasPendingBindings report work.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSessionKeyConceptsBindingImpl extends FragmentSessionKeyConceptsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root (0), the include (1) and the five id-looked-up views (2 to 6)
        // that mapBindings places in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button"},
            new int[] {1},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.background_image, 2);
        sViewsWithIds.put(com.cyletix.lasting.R.id.scrollview, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_layout, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.key_concepts_layout, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSessionKeyConceptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSessionKeyConceptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included next-button binding, registered below as slot
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include routes its change notifications to onFieldChange as local field
        // 0.
        setContainedBinding(this.nextButtonLayout);
        setRootTag(root);
        // The all-ones starting flags are replaced by the full-refresh bit, and a first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        nextButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may be in the include even when this binding's own flags are clear.
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted. Other ids return false.
        if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        // The page is stored without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so calling this changes no view.
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so any LiveData it observes follows this
        // screen's lifecycle.
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking the include's change as dirty makes hasPendingBindings true until
                    // the next executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared unconditionally because this layout has no bound properties of
            // its own to update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nextButtonLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
