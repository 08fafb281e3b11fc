/*
 * Binds two strings independently: content goes to the content text view and buttonText goes to
 * the included next button. Each setter stores its value, ORs in its own dirty bit and requests a
 * rebind. executeBindings then applies only the value whose bit, or the invalidate-all bit, is
 * set, and finally runs the include's bindings. The include is observed field 0 and is
 * invalidated, checked for pending work and given the lifecycle owner together with this binding.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCoachIntroBindingImpl extends FragmentCoachIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the content view, 2 the include, and 3 the back button
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button"},
            new int[] {2},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.back_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCoachIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCoachIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the next-button include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[2]
            );
        this.content.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.nextButtonInclude);
        setRootTag(root);
        // Swaps the all-ones starting mask for the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks tested in executeBindings, so resetting to it still
                // refreshes both strings.
                mDirtyFlags = 0x8L;
        }
        nextButtonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (nextButtonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match notifyPropertyChanged in the setters, 9 for content and 3 for buttonText;
        // any other id returns false.
        if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 feeds only the content view's 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x4 feeds only the button's 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include shares this binding's lifecycle owner.
        nextButtonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonInclude((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonInclude(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonInclude, int fieldId) {
        // Only field id 0 marks the include dirty; bit 0x1 is outside both masks, so no text is
        // reapplied because of it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock, so bits set meanwhile are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String buttonText = mButtonText;

        // 0xa covers content (0x2) and invalidate-all (0x8). For example, after only
        // setButtonText, dirtyFlags is 0x4: this block is skipped and only the 0xc block runs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.nextButtonInclude.setButtonText(buttonText);
        }
        // Runs last so that the include applies the button text that was set just above.
        executeBindingsOn(nextButtonInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonInclude
        flag 1 (0x2L): content
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
