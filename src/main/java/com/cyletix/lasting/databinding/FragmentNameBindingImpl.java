/*
 * Implements the fragment_name binding, turning variable changes into view updates through a bit
 * mask of dirty flags. Setters and nested-binding change callbacks OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later swaps the mask for zero under the object's lock and
 * updates only the views whose bits are set. The header and progress includes get their
 * invalidation, lifecycle owner and pending work forwarded from this binding. Bits: 0x1 progress
 * include changed, 0x2 header changed, 0x8 showProgress, 0x10 partnerUpdate, 0x20 full
 * invalidation.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;

public class FragmentNameBindingImpl extends FragmentNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings; both includes sit under root slot
        // 0, with header in slot 2 and layout_small_progress in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header", "layout_small_progress"},
            new int[] {2, 3},
            new int[] {R.layout.header, R.layout.layout_small_progress});
        // Views found by id get slots 4 to 8; slot 1 is not listed because lastNameInput is
        // located through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.names_container, 6);
        sViewsWithIds.put(R.id.name_input, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two local fields tracked by onFieldChange; for example slot 5
        // holds R.id.title and is passed as the title argument.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared after mapBindings has used them to find the views.
        this.lastNameInput.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Registers each include as a child so that onFieldChange receives its change events.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Starts with every binding marked dirty so that the first executeBindings applies all
        // current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which executeBindings masks together with
                // each variable bit, so one bit forces every view update.
                mDirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the lock that setters use, then asks both includes, since their
        // pending work also delays this layout.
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
        // Unknown ids return false so that the caller learns this layout has no such variable; a
        // boolean variable passed a null would fail on unboxing.
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            setShowProgress((boolean) variable);
        }
        else if (44 == variableId) {
            setPartnerUpdate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }
    @Override
    public void setShowProgress(boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized(this) {
            // Marks just the progress part dirty; 71 is also the id setVariable routes to this
            // setter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPartnerUpdate(boolean partnerUpdate) {
        this.mPartnerUpdate = partnerUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the progress include and 1 the header, so their bits are 0x1 and 0x2
     * respectively.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Only field id 0 marks the include dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cyletix.lasting.databinding.HeaderBinding HeaderLayout, int fieldId) {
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
            // Copy and clear happen in one locked step, so a setter running during the binding
            // pass adds bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = false;
        boolean partnerUpdate = false;
        boolean nameInputPartnerUpdate2Int = false;
        boolean nameInputPartnerUpdate2 = false;
        showProgress = mShowProgress;
        partnerUpdate = mPartnerUpdate;

        // Mask 0x30 is partnerUpdate or full invalidation. For example, setPartnerUpdate(true)
        // sets 0x10, so the field passes its negation, false, to setVisibility.
        if ((dirtyFlags & 0x30L) != 0) {
            nameInputPartnerUpdate2Int = partnerUpdate;
            nameInputPartnerUpdate2 = !nameInputPartnerUpdate2Int;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DataBindingHelper.setVisibility(this.lastNameInput, nameInputPartnerUpdate2);
        }
        // Mask 0x28 combines the showProgress bit with full invalidation, so the include's flag is
        // pushed only when one of them is set.
        if ((dirtyFlags & 0x28L) != 0) {
            this.progressInclude.setShow(showProgress);
        }
        // Runs the includes' own pending bindings after this layout's values are pushed into them.
        executeBindingsOn(headerLayout);
        executeBindingsOn(progressInclude);
    }
    /**
     * Initial all-ones value counts as dirty for hasPendingBindings until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
