/*
 * Binds a header layout's inner LinearLayout container to one boolean that shows or hides it. The
 * twelve-slot view array holds the Header root in slot 0, the container in slot 1 and ten
 * id-mapped views in slots 2 to 11, and only the container is bound. setEnabled stores the flag
 * and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings applies the flag through
 * BindingAdapters.setVisible when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.legacy.ui.base.widgets.Header;
import com.garvovel.lasting.R;

import adapters.BindingAdapters;

public final class HeaderBinding2 extends BooleanLayoutBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 1 has no entry here because the container is located by its binding tag rather than
        // by id.
        sparseIntArray.put(R.id.status_bar_placeholder, 2);
        sparseIntArray.put(R.id.header_container, 3);
        sparseIntArray.put(R.id.back_button, 4);
        sparseIntArray.put(R.id.close_button, 5);
        sparseIntArray.put(R.id.header_text_1, 6);
        sparseIntArray.put(R.id.header_text_2, 7);
        sparseIntArray.put(R.id.header_text_3, 8);
        sparseIntArray.put(R.id.progress_container, 9);
        sparseIntArray.put(R.id.progress, 10);
        sparseIntArray.put(R.id.progress_incomplete, 11);
    }

    public HeaderBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private HeaderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[1]);
        // Views without bound expressions are only type-checked.
        AppCompatImageView backButton = (AppCompatImageView) bindings[4];
        TextView closeButton = (TextView) bindings[5];
        ConstraintLayout headerContainer = (ConstraintLayout) bindings[3];
        TextView headerText1 = (TextView) bindings[6];
        TextView headerText2 = (TextView) bindings[7];
        TextView headerText3 = (TextView) bindings[8];
        View progress = (View) bindings[10];
        LinearLayout progressContainer = (LinearLayout) bindings[9];
        View progressIncomplete = (View) bindings[11];
        View statusBarPlaceholder = (View) bindings[2];
        this.dirtyFlags = -1;
        ((Header) bindings[0]).setTag((Object) null);
        // Clears the tag used to locate the container, leaving the view's plain tag unset.
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When neither bit is set, z stays false but is never applied, so the container keeps its
        // last visibility.
        boolean z2 = this.enabled;
        if ((j & 3) != 0) {
            z = z2;
        } else {
            z = false;
        }
        if ((j & 3) != 0) {
            BindingAdapters.setVisible(this.container, z);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (67 != i) {
            return false;
        }
        // The value must be a non-null Boolean, since it is cast and then unboxed to call
        // setEnabled.
        setEnabled((Boolean) obj);
        return true;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        synchronized (this) {
            // Bit 1 alone passes the mask 3 test in executeBindings, so a flag change rebinds
            // without a full invalidation.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
}
