/*
 * Connects the delete-account layout to two boolean inputs, enableButton and showProgress, and to
 * two included layouts, the small progress indicator and the header. Setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * pushes only the values whose bits are set, and then lets each included binding apply its own
 * pending changes. Invalidation, pending checks and lifecycle owners are forwarded to both
 * included bindings, so the whole screen updates as one unit.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root, 1 is the tagged delete button, 2 and 3 hold the
        // included progress and header layouts inside the root, and 4 to 8 are the views looked up
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress", "header"},
            new int[] {2, 3},
            new int[] {R.layout.layout_small_progress,
                R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_account_description, 4);
        sViewsWithIds.put(R.id.itunes_subscription_button, 5);
        sViewsWithIds.put(R.id.google_play_subscription_button, 6);
        sViewsWithIds.put(R.id.lasting_web_subscription_button, 7);
        sViewsWithIds.put(R.id.delete_verify_input, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two ids that onFieldChange handles: 0 for
        // the header binding and 1 for the progress binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[2]
            );
        // Clears the tag that marked this view for mapping; the same is done for the root
        // container below.
        this.deleteAccountButton.setTag(null);
        // Registering the included bindings makes them children of this one for change
        // notification and rebinding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the default field values before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x10 is set, and both masks in executeBindings
                // include it. For example, 0x10 & 0x14 is nonzero, so the button's enabled state
                // is applied.
                mDirtyFlags = 0x10L;
        }
        progressInclude.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the same lock that the setters and executeBindings hold while changing the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same constants the setters pass to notifyPropertyChanged. An
        // unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. The cast unboxes, so variable must be a non-null Boolean.
        if (12 == variableId) {
            setEnableButton((boolean) variable);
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
    public void setEnableButton(boolean EnableButton) {
        this.mEnableButton = EnableButton;
        synchronized(this) {
            // Bit 0x4 alone reaches only the button: 0x4 & 0x14 is nonzero but 0x4 & 0x18 is zero,
            // so the progress view is left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their observed values follow the same
        // lifecycle.
        progressInclude.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under. Returning true marks this
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cyletix.lasting.databinding.HeaderBinding HeaderLayout, int fieldId) {
        // Field id 0 is treated as a change of the whole included binding; other field ids are
        // ignored.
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
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs while the
            // views are being updated sets new bits and causes another pass, instead of its change
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock; a value changed after the snapshot still has its
        // bit set for the next pass.
        boolean enableButton = mEnableButton;
        boolean showProgress = mShowProgress;
        if ((dirtyFlags & 0x14L) != 0) {
            this.deleteAccountButton.setEnabled(enableButton);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 covers showProgress and full invalidation. For example, after setShowProgress
            // the flags are 0x8, and 0x8 & 0x18 is nonzero.
            this.progressInclude.setShow(showProgress);
        }
        // Each included binding then applies its own pending changes, including the show value
        // just handed to the progress binding.
        executeBindingsOn(progressInclude);
        executeBindingsOn(headerLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): progressInclude
        flag 2 (0x4L): enableButton
        flag 3 (0x8L): showProgress
        flag 4 (0x10L): null
    flag mapping end*/
}
