/*
 * Binds two Boolean flags to a pair of text views. Whether the second flag is null or not picks
 * the string resources that label both views, and the unboxed first flag enables or disables both.
 * Each setter stores its value, sets a dirty bit, notifies the property and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and applies only the parts whose
 * bits are set. Bit 0x1 marks the second flag, 0x2 the first and 0x4 a full invalidation, so the
 * constructor's invalidateAll makes the first pass set both labels and the enabled state.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AssessmentButtonsBinding extends ToggleTextBinding
{

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AssessmentButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three slots from the inflated views: 0 is the root RelativeLayout, and 1 and 2 are
        // the text views handed to the superclass as the first and second text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AssessmentButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Stores this binding on the root under the dataBinding id, which ties the view back to
        // its binding.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Runs last because the rebind it schedules reads firstText and secondText, which the
        // super call has only just filled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 20 and 15 route to the two flag setters, and every other id returns false. A value
        // that is not a Boolean throws ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        } else if (15 == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSecondFlag(java.lang.Boolean SecondFlag) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.secondFlag = SecondFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setFirstFlag(java.lang.Boolean FirstFlag) {
        this.firstFlag = FirstFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one lock means a setter that runs during this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean SecondFlag = secondFlag;
        java.lang.Boolean FirstFlag = firstFlag;
        boolean FirstFlagCom = false;
        // The mask 0x5 covers a second-flag change or a full invalidation, and only these
        // recompute the labels. For example, setFirstFlag alone leaves dirty at 0x2, and 0x2 & 0x5
        // is 0, so the labels are skipped.
        long labelFlags = dirtyFlags & 0x5L;
        java.lang.String secondLabel;
        java.lang.String firstLabel;

        if (labelFlags != 0) {
            // Only null versus non-null counts here, so Boolean.FALSE still selects the
            // skip_for_now and start labels.
            boolean SecondFlagCom = SecondFlag != null;
            if (labelFlags != 0) {
                if (SecondFlagCom) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            secondLabel = secondText.getResources()
                    .getString(SecondFlagCom ? com.garvovel.lasting.R.string.skip_for_now_button
                    : com.garvovel.lasting.R.string.take_assessment_later_button);
            Resources resources;
            int labelRes;
            if (SecondFlagCom) {
                resources = firstText.getResources();
                labelRes = com.garvovel.lasting.R.string.start_button;
            } else {
                resources = firstText.getResources();
                labelRes = com.garvovel.lasting.R.string.start_assessment_button;
            }
            firstLabel = resources.getString(labelRes);
        } else {
            secondLabel = null;
            firstLabel = null;
        }
        // The mask 0x6 covers a first-flag change or a full invalidation. After setFirstFlag
        // alone, 0x2 & 0x6 is 0x2, so the enabled state is refreshed.
        long enabledFlags = dirtyFlags & 0x6L;
        if (enabledFlags != 0) {
            // safeUnbox turns a null first flag into false, which leaves both views disabled.
            FirstFlagCom = ViewDataBinding.safeUnbox(FirstFlag);
        }
        if (enabledFlags != 0) {
            this.firstText.setEnabled(FirstFlagCom);
            this.secondText.setEnabled(FirstFlagCom);
        }
        // Uses the same mask as labelFlags, so the null labels from the else branch are never
        // written to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            adapters.TextBindingAdapter.setText(this.firstText, firstLabel);
            adapters.TextBindingAdapter.setText(this.secondText, secondLabel);
        }
    }
}
