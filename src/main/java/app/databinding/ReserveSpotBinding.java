/*
 * Fills a reserve-spot button row from four variables: checked, title, count and subtitle. Each
 * setter stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to the
 * changed variables, with bit 16 forcing every view. The count integer becomes the container's
 * background colour, the title becomes the button text with a resource fallback, and the subtitle
 * goes to a second text view that is hidden when null.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.BindingAdapters;

public final class ReserveSpotBinding extends LabelBinding {

    /**
     * Bits: 1 checked, 2 title, 4 count, 8 subtitle, 16 full refresh. The local copy in
     * executeBindings also gets 32/64 for a null or non-null title, 128/256 for an unusable or
     * usable title, and 512/1024 for a null or non-null count.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView titleView3;

    public ReserveSpotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReserveSpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the subtitle text view, and slot 2 the title view
        // handed to LabelBinding.
        super(bindingComponent, root, (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView3 = (TextView) bindings[1];
        this.titleView3.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabledValue = this.checked;
        String titleValue = this.title;
        Integer countValue = this.count;
        String subtitleValue = this.subtitle;

        Integer accentColor = null;
        boolean mask2 = false;
        boolean showSubtitle = false;
        int enabledFlag = 0;
        boolean hasCount = false;
        boolean hasTitle = false;

        // 18 is bit 2 (title set) plus bit 16.
        long maskTitle = flags & (long) 18;
        if (maskTitle != 0L) {
            hasTitle = titleValue != null;
            if (maskTitle != 0L) {
                if (hasTitle) {
                    flags |= (long) 64;
                } else {
                    flags |= (long) 32;
                }
            }
        }

        long maskCount = flags & (long) 20;
        if (maskCount != 0L) {
            hasCount = countValue != null;
            if (maskCount != 0L) {
                if (hasCount) {
                    flags |= (long) 1024;
                } else {
                    flags |= (long) 512;
                }
            }
        }

        if ((flags & (long) 24) != 0L) {
            showSubtitle = subtitleValue != null;
        }

        if ((flags & (long) 20) != 0L) {
            // The count is used directly as an ARGB colour; for example, 0xFF112233 paints that
            // colour. A null count falls back to the retreat_dark_blue resource colour.
            accentColor = hasCount
                    ? countValue
                    : ViewDataBinding.getColorFromResource(this.container, R.color.retreat_dark_blue);
        }

        if ((flags & (long) 64) != 0L) {
            // This is reached only when the title is non-null, so isEmpty sees a real string; an
            // empty title gives enabledFlag 0.
            mask2 = !TextUtils.isEmpty(titleValue);
        }

        long maskFinal = flags & (long) 18;
        if (maskFinal != 0L) {
            enabledFlag = hasTitle && mask2 ? 1 : 0;
            if (maskFinal != 0L) {
                flags |= enabledFlag != 0 ? (long) 256 : (long) 128;
            }
        }

        long maskEnabled = flags & (long) 18;
        if (maskEnabled != 0L) {
            // an empty or missing title falls back to the default button label
            titleValue = enabledFlag != 0 ? titleValue
                    : titleView.getResources().getString(R.string.reserve_my_spot_button);
        } else {
            titleValue = null;
        }

        if ((flags & (long) 20) != 0L) {
            this.container.setBackground(new ColorDrawable(accentColor));
        }
        if ((flags & (long) 24) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView3, subtitleValue);
            BindingAdapters.setVisible(this.titleView3, showSubtitle);
        }
        // 17 is bit 1 (checked set) plus bit 16, so the title view's enabled state follows
        // checked.
        if ((flags & (long) 17) != 0L) {
            this.titleView.setEnabled(enabledValue);
        }
        if (maskEnabled != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (32 == variableId) {
            // setChecked takes a primitive boolean, so a null value for id 32 throws
            // NullPointerException when it is unboxed.
            setChecked((Boolean) value);
            return true;
        }
        if (4 == variableId) {
            setTitle((String) value);
            return true;
        }
        if (3 == variableId) {
            setCount((Integer) value);
            return true;
        }
        if (80 != variableId) {
            return false;
        }
        setSubtitle((String) value);
        return true;
    }

    @Override
    public final void setCount(Integer value) {
        this.count = value;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setChecked(boolean value) {
        this.checked = value;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= (long) 8;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }
}
