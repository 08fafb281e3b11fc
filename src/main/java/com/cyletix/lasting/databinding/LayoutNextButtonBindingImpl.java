/*
 * Shows either the caller's button text or a fallback string resource on the next button.
 * setButtonText stores the text and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes both bits, picks the text to show and passes it to the legacy
 * DataBindingHelper for the button.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNextButtonBindingImpl extends LayoutNextButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings locates the two views, the RelativeLayout in slot 0
        // and the button in slot 1, from their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutNextButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the id that setButtonText announces. A value that isn't a String throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringJavaLangStringNextButtonResourcesGetStringRNextString = null;
        java.lang.String buttonText = mButtonText;
        boolean buttonTextNotNull = false;

        // Mask 0x3 covers new text (0x1) and a full invalidation (0x2). Bits 0x4 and 0x8, and 0x10
        // and 0x20, record on the local copy which branch the null check and the emptiness check
        // took.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (buttonText != null)
                buttonTextNotNull = (buttonText != null);
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read !android.text.TextUtils.isEmpty(buttonText), only evaluated when buttonText != null
        boolean buttonTextNotEmpty = ((dirtyFlags & 0x8L) != 0) ? !android.text.TextUtils.isEmpty(buttonText) : false;
        // Three traces. "Continue" is non-null and non-empty, so it is shown as is. "" is non-null
        // but empty, so it falls back to the next string resource. A null value skips the
        // emptiness check and falls back the same way.
        boolean useButtonText = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read (buttonText != null) ? !android.text.TextUtils.isEmpty(buttonText) : false
                if (buttonTextNotNull) {
                    useButtonText = buttonTextNotEmpty;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(useButtonText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read useButtonText ? buttonText : R.string.next
            stringJavaLangStringNextButtonResourcesGetStringRNextString = ((useButtonText) ? (buttonText) : (nextButton.getResources().getString(com.cyletix.lasting.R.string.next)));
            // The fallback string is looked up through the button's own resources on each bind
            // that reaches this block.
            com.cyletix.lasting.legacy.util.DataBindingHelper.setSessionButtonText(this.nextButton, stringJavaLangStringNextButtonResourcesGetStringRNextString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
