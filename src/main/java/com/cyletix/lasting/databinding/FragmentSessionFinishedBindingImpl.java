/*
 * Concrete binding for the finished-session layout. mapBindings captures eight views; six are
 * handed to the base class and the two container views are kept privately. The included
 * next-button binding is registered as a child. Its dirty bits track only a change in that include
 * (0x1) and a full invalidation (0x4). No view of this layout is written from the page, so
 * executeBindings just clears the flags and runs the include.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionFinishedBindingImpl extends FragmentSessionFinishedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the RelativeLayout that hosts the include, which fills slot 2; the ids below
        // map the remaining views to slots 3–7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"session_next_button"},
            new int[] {2},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_layout, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.get_recommendations, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.invite_partner, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.activate_coach, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // pending rebind flags; all bits set until the first invalidateAll()
    private long mDirtyFlags = -1L;

    public FragmentSessionFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSessionFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included next-button binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            );
        // The root scroll view and the include's parent are found by tag, and their tags are
        // cleared after capture.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nextButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; the include holds its own flags and is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        nextButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the include has bits set.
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
        // Only id 41 is recognised, the same id the description binding uses for its page; any
        // other id returns false.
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
        // Stores the page without setting a dirty bit, notifying or requesting a rebind; getPage
        // returns it, and executeBindings does not read it.
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the next-button include.
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the framework request a rebind.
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
            // Clears every bit without reading it, since no view here depends on the flags; the
            // include's own pass then applies its pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nextButtonLayout);
    }
}
