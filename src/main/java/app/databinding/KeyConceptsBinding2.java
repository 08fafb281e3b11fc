/*
 * Binding for a key-concepts screen with a background image, a scroll view of content and an
 * included layout_next_button layout whose own binding is held in progressLayout. It binds nothing
 * to its own views; its work is to keep the included binding in step, so invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to it after handling this
 * binding's own dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.data.session.Page;
import com.garvovel.lasting.R;

public final class KeyConceptsBinding2 extends KeyConceptsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Seven slots in all: the include declared on the root (index 0) puts the included binding
        // in slot 1, and the id map fills slots 2 to 6.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_next_button"}, new int[]{1}, new int[]{R.layout.layout_next_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.background_image, 2);
        sparseIntArray.put(R.id.scrollview, 3);
        sparseIntArray.put(R.id.content_layout, 4);
        sparseIntArray.put(com.garvovel.lasting.R.id.title, 5);
        sparseIntArray.put(R.id.key_concepts_layout, 6);
    }

    public KeyConceptsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }

    private KeyConceptsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TitleTextBinding2) bindings[1], (ScrollView) bindings[3], (EmojiAppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Links the included layout back to this binding.
        ViewDataBinding viewDataBinding = this.progressLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout in the same pass as this one.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included layout still has work, even when this
        // binding's own bits are clear.
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the child as well means a full rebind also refreshes the included layout.
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the only one handled; a change reported with property id 0 sets bit 1
        // and returns true, and any other id is ignored.
        if (i != 0) {
            return false;
        }
        TitleTextBinding2 titleTextBinding2 = (TitleTextBinding2) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same lifecycle owner.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (45 != i) {
            return false;
        }
        Page page = (Page) obj;
        return true;
    }
}
