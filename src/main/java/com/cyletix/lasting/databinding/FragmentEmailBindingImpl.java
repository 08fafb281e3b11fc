/*
 * Concrete binding for the email form. mapBindings returns eight slots: the root ConstraintLayout,
 * the header and progress included bindings, and five id-only views; the two includes are observed
 * as local fields 0 and 1. Only showProgress reaches the views: its setter sets a dirty bit, and
 * executeBindings passes the value to the progress binding's show variable, then flushes the
 * header and progress bindings in that order. invalidateAll and hasPendingBindings cover both
 * included bindings as well as this one.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentEmailBindingImpl extends FragmentEmailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes header into slot 1 and layout_small_progress into slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header", "layout_small_progress"},
            new int[] {1, 2},
            new int[] {R.layout.header, R.layout.layout_small_progress});
        // Id-only views fill slots 3 to 7 and are handed to the base class as the scroll view,
        // title, container, input and save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.email_container, 5);
        sViewsWithIds.put(R.id.email_input, 6);
        sViewsWithIds.put(R.id.save_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 header changed, 0x2 progress changed, 0x8 showProgress, 0x10 full invalidation; -1
     * means all dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: headerLayout is 0 and progressInclude is 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[1]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each include is linked as a child binding so its rebind requests run through this
        // binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside mask 0x18, so the next pass always pushes showProgress to the
                // progress binding; both includes are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 takes a User and 71 a boolean; any other id returns false without side effects.
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        // Bit 0x8 makes the next executeBindings call setShow; repeated calls before that pass
        // write only the last value.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot; each handler reacts only to fieldId 0, a change of the
        // whole included object, and returns true then.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cyletix.lasting.databinding.HeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setShowProgress arriving mid-pass sets a new bit
        // instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = mShowProgress;

        // Example: after setShowProgress(true) the flags hold 0x8, and 0x8 & 0x18 is nonzero, so
        // setShow(true) runs; with only 0x1 set after a header change the call is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressInclude.setShow(showProgress);
        }
        // The included bindings are flushed last so the progress layout applies the show value set
        // just above.
        executeBindingsOn(headerLayout);
        executeBindingsOn(progressInclude);
    }
}
