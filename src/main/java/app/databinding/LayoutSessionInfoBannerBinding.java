/*
 * Binds a session info banner from a SessionInfoBannerCell item model. The banner has an icon
 * loaded from an image URL, a session-count text, a title text, a duration text, the container
 * around the two texts and a spacer between them. Setting the model (variable 7) or invalidating
 * marks a dirty bit. executeBindings then derives visibility and gravity from which strings are
 * non-null and applies them in one block. Bit 0x1 is the model and 0x2 a full invalidate, and the
 * view updates run only under the 0x3 mask.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.session.cells.SessionInfoBannerCell;
import adapters.BindingAdapters;

import com.garvovel.lasting.R;

public final class LayoutSessionInfoBannerBinding extends SpaceBinding {
    public long mDirtyFlags = -1L;
    public final TextView mboundView6;

    public LayoutSessionInfoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, no includes or id-only views: 0 is the root, 1 the icon, 2 the container, 3
        // and 5 the two texts, 4 the spacer and 6 the duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private LayoutSessionInfoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[2],
                (Space) bindings[4]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.spacer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SessionInfoBannerCell itemModel = this.itemModel;
        String sessionCount = null;
        String imageUrl = null;
        String duration = null;
        String title = null;
        boolean hasSessionCount = false;
        boolean hasDuration = false;
        boolean hasTitle = false;
        boolean anyTextShown = true;
        boolean bothTextsShown = false;
        boolean spacerShown = false;
        int sessionCountGravity = 0;
        int titleGravity = 0;
        long itemModelFlags = dirtyFlags & 0x3L;
        if (itemModelFlags != 0L) {
            // A null model leaves all four strings null, so every text and the container end up
            // hidden and the icon gets a null URL.
            if (itemModel != null) {
                sessionCount = itemModel.getSessionCount();
                imageUrl = itemModel.getImageUrl();
                duration = itemModel.getDuration();
                title = itemModel.getTitle();
            }
            hasSessionCount = sessionCount != null;
            hasDuration = duration != null;
            hasTitle = title != null;
            if (itemModelFlags != 0L) {
                if (hasSessionCount) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        long gravityFlags = dirtyFlags & 0x3L;
        if (gravityFlags != 0L) {
            // bothTextsShown is true only when the session count and the title are both non-null;
            // anyTextShown is true when at least one is.
            if (hasSessionCount) {
                bothTextsShown = hasTitle;
            }
            if (!hasSessionCount) {
                anyTextShown = hasTitle;
            }
            if (gravityFlags != 0L) {
                if (bothTextsShown) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // The spacer appears only between two shown texts. For example, with count and title
            // set, the title view gets START, the count view END and the spacer is visible. With
            // only the title set, both are centered, the spacer is hidden and the container stays
            // visible.
            spacerShown = bothTextsShown;
            // START / END when both texts are shown, CENTER otherwise
            titleGravity = bothTextsShown ? 0x800003 : 0x11;
            sessionCountGravity = bothTextsShown ? 0x800005 : 0x11;
        } else {
            anyTextShown = false;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setImageUrl(this.icon, imageUrl);
            TextBindingAdapter.setText(this.mboundView6, duration);
            // The duration view is visible exactly when the duration string is non-null.
            BindingAdapters.setVisible(this.mboundView6, hasDuration);
            // titleText shows the session count with its gravity, and subtitleText shows the
            // title.
            this.titleText.setGravity(sessionCountGravity);
            TextBindingAdapter.setText(this.titleText, sessionCount);
            BindingAdapters.setVisible(this.titleText, hasSessionCount);
            this.subtitleText.setGravity(titleGravity);
            TextBindingAdapter.setText(this.subtitleText, title);
            BindingAdapters.setVisible(this.subtitleText, hasTitle);
            BindingAdapters.setVisible(this.container, anyTextShown);
            BindingAdapters.setVisible(this.spacer, spacerShown);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set; it lies inside 0x3, so the next pass reapplies every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 7 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (7 == variableId) {
            this.itemModel = (SessionInfoBannerCell) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
