/*
 * Wraps the root of fragment_key_concept_settings together with its header, pager and tab strip,
 * but binds no data. It declares no variables, so setVariable refuses every id, and
 * executeBindings only clears the dirty flags. The constructor maps four views, clears their tags,
 * registers itself on the root and invalidates, so the library runs one pass. setupTabs has an
 * empty body here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.garvovel.lasting.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_key_concept_settings: the header, the tab layout and its pager.
 */
public final class SettingsBinding extends TabPagerBinding {
    /**
     * -1 marks everything dirty until invalidateAll sets the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the header, pager and tabs,
        // in the order of the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeaderLayout) bindings[1], (ViewPager2) bindings[2], (TabLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.header.setTag(null);
        this.pager.setTag(null);
        this.tabs.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setupTabs() {
    }
}
