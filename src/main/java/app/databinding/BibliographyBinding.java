/*
 * Binds a layout that holds one included header layout plus title and body text views. It has no
 * variables or expressions of its own, so its work is keeping the included binding in step with
 * it. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the included binding. onFieldChange sets bit 0x1 when that binding reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class BibliographyBinding extends TextWithIncludeBinding
{

    /**
     * Sized for the four slots that mapBindings fills below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] animations = {"header"};
        int[] includes = {1};
        int[] layouts = {com.garvovel.lasting.R.layout.header};
        // Declares that inside the view at slot 0, the tag "header" is an include of the header
        // layout whose binding goes into slot 1.
        sIncludes.setIncludes(
                0, animations, includes, layouts);
        sViewsWithIds = new SparseIntArray();
        // The title and body views are found by id and placed in slots 2 and 3 without any
        // bindings of their own.
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 2);
        sViewsWithIds.put(com.garvovel.lasting.R.id.bibliography_body, 3);
    }

    public BibliographyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BibliographyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (BooleanLayoutBinding) bindings[1]
        );
        TextView title = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The included layout is contained in this binding.
        ViewDataBinding header = this.includedButton;
        // Registers the header binding as contained in this one, after the super call has stored
        // it in includedButton.
        if (header != null) {
            setContainedBinding(header);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Accepts every id and value without storing anything, so it always reports the variable
        // as set.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full refresh of this binding also redraws the
        // header.
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's bits or the header binding's own state say so.
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 marks this binding dirty. Every other combination
        // returns false, so no rebind follows from it.
        switch (localFieldId) {
            case 0: {
                BooleanLayoutBinding binding = (BooleanLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own bits and then runs the header's bindings, which is the only view work
        // this binding does.
        executeBindingsOn(includedButton);
    }
}
