/*
 * Implements a binding for a notifications layout whose only bound state is the progress flag
 * passed to the small progress include. Setters and include change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings clears the mask under the lock and pushes the
 * flag when its bit or the full-invalidation bit is set. Bits: 0x1 header changed, 0x2 progress
 * include changed, 0x8 showProgress, 0x10 full invalidation. Lifecycle owner, invalidation and
 * pending checks are forwarded to both includes.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; both includes hang off root slot 0, progress in slot 1 and header in slot
        // 2, which reverses the order used for the name layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress", "header"},
            new int[] {1, 2},
            new int[] {R.layout.layout_small_progress, R.layout.header});
        // Id-located views take slots 3 to 7; the two SwitchCompat toggles are slots 5 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.notifications_container, 4);
        sViewsWithIds.put(R.id.messages_toggle, 5);
        sViewsWithIds.put(R.id.my_partner_container, 6);
        sViewsWithIds.put(R.id.partner_toggle, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootContainer;

    public FragmentNotificationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array once; the private constructor then casts each
        // slot to the parameter type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 5 goes to the messages toggle parameter and slot 7 to the
        // partner toggle, so reordering slots would swap the switches silently.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes the initial progress flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit the constructor sets, and the 0x18 test in executeBindings
                // accepts it.
                mDirtyFlags = 0x10L;
        }
        progressInclude.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // Ids 92 and 71 are handled; any other id returns false, and passing null for 71 throws on
        // unboxing.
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

    /**
     * Stores the user without marking anything dirty, so no view update follows from this call
     * alone.
     */
    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }
    @Override
    public void setShowProgress(boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized(this) {
            // Sets 0x8 and notifies id 71, the same id setVariable maps to this setter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is the header and 1 the progress include, so their bits are 0x1 and
        // 0x2 in that order.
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
                    // Only field id 0 counts as a change; other ids return false and leave the
                    // mask untouched.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the mask to zero inside the lock keeps bits set by concurrent setters for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean showProgress = false;
        showProgress = mShowProgress;

        // Mask 0x18 is showProgress or full invalidation; for example, after setShowProgress(true)
        // the mask is 0x8, so setShow(true) runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressInclude.setShow(showProgress);
        }
        // Flushes the includes after their inputs are set, in the same order used by
        // invalidateAll.
        executeBindingsOn(progressInclude);
        executeBindingsOn(headerLayout);
    }
    /**
     * All bits set at first, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
