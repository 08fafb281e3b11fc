/*
 * Concrete binding for fragment_key_concepts_detail that shows the bound KeyConcept's name in the
 * title view. setKeyConcept and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits and, when either one is set, reads
 * keyConcept.name and sets it as the title text. Nothing is observed, so a later change inside the
 * same KeyConcept object reaches the screen only after setKeyConcept or invalidateAll is called
 * again.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentKeyConceptsDetailBindingImpl extends FragmentKeyConceptsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 5 are views captured by id, while slot 1, the
        // title, has no id entry here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.category, 4);
        sViewsWithIds.put(R.id.key_concepts_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentKeyConceptsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries: slot 0 is the ScrollView root, slot 1 is the title, and
        // slots 2 to 5 are as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKeyConceptsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which lies in mask 0x3, so the title is
                // set on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id for the keyConcept variable. Any other id returns false and leaves the
        // binding unchanged.
        if (35 == variableId) {
            setKeyConcept((com.cyletix.lasting.legacy.model.KeyConcept) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyConcept(@Nullable com.cyletix.lasting.legacy.model.KeyConcept KeyConcept) {
        this.mKeyConcept = KeyConcept;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyConceptName = null;
        com.cyletix.lasting.legacy.model.KeyConcept keyConcept = mKeyConcept;

        // Mask 0x3 covers keyConcept (0x1) and invalidate all (0x2). Since only those two bits are
        // ever set, any pass with flags set updates the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (keyConcept != null) {
                    // read keyConcept.name
                    keyConceptName = keyConcept.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null KeyConcept leaves keyConceptName null, and that null is passed on as the
            // title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, keyConceptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyConcept
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
