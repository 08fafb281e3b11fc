/*
 * Binds a text string and a nullable Boolean flag to a single TextView label inside a
 * RelativeLayout root. setText sets dirty bit 1, setFlag sets bit 2 and invalidateAll sets bit 4.
 * executeBindings tests mask 5 for work that depends on the text and mask 6 for work that depends
 * on the flag, and ORs bits 8 to 256 into its local copy to record which branch each value took.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.garvovel.lasting.R;

public final class NextButtonTextBinding extends TextFlagBinding {

    public long dirtyFlags;

    public NextButtonTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private NextButtonTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        Boolean bool = this.flag;
        boolean z3 = false;
        // Bit 256 marks a non-null text and bit 128 a null one; only bit 256 lets the emptiness
        // check below run.
        if ((j & 5) != 0) {
            if (str != null) {
                z = true;
            } else {
                z = false;
            }
            if ((j & 5) != 0) {
                if (z) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
        } else {
            z = false;
        }
        if ((j & 6) != 0) {
            // When the flag is null, z2 is true and bool.booleanValue() below is never called, so
            // a null flag is not unboxed.
            if (bool != null) {
                z2 = false;
            } else {
                z2 = true;
            }
            if ((j & 6) != 0) {
                if (z2) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            z2 = false;
        }
        // Enabled unless the flag is explicitly false.
        boolean z4 = (j & 6) != 0 ? (z2 ? true : bool.booleanValue()) : false;
        // Example: text "" sets bit 256, isEmpty returns true, z3 stays false and bit 8 is set, so
        // an empty string also falls back to the default label; text "Go" gives z3 true, bit 16
        // and the label "Go".
        boolean z5 = (j & 256) != 0 ? !TextUtils.isEmpty(str) : false;
        if ((j & 5) != 0) {
            if (z) {
                z3 = z5;
            }
            if ((j & 5) != 0) {
                if (z3) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        }
        // Falls back to the default label when no text is set.
        if ((j & 5) != 0) {
            if (!z3) {
                str = this.titleView.getResources().getString(R.string.next);
            }
        } else {
            str = null;
        }
        if ((j & 6) != 0) {
            // Enabling and text are written independently: a flag change (bit 2) touches only
            // setEnabled, and a text change (bit 1) touches only the label.
            this.titleView.setEnabled(z4);
        }
        if ((j & 5) != 0) {
            TextBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 == i) {
            setText((String) obj);
        } else if (15 != i) {
            return false;
        } else {
            setFlag((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
