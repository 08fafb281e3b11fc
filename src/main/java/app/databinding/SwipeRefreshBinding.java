/*
 * Binds a refreshing flag to a swipe-refresh layout. Its content holds an included next-button
 * binding, a scroll view, a title and an empty-state container. setRefreshing stores the flag,
 * sets bit 0x4 and requests a rebind. executeBindings unboxes the flag, applies it to the
 * swipe-refresh layout and then runs the included binding. A user variable is accepted but setUser
 * stores nothing, and the included binding takes part in invalidateAll, hasPendingBindings,
 * setLifecycleOwner and onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvovel.core.domain.model.User;

public final class SwipeRefreshBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes
            = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray viewsWithIds;

    static {
        String[] _includes0 = {
            "layout_next_button"
        };
        // Here the include sits inside view 1 rather than view 0. It lands at index 3 of the
        // seven-entry bindings array.
        includes.setIncludes(1, _includes0, new int[] {
            3
        }, new int[] {
            com.garvovel.lasting.R.layout.layout_next_button
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garvovel.lasting.R.id.scrollview, 4);
        viewsWithIds.put(com.garvovel.lasting.R.id.title, 5);
        viewsWithIds.put(com.garvovel.lasting.R.id.content_layout, 6);
    }

    /**
     * Dirty bits: 0x1 means the included binding changed, 0x4 refreshing and 0x8 a full
     * invalidation.
     */
    public long dirtyFlags = -1;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[0]
            , (TitleTextBinding2) bindings[3]
            , (ScrollView) bindings[4]
            , (TextView) bindings[5]
            );
        this.swipeRefresh.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyContainer.setTag(null);
        if (this.nextButton != null) {
            setContainedBinding(this.nextButton);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false, so clearing the variable stops the refresh
        // indicator instead of throwing. Mask 0xc matches a refreshing change or a full
        // invalidation.
        java.lang.Boolean refreshingGetValue = this.refreshing;
        boolean refreshingVmRefreshingGetValue = false;
        if ((dirtyFlags & 0xcL) != 0) {
            refreshingVmRefreshingGetValue = ViewDataBinding.safeUnbox(refreshingGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.swipeRefresh.setRefreshing(refreshingVmRefreshingGetValue);
        }
        executeBindingsOn(this.nextButton);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {

            // Id 87 is accepted and returns true, but setUser has an empty body, so nothing
            // changes.
            this.setUser((User) variable);
        }
        else if (72 == variableId) {

            // The value stays boxed here, so null passes through to setRefreshing without an
            // exception.
            this.setRefreshing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRefreshing(Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void setUser(User user) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNextButton(((TitleTextBinding2) object), fieldId);
            }
        }
        return false;
    }

    /**
     * A full-property change in the included binding sets bit 0x1, which no mask in
     * executeBindings tests. The child still rebinds through executeBindingsOn.
     */
    private boolean onChangeNextButton(TitleTextBinding2 nextButtonBinding,
            int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
