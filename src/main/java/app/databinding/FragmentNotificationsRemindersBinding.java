/*
 * Binds the reminders screen: a header, a reminder RecyclerView, an included small progress and a
 * snackbar anchor found by id. The first three reach NotificationRemindersBinding through its
 * constructor, and the anchor is assigned to its field afterwards. setViewModel stores the model
 * and raises dirty bit 0x1. executeBindings clears the bit and rebinds only the progress include.
 */
package app.databinding;

import android.view.View;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_notifications_reminders: the header, the reminder list and the included progress.
 */
public final class FragmentNotificationsRemindersBinding extends NotificationRemindersBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The small progress include fills slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {2}, new int[] {R.layout.layout_small_progress});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // snackbar_anchor has an id but no binding expression, so it lands in slot 4, after the
        // bound views.
        sViewsWithIds.put(R.id.snackbar_anchor, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentNotificationsRemindersBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 the header, 2 the progress binding, 3 the recycler view, 4 the
        // snackbar anchor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationsRemindersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeaderLayout) bindings[1], (ContainerBinding2) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The anchor is not a constructor argument of the base, so it is stored here; it was found
        // by id, so its tag is left alone.
        this.snackbarAnchor = (CoordinatorLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        // As a child, the progress include routes its rebind requests through this binding.
        setContainedBinding(this.smallProgress);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include makes the next pass refresh it together with the parent.
        this.smallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while only the include is dirty.
        if (this.smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass.
        executeBindingsOn(this.smallProgress);
    }

    @Override
    public void setViewModel(NotificationRemindersViewModel notificationRemindersViewModel) {
        this.viewModel = notificationRemindersViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
