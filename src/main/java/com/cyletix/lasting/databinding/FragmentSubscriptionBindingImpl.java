/*
 * Connects the subscription layout to its variables. Only showProgress reaches a view: it is
 * pushed into the progress include. Each setter that marks work ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings snapshots the bits and acts on them. The header and progress
 * includes are invalidated, queried for pending work, given the lifecycle owner and rebound
 * together with this binding.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside the root view (index 0): layout_small_progress in slot 1 and
        // header in slot 2, out of the 10 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress", "header"},
            new int[] {1, 2},
            new int[] {R.layout.layout_small_progress, R.layout.header});
        // Slots 3 to 9 are found by view id; slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subscriptions_container, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.change_subscription_downgrade, 6);
        sViewsWithIds.put(R.id.divider_buttons, 7);
        sViewsWithIds.put(R.id.change_subscription_upgrade, 8);
        sViewsWithIds.put(R.id.subscription_options_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-source slots; onFieldChange maps slot 0 to the header and
        // slot 1 to the progress include.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers each include with this binding as its container, so executeBindings drives
        // their rebinding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Forces the first pass, so the initial showProgress reaches the progress include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10. Because the 0x18 mask contains 0x10, a full
                // invalidation re-pushes showProgress.
                mDirtyFlags = 0x10L;
        }
        progressInclude.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is this binding's own bits, or either include's unapplied bindings; it is
        // checked in that order and the first match returns true.
        synchronized(this) {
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
        // Id 92 routes to setUser and id 71 to setShowProgress; any other id returns false. A null
        // for id 71 fails when unboxed to boolean.
        boolean variableSet = true;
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

    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }
    /**
     * Sets 0x8, notifies property 71 and requests a rebind; the next pass then applies it because
     * 0x8 is inside the 0x18 mask.
     */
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
        // Gives both includes the same owner, so anything they observe follows this fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // A change reported for slot 0 sets 0x1 and one for slot 1 sets 0x2, but only when fieldId
        // is 0.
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that races with this pass
            // leaves new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = mShowProgress;
        // 0x18 is 0x10 (full rebind) | 0x08 (showProgress). A header or progress change (0x1 or
        // 0x2) alone does not re-push the flag.
        if ((dirtyFlags & 0x18L) != 0) {

            this.progressInclude.setShow(showProgress);
        }
        // Flushes the progress include first, so the show value set just above is applied in this
        // pass; the header is flushed next.
        executeBindingsOn(progressInclude);
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerLayout
        0x2L: progressInclude
        0x8L: showProgress
        0x10L: full rebind
    */
}
