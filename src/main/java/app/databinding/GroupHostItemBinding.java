/*
 * Shows one workshop host as a label and an image, both taken from a WorkshopEventHostCell.
 * Setting the item (variable id 7) or invalidating sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, formats the label from the host
 * name and loads the image URL. Bit 0x1 marks a new item and 0x2 a full invalidation. Nothing
 * observable is watched, so only these two calls refresh the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyletix.lasting.views.TextViewWithImages;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import util.DimensionUtils;
import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell;

public final class GroupHostItemBinding extends TextWithImagesBinding  {

    // State Info
    public long dirtyFlags = -1L;

    public GroupHostItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root for 3 tagged views: slot 0 is the ConstraintLayout, 1 the
        // image view and 2 the text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GroupHostItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0], (TextViewWithImages) bindings[2], (AppCompatImageView) bindings[1]);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        // This tag is what lets DataBindingUtil find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (7 == variableId) {
            this.mItem = (WorkshopEventHostCell) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set while this pass runs is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hostLabel = null;
        String hostName = null;
        String imageUrl = null;
        WorkshopEventHostCell item = this.mItem;

        // Example: invalidateAll leaves 0x2 and setVariable adds 0x1, making 0x3. Either bit
        // passes the 0x3 mask, so label and image are both rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the host name and image URL null.
            if (item != null) {
                hostName = item.getHostName();
                imageUrl = item.getImageUrl();
            }
            hostLabel = String.format(this.textView.getResources().getString(R.string.group_host_p_label), hostName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, hostLabel);
            AppCompatImageView imageView = this.imageView;
            // ic_mountain is the drawable shown while the URL loads or when it is null.
            BindingAdapters.setImageUrl(imageView, imageUrl, DimensionUtils.getDrawable(imageView.getContext(), R.drawable.ic_mountain));
        }
    }
}
