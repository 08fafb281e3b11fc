/*
 * Connects the activate-coach layout to its binding fields. The static tables tell mapBindings
 * which slot of a six-entry array each view goes into, and the constructor casts those slots into
 * the superclass fields. The only live child is the included next-button binding, so invalidation,
 * pending checks, the lifecycle owner and the bind pass are all forwarded to it. Dirty bits in
 * mDirtyFlags are read and written under the instance lock and record whether a bind pass is still
 * owed.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionActivateCoachBindingImpl extends FragmentSessionActivateCoachBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included next button at 1, and the four id'd views at 2 to
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root view, slot 0, holds the session_next_button include, whose binding object is
        // put in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button"},
            new int[] {1},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_layout, 2);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.activate_button, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.skip_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSessionActivateCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSessionActivateCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers set up in the static block, or inflation
        // fails with a ClassCastException; the 1 is the number of observed local fields, taken by
        // the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Registers the include as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.nextButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated id of the page variable; any other id returns false to tell the
        // caller it was not applied here.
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
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field 0 means the include as a whole changed: set bit 0x1 and return true so a rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before binding means a change that arrives mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No expression reads page here, so the pass only runs whatever the included binding has
        // pending.
        executeBindingsOn(nextButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonLayout
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
