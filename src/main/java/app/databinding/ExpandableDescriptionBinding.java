/*
 * Binds an expandable description screen with two included bindings, emptyState and toolbarLayout,
 * and a start padding on the inner ConstraintLayout that depends on whether a NoteAnswerCell is
 * set. setPreferences stores the cell and sets bit 0x4, and invalidateAll sets bit 0x8.
 * executeBindings copies and clears the flags under the lock, applies the toggled state and the
 * padding as those bits require, then executes both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings, so the three
 * behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BackgroundBinder;
import com.garvovel.lasting.R;
import session.cell.NoteAnswerCell;

public final class ExpandableDescriptionBinding extends SettingsBinding2 {

    /**
     * The view at index 0 includes header, bound as index 3, and the view at index 1 includes the
     * add-to-note button, bound as index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout2;
    /**
     * Bits 0x1 and 0x2 come from field changes, 0x4 from setPreferences and 0x8 from
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"header"}, new int[]{3}, new int[]{R.layout.header});
        sIncludes.setIncludes(1,
                new String[]{"layout_add_to_note_button"}, new int[]{4}, new int[]{R.layout.layout_add_to_note_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.see_more_options_button, 9);
        sViewsWithIds.put(R.id.more_content_layout, 10);
    }

    public ExpandableDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExpandableDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                (ToggleBinding) objects [4],
                (ConstraintLayout) objects [1],
                (LinearLayout) objects [8],
                (BooleanLayoutBinding) objects [3],
                (RelativeLayout) objects [0],
                (LinearLayout) objects [10],
                (TextView) objects [9]);
        // Indexes 0 to 4 are found by tag and 5 to 10 through sViewsWithIds; the casts below
        // depend on these indexes.
        // Every bit is dirty until invalidateAll narrows the flags.
        this.mDirtyFlags = -1L;
        // Making the included binding a contained binding sends its rebind requests through this
        // binding.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        this.rootLayout.setTag(null);
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        this.headerRow.setTag(null);
        this.rootLayout2 = (ConstraintLayout) objects [2];
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xc mask, so a full invalidation reapplies both the
                // toggled state and the padding.
                mDirtyFlags = 8;
        }
        // The included bindings are invalidated as well, so a full rebind also redraws them.
        this.emptyState.invalidateAll();
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; these are checked only
        // after this binding's own flags are found clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is stored; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (56 == variableId) {
            setPreferences((NoteAnswerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1 and local field 1 sets 0x2, but only when fieldId is 0. Every
        // other combination returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeCollapsed(fieldId);
        }
        return false;
    }

    public final boolean onChangeCollapsed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made while binding sets new
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteAnswerCell preferences = mPreferences;
        float preferencesPaddingStartRootLayout2 = 0;

        // Mask 0xc means either a new preferences value (0x4) or a full invalidation (0x8). For
        // example, after setPreferences with a non-null cell the flags are 0x4 and the padding is
        // padding_140; with null it is padding_20.
        if ((dirtyFlags & 0xcL) != 0) {
                if (preferences != null) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }

                if(preferences != null) {
                    // read preferences != null
                    preferencesPaddingStartRootLayout2 = rootLayout2.getResources().getDimension(R.dimen.padding_140);
                }
                else {
                    preferencesPaddingStartRootLayout2 = rootLayout2.getResources().getDimension(R.dimen.padding_20);
                }
        }
        // toolbarLayout is toggled only when 0x8 is set, which happens after invalidateAll and not
        // after a preferences change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarLayout.setToggled(true);
        }
            if ((dirtyFlags & 0xcL) != 0) {

                // This branch shares the 0xc test with the branch above, so the padding passed
                // here is always one of the two dimensions and never the initial 0.
                BackgroundBinder.setPadding(this.rootLayout2, preferencesPaddingStartRootLayout2);
            }
        // Both included bindings are executed after this binding's own views on every pass,
        // whatever the flags hold.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final void setPreferences(NoteAnswerCell Preferences) {
        // The field is stored before the flag is set, so the rebind requested below reads the new
        // cell. notifyPropertyChanged(56) then informs anyone observing this binding.
        this.mPreferences = Preferences;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
}
