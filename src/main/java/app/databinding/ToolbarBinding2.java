/*
 * Binds a collapsing toolbar header. The title is passed as the source to
 * BindingAdapters.loadImage for the image view, and the subtitle is set as text on the emoji text
 * view. Each setter has its own dirty bit (subtitle 0x1, title 0x2), and invalidateAll sets 0x4.
 * executeBindings then touches only the views whose inputs changed. setVariable routes id 27 to
 * setTitle and id 82 to setSubtitle, and both setters fire notifyPropertyChanged with those same
 * ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public final class ToolbarBinding2 extends ToolbarBinding {
    
    public long mDirtyFlags = -1L;
    
    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Uses five slots: indices 0 to 2 carry the app bar, the image and the emoji text.
        // sViewsWithIds puts toolbar_layout at 3 and toolbar at 4, and this class does not keep
        // those two.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppBarLayout) bindings[0]), ((AppCompatImageView) bindings[1]), ((EmojiAppCompatTextView) bindings[2]));
        
        final AppBarLayout toolbarAppbar = (AppBarLayout) bindings[0];
        final AppCompatImageView toolbarImage = (AppCompatImageView) bindings[1];
        final EmojiAppCompatTextView toolbarText = (EmojiAppCompatTextView) bindings[2];
        this.appBar.setTag(null);
        this.imageView.setTag(null);
        this.emojiText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so a full
                // invalidation refreshes the image and the text together.
                mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            // Any id other than 27 or 82 returns false and leaves both strings as they were.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under one lock, so a setter called during this bind keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;

        // 0x6 means the title changed or the whole binding was invalidated. For example, after
        // only setSubtitle the flags are 0x1, so the image is not reloaded and only the text below
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.imageView, title);
        }
        // 0x5 means the subtitle changed or the whole binding was invalidated; a title-only change
        // (0x2) skips this text update.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.emojiText, subtitle);
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar, 4);
    }
}
