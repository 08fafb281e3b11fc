/*
 * Dirty bits drive the rebinding. Bit 0x8 stands for a full invalidation and installs the four
 * click listeners, while 0x1 marks a flag change and updates only the footer's visibility. The
 * fragment and clickHandler are stored without any bit, because the click callback reads them when
 * a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.dialogs.ActionSheetDialog;

/**
 * The fragment_bottom_sheet_dialog layout bound to the action sheet: slot 1 shares (shown only
 * when flag is true), 2 edits, 3 deletes, 4 reports. Clicks read fragment and clickHandler at
 * click time, and a null handler ignores the click.
 */
public class AnswersBaseBindingImpl extends AnswersBaseBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnswersBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five bound views into an array by binding index; index
        // 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private AnswersBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.answersContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Rejects every variable id, so the three variables can be set only through their typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable DialogFragment fragment) {
        this.fragment = fragment;
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ActionSheetDialog.ActionSheetListener clickHandler) {
        this.clickHandler = clickHandler;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x8) creates the listeners, so they are attached once per
        // invalidateAll and a later setFlag leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.footerView.setOnClickListener(new com.cyletix.lasting.generated.callback.OnClickListener(this, 1));
            this.actionView.setOnClickListener(new com.cyletix.lasting.generated.callback.OnClickListener(this, 2));
            this.subtitleView.setOnClickListener(new com.cyletix.lasting.generated.callback.OnClickListener(this, 3));
            this.titleView.setOnClickListener(new com.cyletix.lasting.generated.callback.OnClickListener(this, 4));
        }
        // Mask 0x9 covers both the flag bit and the full-invalidation bit. For example, after
        // setFlag alone the flags are 0x1, so only this step runs. A null flag unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.footerView, safeUnbox(flag));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read into locals when the click arrives, so the handler and dialog
        // current at that moment are used. The dialog is passed on even when it is null.
        DialogFragment dialog = fragment;
        ActionSheetDialog.ActionSheetListener listener = clickHandler;
        if (listener == null) return;
        // A source id outside 1 to 4 matches no case and is ignored.
        switch (sourceId) {
            case 1: listener.onShare(dialog); break;
            case 2: listener.onEdit(dialog); break;
            case 3: listener.onDelete(dialog); break;
            case 4: listener.onReport(dialog); break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
