/*
 * Binds one WorkshopHostCell to a row that shows the cell's description and an image loaded from
 * its URL, and passes row clicks to the cell's listener with the host id. Changes are tracked in
 * the dirtyFlags mask: setVariable sets bit 1 for a new cell and invalidateAll sets bit 2.
 * executeBindings copies and clears that mask under the lock before touching any view, so each
 * pass works from a single snapshot of what changed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.TextViewWithImages;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import adapters.BindingAdapters;
import util.DimensionUtils;
import com.cyletix.lasting.workshops.cells.WorkshopHostCell;

public final class ImageTextItemBinding extends ContentCardBinding2 implements ClickHandler.ClickListener {
    /**
     * Created once in the constructor with source id 1; it routes clicks back into onClick.
     */
    public final ClickHandler clickListener;
    public long dirtyFlags;

    public ImageTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the image view and 2
        // the text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // bindings holds the views mapped from the layout
    private ImageTextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextViewWithImages) bindings[2], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.iconView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String imageUrl;
        String description;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WorkshopHostCell workshopHostCell = this.viewModel;
        // Mask 3 covers bit 1 (cell replaced) and bit 2 (full invalidate). If neither bit is set,
        // or there is no cell, the text and URL stay null.
        long itemFlags = 3 & flags;
        if (itemFlags == 0 || workshopHostCell == null) {
            imageUrl = null;
            description = null;
        } else {
            imageUrl = workshopHostCell.getImageUrl();
            description = workshopHostCell.getDescription();
        }
        // Only a full invalidate attaches the click listener; replacing the cell through
        // setVariable keeps the listener already set.
        if ((flags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0) {
            TextBindingAdapter.setText(this.contentText, description);
            AppCompatImageView appCompatImageView = this.iconView;
            BindingAdapters.setImage(appCompatImageView, imageUrl, DimensionUtils.getDrawable(appCompatImageView.getContext(), com.garvovel.lasting.R.drawable.ic_mountain));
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 7 is accepted; any other id returns false and changes nothing.
        if (7 != variableId) {
            return false;
        }
        this.viewModel = (WorkshopHostCell) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        WorkshopHostCell workshopHostCell = this.viewModel;
        // The cell and its listener must both be non-null, otherwise the click is dropped without
        // notice.
        boolean canNotify = workshopHostCell != null;
        if (canNotify) {
            canNotify = workshopHostCell.getListener() != null;
        }
        if (canNotify) {
            workshopHostCell.getListener().onHostClicked(workshopHostCell.getHostId());
        }
    }
}
