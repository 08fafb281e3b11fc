/*
 * Implements the profile names binding. The constructor maps the inflated tree into a five-slot
 * array, wires the header include and calls invalidateAll, which schedules the first pass. Setters
 * and header changes set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits in one synchronized step. It writes the user's
 * first name into the name field, turns the header on only after a full invalidation, and finishes
 * by running the header's own bindings.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

public class ProfileNamesFragmentBindingImpl extends ProfileNamesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the your-name field at 1, the header include at 2, and the
        // two id-mapped views at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header layout is included under the root view, slot 0, and its binding is placed in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {R.layout.header});
        // Views that have an id but no binding expression are found by id and go into slots 3 and
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partner_name_edit_text, 3);
        sViewsWithIds.put(R.id.update_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileNamesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileNamesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the header binding; onFieldChange handles its events.
        super(bindingComponent, root, 1
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the name field removes the markers used to find them
        // while mapping.
        this.mboundView0.setTag(null);
        this.yourNameEditText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound value is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because both masks in executeBindings include it; a
                // full invalidation therefore refreshes the name field and the header.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, since its bindings run inside this binding's pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the header still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (92 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        // Bit 0x2 makes the next pass read the first name again without reapplying the header
        // setting, which needs 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 92 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included header observes with the same lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(HeaderBinding HeaderInclude, int fieldId) {
        // Only field id 0 marks the header dirty; other property changes on it are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside both masks in executeBindings, so a header change only
                    // leads to executeBindingsOn running for the header.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock means a setter that runs during the pass sets
        // fresh bits and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        com.cyletix.lasting.data.user.User user = mUser;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves userFirstName null, so the name field is given null text.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: setUser after startup leaves flags at 0x2. 0x2 & 0x6 is non-zero, so the
            // name is rewritten; 0x2 & 0x4 is zero, so this call is skipped.
            this.headerInclude.setShowHeader(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourNameEditText, userFirstName);
        }
        // Runs the header's pending bindings after this layout's own values are set.
        executeBindingsOn(headerInclude);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
