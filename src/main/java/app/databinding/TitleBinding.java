/*
 * Binds a nullable subtitle string onto one TextView inside a RelativeLayout. setSubtitle stores
 * the string and sets bit 0x1, and invalidateAll sets 0x2. executeBindings writes the text through
 * TextBindingAdapter when either bit is set, and the lock guards only the flag word.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

public final class TitleBinding extends SubtitleBinding  {

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 is the TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass writes the text even if no
                // subtitle was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 matches the id setSubtitle sends to notifyPropertyChanged; other ids return false.
        if (12 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout registers no observable objects.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setSubtitle made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        String subtitle = mSubtitle;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null subtitle is passed through unchanged.
                TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
