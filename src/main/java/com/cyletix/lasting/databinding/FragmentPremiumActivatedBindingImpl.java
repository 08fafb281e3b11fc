/*
 * Binds the premium-activated layout. It maps the inflated view tree into a six-slot array, passes
 * the views to the parent binding and keeps one included button binding in step with itself. A
 * long of dirty bits records what must be rebound: invalidateAll sets bit 0x2, and a change
 * reported by the include sets bit 0x1. executeBindings clears the flags under the lock, sets the
 * button text when it is needed and then runs the include's bindings. The lifecycle owner and
 * pending-binding checks are passed on to the include as well.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.BR;
import com.cyletix.lasting.R;

public class FragmentPremiumActivatedBindingImpl extends FragmentPremiumActivatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 is the included button layout, and 2 to 5 are the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root view (index 0), and its binding lands in slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button"},
            new int[] {1},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        // Maps each view id to its slot, so mapBindings places the text, the partner code layout,
        // the invite code field and the close button at slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.text, 2);
        sViewsWithIds.put(com.cyletix.lasting.R.id.partner_code_layout, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.invite_code, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.close_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPremiumActivatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumActivatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case handled in
        // onFieldChange for the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the include to this binding, so rebind requests from the include are routed
        // through this binding's pass.
        setContainedBinding(this.invitePartnerInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root, so the view no longer
        // carries a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value and any pending 0x1 bit
                // are replaced by the single bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        invitePartnerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the include has unbound work, even when this binding's own flags are
        // zero.
        if (invitePartnerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        invitePartnerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvitePartnerInclude((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitePartnerInclude(com.cyletix.lasting.databinding.SessionNextButtonBinding InvitePartnerInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 only records that the include changed, and it keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after invalidateAll, dirtyFlags is 0x2, so the include's button text is set
            // from the invite_partner_sms string.
            this.invitePartnerInclude.setButtonText(getRoot().getResources().getString(R.string.invite_partner_sms));
        }
        // Runs the include's bindings after its text was set, so the new text reaches its views in
        // this same pass.
        executeBindingsOn(invitePartnerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
