/*
 * Binds a swipe-to-refresh list screen that also hosts an included footer binding. Four variables,
 * set through setVariable or the typed setters, each mark their own dirty bit and request a
 * rebind. executeBindings applies only the view groups whose own bit or the shared invalidate bit
 * 0x40 is set, then runs the footer's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the footer, so the two bindings are refreshed and owned
 * together.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

public final class ComparisonListBinding extends SwipeListBinding {
    /**
     * Sized for the eight binding slots; the include sits inside the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_note_footer"};
        // The footer include is stored as slot 5 of the bindings array, which is why the private
        // constructor casts bindings[5] to ErrorStateBinding.
        sIncludes.setIncludes(1, layouts, new int[]{5}, new int[]{R.layout.layout_note_footer});
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the list carry ids but no expressions, so mapBindings finds them
        // through this id-to-slot table, placing them in slots 6 and 7.
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.comparison_list, 7);
    }

    public ComparisonListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComparisonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4],
                (FrameLayout) bindings[0],
                (ErrorStateBinding) bindings[5],
                (TextView) bindings[3]);
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        // Clears the tags mapBindings used to locate these views.
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.container.setTag(null);
        // the included footer binding is owned by this binding
        ViewDataBinding footer = this.layoutNoteFooter;
        if (footer != null) {
            setContainedBinding(footer);
        }
        this.errorText.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean emptyState = this.emptyState;
        String titleText = this.titleText;
        boolean refreshing = this.refreshing;
        String subtitleText = this.subtitleText;
        boolean androidTextUtilsIsEmptySubtitleText = false;
        // Each mask is one variable's bit OR 0x40. For example, after invalidateAll sets 0x40 all
        // four masks are non-zero and every group below is reapplied, while setSubtitleText alone
        // sets 0x20 and only the subtitle group runs.
        long refreshFlags = 0x44L & dirtyFlags;
        boolean emptyStateSafeUnbox = refreshFlags != 0L ? ViewDataBinding.safeUnbox(emptyState) : false;
        long titleFlags = 0x48L & dirtyFlags;
        // The error text is shown only when its group is dirty and the title is non-null.
        boolean hasTitleText = titleFlags != 0L && titleText != null;
        long footerFlags = 0x50L & dirtyFlags;
        long subtitleFlags = dirtyFlags & 0x60L;
        if (subtitleFlags != 0L) {
            // Despite its name, this holds true when the subtitle is non-empty, which is what
            // makes the empty text visible.
            androidTextUtilsIsEmptySubtitleText = !TextUtils.isEmpty(subtitleText);
        }
        if (refreshFlags != 0L) {
            this.refreshLayout.setRefreshing(emptyStateSafeUnbox);
        }
        if (subtitleFlags != 0L) {
            TextBindingAdapter.setText(this.emptyText, subtitleText);
            BindingAdapters.setVisible(this.emptyText, androidTextUtilsIsEmptySubtitleText);
        }
        if (footerFlags != 0L) {
            this.layoutNoteFooter.setEnabled(refreshing);
        }
        if (titleFlags != 0L) {
            TextBindingAdapter.setText(this.errorText, titleText);
            BindingAdapters.setVisible(this.errorText, hasTitleText);
        }
        // Runs after this binding's own setters so the footer's pending changes are applied in the
        // same pass.
        executeBindingsOn(this.layoutNoteFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here too.
        if (this.layoutNoteFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every group mask, so one invalidate refreshes all groups; the footer
            // is invalidated as well.
            mDirtyFlags = 0x40L;
        }
        this.layoutNoteFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the footer, is observed; a change to its field 0 sets bit 0x1 and
        // reports true.
        if (localFieldId != 0) {
            return false;
        }
        ErrorStateBinding footer = (ErrorStateBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutNoteFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id; returns false only for an id other than 87, 72, 47, 71 and
        // 46.
        if (87 == variableId) {
            User user = (User) variable;
        } else if (72 == variableId) {
            setEmpty((Boolean) variable);
        } else if (47 == variableId) {
            // The title has no typed setter, so this branch stores it and sets bit 0x8 inline.
            this.titleText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (71 == variableId) {
            setRefreshing((Boolean) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            setSubtitleText((String) variable);
        }
        return true;
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // Each typed setter stores its value and sets its own bit: 0x10 here, 0x4 for empty and
        // 0x20 for subtitle. It then notifies the same id that setVariable dispatches on.
        this.refreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void setEmpty(Boolean emptyState) {
        this.emptyState = emptyState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
    }

    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
}
