/*
 * Holds the views of the 30-day trial layout and drives one boolean, showProgress, into the
 * included progress layout, while also managing two included child bindings. The static tables
 * tell mapBindings where each view lands in a seven-slot array, and the constructor hands those
 * slots to the superclass and ends with invalidateAll. setShowProgress and the child change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, pushes the value when bit 0x4 or 0x8 is set, and then
 * runs both child bindings.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPremium30DayTrialBindingImpl extends FragmentPremium30DayTrialBinding {

    /**
     * Describes the layouts included under the root (index 0): layout_therapist_next_button goes
     * to binding slot 1 and layout_small_progress to slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the size of the bindings array: slot 0 is the root, slots 1 and 2 are the
        // includes, and slots 3 to 6 are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_therapist_next_button", "layout_small_progress"},
            new int[] {1, 2},
            new int[] {com.cyletix.lasting.R.layout.layout_therapist_next_button,
                com.cyletix.lasting.R.layout.layout_small_progress});
        // Maps view ids to their slots so that mapBindings can place plain views that carry no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_container, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.description, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.subscription_terms, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.close_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPremium30DayTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled seven-slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPremium30DayTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields this binding observes, the two included bindings,
        // which come back as localFieldId 0 and 1 in onFieldChange. The casts must follow the
        // order of the superclass constructor's parameters, not the slot order; for example, the
        // close button comes from slot 6 but is passed first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (com.cyletix.lasting.databinding.LayoutTherapistNextButtonBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding as a child of this one, so that its rebinds are tied to
        // this binding.
        setContainedBinding(this.continueButtonLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag by which mapBindings found the root view, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first rebind request sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the invalidateAll bit 0x8 is kept, and it is part
                // of the 0xc mask that executeBindings tests, so a full refresh still pushes
                // showProgress.
                mDirtyFlags = 0x8L;
        }
        continueButtonLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has dirty bits or if either child still has bindings
        // to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (continueButtonLayout.hasPendingBindings()) {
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
        // Id 71 is the same id that setShowProgress passes to notifyPropertyChanged. The cast
        // unboxes a Boolean, so a null variable throws NullPointerException and any other type
        // throws ClassCastException.
        if (71 == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not one this layout uses.
            return variableSet;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        // The field is written before the dirty bit so that the next executeBindings reads the new
        // value.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed down so that both included bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        continueButtonLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to dirty bit 0x1 and local field 1 to 0x2; unknown ids return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeContinueButtonLayout((com.cyletix.lasting.databinding.LayoutTherapistNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Only fieldId 0 marks the child as changed; any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContinueButtonLayout(com.cyletix.lasting.databinding.LayoutTherapistNextButtonBinding ContinueButtonLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a setter running during this
            // pass sets fresh bits that trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgressViewModelGetValue = false;
        boolean showProgress = mShowProgress;

        // 0xc is showProgress (0x4) or invalidateAll (0x8). After only setShowProgress, dirtyFlags
        // is 0x4 and 0x4 & 0xc is nonzero, so the value is pushed; after only a child change
        // (0x1), the result is 0 and setShow is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                    showProgressViewModelGetValue = showProgress;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressInclude.setShow(showProgressViewModelGetValue);
        }
        // The children run after the parent has called setShow on progressInclude, so they see
        // that value in the same pass.
        executeBindingsOn(continueButtonLayout);
        executeBindingsOn(progressInclude);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): continueButtonLayout
        flag 2 (0x4L): showProgress
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
