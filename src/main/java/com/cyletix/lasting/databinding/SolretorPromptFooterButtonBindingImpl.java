/*
 * Concrete binding for the footer. Each setter records which value changed as a bit in mDirtyFlags
 * and asks for a rebind; executeBindings later reads and clears those bits under the object's lock
 * and pushes only the affected values into the views. Bit 0x1 marks buttonText, 0x2 marks showSkip
 * and 0x4 marks a full refresh, while higher bits are set only on a local copy to record which
 * branch each conditional took. The get-matched button shows buttonText when it is non-empty,
 * otherwise a string resource, and showSkip drives the skip button and the text view at index 3 in
 * opposite senses.
 */
package com.cyletix.lasting.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.cyletix.lasting.solretor.binding.SolretorViewBinding;

public class SolretorPromptFooterButtonBindingImpl extends SolretorPromptFooterButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so all four views are found
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SolretorPromptFooterButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library for exactly four views, indices 0 to 3, which the private constructor
        // casts to the root layout, the two buttons and the extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SolretorPromptFooterButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the mapped views once they are captured, and setRootTag then
        // marks the root with this binding.
        this.getMatchedButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x4 alone selects every branch in
                // executeBindings because both masks, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: variable id of buttonText, 76: variable id of showSkip
        if (3 == variableId) {
            setButtonText((String) variable);
        }
        else if (76 == variableId) {
            setShowSkip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable String ButtonText) {
        // The field is written before the dirty bit so the next pass reads the new value.
        // notifyPropertyChanged(3) informs listeners on buttonText, and requestRebind schedules
        // executeBindings rather than running it now.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setShowSkip(boolean ShowSkip) {
        // Same pattern as setButtonText, with bit 0x2 and property id 76.
        this.mShowSkip = ShowSkip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields: the local field count passed to the
        // superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets new bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, and every branch below works from these snapshots.
        java.lang.String buttonText = mButtonText;
        boolean showSkip = mShowSkip;
        boolean hasButtonText = false;
        boolean hideSkip = false;
        boolean buttonTextNotEmpty = false;
        boolean useButtonText = false;
        java.lang.String getMatchedButtonText = null;

        // Mask 0x5 means buttonText changed or a full refresh. The 0x40 or 0x20 bit records the
        // null check, so the emptiness test below runs only for non-null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read buttonText != null
            hasButtonText = (buttonText) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasButtonText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read !showSkip
                hideSkip = !showSkip;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read !TextUtils.isEmpty(buttonText)
                buttonTextNotEmpty = !TextUtils.isEmpty(buttonText);
        }
        // Example: with buttonText "" hasButtonText is true, 0x40 is set and isEmpty gives true,
        // so useButtonText is false and 0x8 is set. With null text the 0x40 step is skipped and
        // useButtonText is also false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read buttonText != null ? !TextUtils.isEmpty(buttonText) : false
                useButtonText = ((hasButtonText) ? (buttonTextNotEmpty) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (useButtonText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: buttonText "Book now" makes useButtonText true, so that text is used; null or
        // "" gives the get_matched_therapist_button string from the button's resources.
        if ((dirtyFlags & 0x5L) != 0) {
                // fall back to the default label when no button text is set
                getMatchedButtonText = ((useButtonText) ? (buttonText) : (getMatchedButton.getResources().getString(R.string.get_matched_therapist_button)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.getMatchedButton, getMatchedButtonText);
        }
        // Mask 0x6 means showSkip changed or a full refresh. The text view at index 3 gets
        // hideSkip, for both visibility and the footer description, and the skip button gets
        // showSkip, so with showSkip true they receive false and true respectively.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingHelper.setVisibility(this.mboundView3, hideSkip);
            SolretorViewBinding.setSolretorFooterDescription(this.mboundView3, hideSkip);
            DataBindingHelper.setVisibility(this.skipButton, showSkip);
        }
    }
}
