/*
 * Binds a layout with a back button, a title text and an included layout_next_button child whose
 * title shows the subtitle. Callers set variable 4 (subtitle) and variable 11 (title); each setter
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then reads and clears the bits
 * under the lock, pushes only the changed texts and runs the child's bindings. The child is
 * registered as a contained binding, so its changes come back through onFieldChange. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;

//@formatter:off
public final class NextButtonBinding extends TitleTextBinding {

    /**
     * Bits: 0x1 means the child changed, 0x2 the title, 0x4 the subtitle and 0x8 a full
     * invalidation.
     */
    public long dirtyFlags; // 用于统计是否有局部数据变化

    /**
     * 布局中包含的子布局，以及对应子布局的ViewIds
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root, slot 0, includes layout_next_button, and that child's binding is placed in
        // slot 2.
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_next_button"}
        ,
                new int[]{2},
                new int[]{com.garvovel.lasting.R.layout.layout_next_button});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.garvovel.lasting.R.id.back_button, 3);
    }

    /**
     * 构造方法
     */
    public NextButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private NextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatImageView) bindings[3]),
                ((TextView) bindings[1]),
                ((TitleTextBinding2) bindings[2]));
        this.dirtyFlags = -1;

        // 显示包裹在外面的title
        this.bodyView.setTag(null);

        // 根布局
        RelativeLayout root1 = (RelativeLayout) bindings[0];
        root1.setTag(null);

        // Registers the child so its property changes reach onFieldChange with local id 0.
        if (this.actionView != null) {
            setContainedBinding(this.actionView);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * 对View内的数据进行更新
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;

        // 0xa is 0x2|0x8. After setTitle alone the flags are 0x2; 0x2 & 0xa is nonzero, so the
        // title is applied, while 0x2 & 0xc is 0, so the subtitle is left alone.
        if ((0xaL & dirtyFlags) != 0) {
            // 设置标题文字
            TextBindingAdapter.setText(this.bodyView, titleText);
        }
        if ((0xcL & dirtyFlags) != 0) {
            this.actionView.setTitle(subtitleText);
        }
        // Runs whichever bits were set, so the child's own pending changes are applied on every
        // pass.
        executeBindingsOn(this.actionView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child alone also counts as pending here.
        if (this.actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and it matches both the 0xa and 0xc masks, so the next pass
            // rewrites both texts.
            this.dirtyFlags = 0x8;
        }
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeActionView((TitleTextBinding2) value, fieldId);
        }
        return false;
    }

    private boolean onChangeActionView(TitleTextBinding2 actionView, int id) {
        boolean changed = true;
        // Only fieldId 0, a change to the whole child object, marks bit 0x1; any other property id
        // returns false.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 变量设置方法
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.subtitleText = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
        } else if (11 == variableId) {
            // 外部包裹的标题文字
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
//@formatter:on
