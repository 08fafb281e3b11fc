/*
 * Connects the series-journey layout to its bound values. The constructor maps the view tree into
 * an array, passes the views to the superclass and schedules a first full bind. Setters and change
 * callbacks only record work as bits in mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings snapshots and clears those bits, applies the menu-button visibility when
 * its bits are set, and then runs the included header's bindings. The header binding is treated as
 * a child: invalidation, pending checks and the lifecycle owner are all forwarded to it.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSeriesJourneyBindingImpl extends FragmentSeriesJourneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all. The root in slot 0 holds one include, the header layout,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {R.layout.header});
        // The background image (slot 3) and the recycler view (slot 4) are found by id. The root
        // and the menu button are not listed, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSeriesJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields, and only field 0 is used, for the header.
        // The slots are passed in the superclass parameter order: background 3, header 2, menu 1,
        // list 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed in. Bit 0x8 lies inside the 0xc mask in
                // executeBindings, so a full invalidation re-applies the menu visibility.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (56 == variableId) {
            setSeries((com.cyletix.lasting.legacy.model.Series) variable);
        }
        else if (80 == variableId) {
            // A null Boolean here throws NullPointerException when it is unboxed for the primitive
            // parameter.
            setShowVersionMenu((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeries(@Nullable com.cyletix.lasting.legacy.model.Series Series) {
        this.mSeries = Series;
    }
    public void setShowVersionMenu(boolean showVersionMenu) {
        this.mShowVersionMenu = showVersionMenu;
        synchronized(this) {
            // Bit 0x4 marks the menu visibility as stale, and requestRebind schedules
            // executeBindings to apply it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        // Only field id 0 sets the header bit. Any other id returns false and changes nothing.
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
        // The bits are snapshotted and cleared under the lock, so bits set during this pass are
        // kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showVersionMenu = mShowVersionMenu;
        // The mask 0xc is 0x4 (showVersionMenu) | 0x8 (invalidate all), so the header bit 0x1 on
        // its own skips this step. Example: after setShowVersionMenu(true), the flags are 0x4 and
        // 0x4 & 0xc = 0x4, so visibility is set from true.
        if ((dirtyFlags & 0xcL) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.menuButton, showVersionMenu);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: header
        0x4L: showVersionMenu
        0x8L: invalidate all
    */
}
