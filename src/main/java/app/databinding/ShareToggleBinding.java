/*
 * Binds a sharing setting row of icon, switch and label to a ShareSessionToggleCell and a checked
 * flag. Setting variable 7 or variable 32 ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then derives the shared state from the cell, sets the switch and the label text,
 * enables the switch from the checked flag and attaches the click handlers. Clicks on the switch
 * and the icon come back through onClick with ids 1 and 2 and are forwarded to the cell's
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.session.components.ShareSessionToggleLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import session.cell.ShareSessionToggleCell;

//@formatter:off
public final class ShareToggleBinding extends SwitchSettingBinding implements ClickHandler.ClickListener {

    public final ClickHandler toggleListener;

    public final ClickHandler detailListener;

    // 局部更新标志，在调用executeBindings方法后标志置0
    public long dirtyFlags = -1;

    /**
     * share_toggle_container maps to slot 4 of the five mapBindings fills; slot 0 is the root, and
     * slots 1 to 3 hold the switch, label and icon.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.garvovel.lasting.R.id.share_toggle_container, 4);
    }

    /**
     * 构造方法
     */
    public ShareToggleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ShareToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatImageView) bindings[3]),
                ((SwitchMaterial) bindings[1]),
                ((TextView) bindings[2]));

        this.iconView.setTag(null);

        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);

        this.toggleSwitch.setTag(null);

        // 设置TextView
        this.labelView.setTag(null);

        // 设置布局的tag为当前Binding
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);

        ConstraintLayout toggleContainer = (ConstraintLayout) bindings[4];

        // 创建点击监听器
        this.toggleListener = new ClickHandler(this, 1);
        // Id 2 marks clicks from the icon and id 1 above marks clicks from the switch; onClick
        // branches on these ids.
        this.detailListener = new ClickHandler(this, 2);

        // Leaves dirtyFlags at 0x4, so the first pass runs every block: 0x4 matches the 0x6, 0x4
        // and 0x5 masks.
        this.invalidateAll();
    }

    /**
     * 更新数据实现方法
     */
    @Override
    public final void executeBindings() {
        // Bits: 0x1 means the checked flag changed, 0x2 the cell and 0x4 a full invalidation.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean isLogin = this.checked;
        final ShareSessionToggleCell value = this.settingValue;

        boolean isShared = false;
        String state = null;

        // 根据分享状态确定标签文字
        if ((0x6 & dirtyFlags) != 0) {
            // A null cell counts as not shared, which gives the off label and an unchecked switch.
            if (value != null) {
                isShared = value.isUserSessionShared();
            }

            if ((0x6 & dirtyFlags) != 0) {
                dirtyFlags |= isShared ? 0x10L : 0x8L;
            }

            state = isShared ?
                    this.labelView.getResources().getString(com.garvovel.lasting.R.string.sharing_on_label) :
                    this.labelView.getResources().getString(com.garvovel.lasting.R.string.sharing_off_label);
        }
        // Listeners are attached only on a full invalidation, not when the cell or the checked
        // flag changes.
        if ((0x4L & dirtyFlags) != 0) {
            // 设置ImageView的点击监听器
            this.iconView.setOnClickListener(detailListener);

            // 设置Switch的点击监听器
            this.toggleSwitch.setOnClickListener(toggleListener);
        }
        // Example: setVariable(7, cell) leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the
        // switch and label update. 0x2 & 0x4 and 0x2 & 0x5 are both 0, so the listeners and the
        // enabled state are untouched.
        if ((0x6L & dirtyFlags) != 0) {

            // 设置Switch的开关状态
            CheckBindingAdapter.setChecked(this.toggleSwitch, isShared);

            // 设置TextView的内容为sharing_on_label或sharing_off_label
            TextBindingAdapter.setText(this.labelView, state);
        }
        // The switch is enabled by the checked flag, not by the shared state.
        if ((0x5 & dirtyFlags) != 0) {
            // 设置Switch的启用
            this.toggleSwitch.setEnabled(isLogin);
        }
    }

    /**
     * 检查脏数据
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    /**
     * 初始化dirtyFlags
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    /**
     * 根据Variable设置状态
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isSet = true;

        if (32 == variableId) {
            // Unboxes the Boolean, so a null value throws NullPointerException.
            setChecked((Boolean) variable);
        } else if (7 == variableId) {
            this.settingValue = (ShareSessionToggleCell) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            isSet = false;
        }
        return isSet;
    }

    /**
     * 监听器实现方法
     */
    @Override
    public final void onClick(View view, int id) {
        boolean notNull;
        ShareSessionToggleLayout.ShareToggleListener listener;
        switch (id) {
            case 1:
                // 视图类中的变量
                final ShareSessionToggleCell viewModel = this.settingValue;
                notNull = viewModel != null;
                // Both click paths do nothing if the cell or its listener is null.
                if (notNull) {
                    listener = viewModel.getListener();
                    notNull = listener != null;
                    if (notNull) {
                        // Requests the opposite of the cell's current shared state. The switch's
                        // checked state is rewritten from the cell only when the cell variable is
                        // set again or everything is invalidated.
                        listener.onAutoPlayToggled(!viewModel.isUserSessionShared());
                    }
                }
                return;
            case 2:
                // 视图类中的变量
                final ShareSessionToggleCell value = this.settingValue;
                notNull = value != null;
                if (notNull) {
                    listener = value.getListener();
                    notNull = listener != null;
                    if (notNull) {
                        listener.onAutoPlayViewClicked(view);
                    }
                }
                return;
        }
    }

    @Override
    public final void setChecked(boolean isLogin) {
        this.checked = isLogin;
        synchronized (this) {
            // Bit 0x1 only drives the enabled state of the switch.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
}
//@formatter:on
