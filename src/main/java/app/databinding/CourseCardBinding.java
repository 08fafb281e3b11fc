/*
 * Binds a MeditationCell to a card that shows an image, a title and a session-length subtitle.
 * setVariable and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits under the lock, clears them, reads the
 * cell's fields and pushes them to the views through BindingAdapters and TextBindingAdapter. The
 * constructor maps four views from the root and ends with invalidateAll, so the first pass binds
 * every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import model.MeditationCell;

public final class CourseCardBinding extends CardHeaderBinding  {

	// Bit 0: item model changed, bit 1: full rebind requested
	public long mDirtyFlags = -1;

	public CourseCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the layout's four bound views into an array that the private
		// constructor indexes by slot 0 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

    private CourseCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the title, slot 3 the subtitle and slot 1 the icon. Slot 0, the CardView root,
        // is not passed up and only has its tag cleared.
        super(view,
				// titleText
				(TextView) bindings[2],
				// subtitleText
				(TextView) bindings[3],
				// iconImage
				(AppCompatImageView) bindings[1],
				bindingComponent
				);
		AppCompatImageView view0 = (AppCompatImageView) bindings[1];
        // Clears the per-view tags that mapBindings used to locate these views.
        view0.setTag(null);
		CardView view1 = (CardView) bindings[0];
        view1.setTag(null);
		TextView view2 = (TextView) bindings[2];
        view2.setTag(null);
		TextView view3 = (TextView) bindings[3];
        view3.setTag(null);
        // Registering this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) find it again.
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

	// No observable fields are watched
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id accepted. Any other id returns false so the caller knows
        // nothing was stored.
        if (7 == variableId) {
            this.itemModel = (MeditationCell) variable;
            synchronized(this) {
                // OR sets bit 0 for the item change and keeps a pending bit 1 from invalidateAll.
                mDirtyFlags |= 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // bind marks a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeditationCell itemModel = this.itemModel;
		java.lang.String itemModelTitle = null;
		java.lang.String itemModelBackgroundUrl = null;
		java.lang.String itemModelSessionTime = null;
		java.lang.String sessionLengthText = null;
		boolean itemModelSessionTimeIsSet = false;

        // Mask 0x3 covers both bits, so either an item change or invalidateAll rebinds all four
        // bindings. For example, 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

			// When the item is null, the title, session time and URL all stay null, so the title
			// is set to null and the subtitle is hidden.
			if (itemModel != null) {
				// read itemModel.title
				itemModelTitle = itemModel.getTitle();
				// read itemModel.sessionTime
				itemModelSessionTime = itemModel.getSessionTime();
				// read itemModel.backgroundUrl
				itemModelBackgroundUrl = itemModel.getBackgroundUrl();
			}

			// read String.format(subtitleText.getResources().getString(R.string.session_length), itemModel.sessionTime)
			sessionLengthText = String.format(this.subtitleText.getResources().getString(com.garvovel.lasting.R.string.session_length), itemModelSessionTime);
			// read itemModel.sessionTime != null
			if (itemModelSessionTime != null) {
				// The formatted text is built whether or not the session time is null. Only a
				// non-null time makes the subtitle visible.
				itemModelSessionTimeIsSet = true;
			}
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded from the background URL, which may be null when there is no
            // item.
            BindingAdapters.loadImage(this.iconImage, itemModelBackgroundUrl);
			TextBindingAdapter.setText(this.titleText, itemModelTitle);
			TextBindingAdapter.setText(this.subtitleText, sessionLengthText);
			BindingAdapters.setVisible(this.subtitleText, itemModelSessionTimeIsSet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still pending. executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 1 alone already passes the 0x3 mask, so any pending bit
            // 0 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
