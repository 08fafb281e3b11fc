/*
 * Binds a dialog layout that has a close image and an OK text button but no bound variables. The
 * constructor maps the two views by id into superclass fields. The dirty-flag methods only record
 * whether a rebind is pending, because executeBindings has no data to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//@formatter:off
public final class DialogButtonsBinding extends IconTextBinding {

    /**
     * 脏数据标志；此布局没有需要绑定的变量
     */
    public long dirtyFlags;

    /**
     * Maps view ids to slots in the three-entry array that mapBindings fills: close_button goes to
     * slot 1 and ok_button to slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.garvovel.lasting.R.id.close_button, 1);
        VIEW_IDS.put(com.garvovel.lasting.R.id.ok_button, 2);
    }

    /**
     * 构造方法
     */
    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (ok_button) is passed in as the TextView and slot 1 (close_button) as the image.
        super(root,
                ((TextView) bindings[2]),
                ((AppCompatImageView) bindings[1]),
                bindingComponent);
        this.dirtyFlags = -1;

        // 根布局
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once the views have been mapped.
        root1.setTag(null);

        // Stores this binding under the dataBinding tag so the root view can be mapped back to it.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first pass clears them.
        this.invalidateAll();
    }

    /**
     * 此布局没有需要更新的数据，仅清除脏数据标志
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
//@formatter:on
