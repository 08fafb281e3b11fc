/*
 * Binds one row of a series list. Nine child views from the superclass show an image and text read
 * from a VersionContainerCell; the root gets an outline background when the cell is selected, and
 * a click on the root reports the cell's series id to its listener. setItem stores the cell and
 * sets flag 0x1, while invalidateAll sets 0x2. executeBindings copies and clears the flags, reads
 * every cell value once, then pushes the values to the views. The root's click listener is
 * attached only on a full invalidation and routes through the ClickHandler created in the
 * constructor.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.series2.VersionContainerCell;
import callback.ClickHandler;
import com.garvovel.lasting.R;
import adapters.BindingAdapters;
import util.DimensionUtils;
import sellelio.VersionContainer;

public final class SeriesCellBinding extends SeriesCellBaseBinding implements ClickHandler.ClickListener {

    /**
     * Only series_cell is looked up by view id, at index 10; indexes 0 to 9 are found through
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.series_cell, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Built with this binding as the listener and source id 1, then reused on every rebind.
     */
    public final ClickHandler callback;
    /**
     * 0x1 means a new item and 0x2 a full invalidation; 0x4 and 0x8 are set only on the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags;

    public SeriesCellBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: 0 for the root, 1 to 9 for the child views and 10 for the view
        // mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SeriesCellBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                (AppCompatImageView) objects[1],
                (TextView) objects[6],
                (TextView) objects[3],
                (TextView) objects[9],
                (TextView) objects[2],
                (TextView) objects[8],
                (TextView) objects[7],
                (TextView) objects[4],
                (TextView) objects[5]);
        // All bits stay dirty until invalidateAll at the end of the constructor narrows the value
        // to 0x2.
        this.mDirtyFlags = -1L;
        this.seriesImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.partnerCompletedSessionsText.setTag(null);
        this.titleText.setTag(null);
        this.lastCompletedSessionText.setTag(null);
        this.sessionCountText.setTag(null);
        this.releaseDateText.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.userCompletedSessionsText.setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding find this object from the view.
        root.setTag(R.id.dataBinding, this);
        // The handler is created before invalidateAll, so the first executeBindings pass has a
        // listener to attach.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is stored; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setItem((VersionContainerCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a setItem made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersionContainerCell item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPartnerCompletedSessions = null;
        java.lang.String itemLabel = null;
        java.lang.String itemSessionCount = null;
        java.lang.String itemDetail = null;
        Drawable itemSelectedViewBackgroundOutline = null;
        java.lang.String itemLastCompletedSession = null;
        java.lang.String itemReleaseDate = null;
        java.lang.String itemUserCompletedSessions = null;
        java.lang.String itemImageUrl = null;
        boolean itemSelected = false;

        // Mask 0x3 means either a new item or a full invalidation. With a null item every value
        // stays null or false, so all texts are set to null, the background is cleared and
        // loadImage receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.label
                itemLabel = item.getVersionNumber();
                // read item.partnerCompletedSessions
                itemPartnerCompletedSessions = item.getPartnerCompletedSessions();
                // read item.isSelected
                itemSelected = item.isSelected();
                // read item.lastCompletedSession
                itemLastCompletedSession = item.getLastCompletedSession();
                // read item.releaseDate
                itemReleaseDate = item.getReleaseDate();
                // read item.userCompletedSessions
                itemUserCompletedSessions = item.getUserCompletedSessions();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.sessionCount
                itemSessionCount = item.getSessionCount();
                // read item.detail
                itemDetail = item.getVersionName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // a selected cell gets an outlined background
            if (itemSelected) {
                itemSelectedViewBackgroundOutline = DimensionUtils.getDrawable(this.rootLayout.getContext(), R.drawable.rounded_rectangle_outline_grey_tiny_corner);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.seriesImage, itemImageUrl);
            // A null drawable for an unselected cell removes an outline left from an earlier
            // selected item.
            this.rootLayout.setBackground(itemSelectedViewBackgroundOutline);
            TextBindingAdapter.setText(this.partnerCompletedSessionsText, itemPartnerCompletedSessions);
            TextBindingAdapter.setText(this.titleText, itemTitle);
            TextBindingAdapter.setText(this.lastCompletedSessionText, itemLastCompletedSession);
            TextBindingAdapter.setText(this.sessionCountText, itemSessionCount);
            TextBindingAdapter.setText(this.releaseDateText, itemReleaseDate);
            TextBindingAdapter.setText(this.labelText, itemLabel);
            TextBindingAdapter.setText(this.detailText, itemDetail);
            TextBindingAdapter.setText(this.userCompletedSessionsText, itemUserCompletedSessions);
        }
        // The listener is attached only on a full invalidation (0x2), which the constructor
        // triggers, so setItem alone never reattaches it; the same handler instance stays in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The current item is read at click time, not when the listener was attached, so a click
        // after setItem uses the new cell. A null item or a null listener makes the click do
        // nothing, and sourceId is not consulted.
        VersionContainerCell item = this.mItem;
        boolean itemIsNotNull = (item) != null;
        if (itemIsNotNull) {

            VersionContainer.VersionListener childNavigationListener = item.getListener();
            boolean childNavigationListenerIsNotNull = childNavigationListener != null;
            if (childNavigationListenerIsNotNull) {

                childNavigationListener.onVersionSelected(item.getSeriesId());
            }
        }
    }

    /**
     * The field is stored before 0x1 is flagged, so the requested rebind reads the new item.
     * notifyPropertyChanged(7) informs anyone observing this binding.
     */
    @Override
    public final void setItem(VersionContainerCell Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
