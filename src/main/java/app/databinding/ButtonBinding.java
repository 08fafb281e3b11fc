/*
 * Binds a title string and a nullable Boolean onto one TextView inside a RelativeLayout. Setters
 * store the value, set a bit in mDirtyFlags and call requestRebind. executeBindings later takes a
 * snapshot of those bits and clears them under the lock, works out the shown text and the enabled
 * state, and writes only what the bits mark as changed. Bit 0x1 tracks the title, 0x2 the subtitle
 * flag, and 0x4 a full refresh, so both input masks tested later (0x5 and 0x6) include 0x4.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

public final class ButtonBinding extends TitleTextBinding2  {

    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into an array: index 0 is the root
        // RelativeLayout and index 1 is the title TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the placeholders mapBindings used to find these views.
        this.titleText.setTag(null);
        // Tagging the root under R.id.dataBinding lets this binding be looked up later from its
        // root view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Marks everything dirty so the first pass writes both the text and the enabled state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because it falls inside both the title mask 0x5 and
                // the subtitle mask 0x6, so every view write runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 15 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setSubtitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        // Only the flag update is synchronized; executeBindings reads the stored field after it
        // has taken its flag snapshot.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable Boolean Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 feeds only setEnabled, so changing the subtitle flag does not rewrite the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout registers no observable objects, so there is nothing to react to here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and then zeroed under the lock, a setter called during
            // this pass sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean subtitle = mSubtitle;
        boolean titleNotEmpty = false;

        long titleDirty = dirtyFlags & 0x5L;
        boolean titleNotNull;
        // For a changed title, bit 0x100 marks it non-null and 0x80 marks it null; only 0x100
        // permits the TextUtils.isEmpty check below, so a null title never reaches it.
        if (titleDirty != 0) {
                titleNotNull = title != null;
            if (titleDirty != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            titleNotNull = false;
        }
        long subtitleDirty = dirtyFlags & 0x6L;
        boolean subtitleNull;
        if (subtitleDirty != 0) {
                subtitleNull = subtitle == null;
            if (subtitleDirty != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            subtitleNull = false;
        }
        // a missing flag leaves the view enabled
        boolean enabled = (dirtyFlags & 0x6L) != 0 ? (subtitleNull ? true : subtitle.booleanValue()) : false;
        boolean titleHasText = (dirtyFlags & 0x100L) != 0 ? !TextUtils.isEmpty(title) : false;
        long titleStateDirty = dirtyFlags & 0x5L;
        // titleNotEmpty ends up true only when the title is non-null and has text. Example: title
        // "" sets 0x100, isEmpty is true, titleHasText is false, so titleNotEmpty stays false;
        // title "Go" gives true.
        if (titleStateDirty != 0) {
                if (titleNotNull) {
                    titleNotEmpty = titleHasText;
                }
            if (titleStateDirty != 0) {
                if(titleNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        long textDirty = dirtyFlags & 0x5L;
        if (textDirty != 0) {
                // an empty title falls back to the "next" label
                if (!titleNotEmpty) {
                    title = titleText.getResources().getString(com.garvovel.lasting.R.string.next);
                }
        } else {
            // When only the subtitle bit is set, the text is not rewritten, so nulling the local
            // here has no visible effect.
            title = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: Boolean.FALSE disables the view and Boolean.TRUE enables it.
                this.titleText.setEnabled(enabled);
        }
        if (textDirty != 0) {
                // Writes either the caller's non-empty title or the resource string chosen above.
                TextBindingAdapter.setText(this.titleText, title);
        }
    }
	/**
	 * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4 before
	 * any pass runs.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
