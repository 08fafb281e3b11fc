/*
 * Binds one content-type card: the category of the bound ContentTypeCell picks the root
 * background, the label text and its top margin, and the icon. A click on the root passes that
 * cell to the bound ChatEventListener. Setters and invalidateAll set bits in mDirtyFlags under the
 * object lock and call requestRebind. executeBindings later takes and clears those bits and redoes
 * only the work they cover: bit 1 marks the ChatEventListener, bit 2 the cell, and bit 4 a full
 * rebind that also attaches the click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.catalog.kind.CourseCategory;
import app.content.ui.ContentTypeSwitchMap;
import app.util.AppUtils;
import callback.ClickHandler;
import util.DimensionUtils;
import model.ContentTypeCell;
import text.TextFormatter;
import ui.event.ChatEventListener;

public final class ContentCardBinding extends BaseImageBinding implements ClickHandler.ClickListener {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final ClickHandler mCallback1;

    public ContentCardBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings is asked for three views: index 0 is the root ConstraintLayout, 1 the icon
        // handed to the superclass, and 2 the label.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private ContentCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (AppCompatImageView) views[1]);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) views[2];
        this.mboundView2.setTag(null);
        this.imageView.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        _root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings has a handler to attach;
        // the id 1 is what reaches onClick.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so pending work is only what the flags record.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so nothing outside the setters marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 41 routes to setViewModel and id 7 to setListener; any other id returns false,
        // telling the caller the variable is not part of this layout. An object of the wrong type
        // fails the cast with ClassCastException.
        if (41 == i) {
            setViewModel((ChatEventListener) obj);
        } else if (7 != i) {
            return false;
        } else {
            setListener((ContentTypeCell) obj);
        }
        return true;
    }

    @Override
    public final void setViewModel(ChatEventListener chatEventListener) {
        this.viewModel = chatEventListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // executeBindings never reads viewModel, so a rebind caused by bit 1 alone changes no
        // view; the listener is read only at click time.
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setListener(ContentTypeCell contentTypeCell) {
        this.listener = contentTypeCell;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int backgroundCase;
        int labelCase;
        int iconCase;
        CourseCategory courseCategory = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentTypeCell contentTypeCell = this.listener;
        // Masks bits 2 and 4, so a new cell or a full rebind redoes the views, while a new
        // listener alone does nothing (dirty 1, and 1 & 6 = 0). Example: after invalidateAll dirty
        // is 4, contentFlags is 4, and all three views are set.
        long contentFlags = 6L & dirtyFlags;
        if (!(contentFlags == 0L || contentTypeCell == null)) {
            // The category stays null when there is no cell, which later counts as case -1.
            courseCategory = contentTypeCell.getType();
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Only a full rebind attaches the handler; it stays on the root across later binds.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if (contentFlags != 0L) {
            View view = this.mboundView0;
            adapters.NullChecks.checkNotNullParameter("view", view);
            if (courseCategory == null) {
                backgroundCase = -1;
            } else {
                // The switch map turns the enum's ordinal into a case number from 1 to 4; the same
                // lookup is repeated for the label and the icon.
                backgroundCase = ContentTypeSwitchMap.courseCategoryMap[courseCategory.ordinal()];
            }
            if (backgroundCase == 1) {
                view.setBackgroundResource(com.garvovel.lasting.R.drawable.img_series_content);
            } else if (backgroundCase == 2) {
                view.setBackgroundResource(com.garvovel.lasting.R.drawable.img_live_classes_content);
            } else if (backgroundCase == 3) {
                view.setBackgroundResource(com.garvovel.lasting.R.drawable.img_meditations_content);
            } else if (backgroundCase != 4) {
                AppUtils.hideView(view);
            } else {
                view.setBackgroundResource(com.garvovel.lasting.R.drawable.img_on_demand_content);
            }
            TextView textView = this.mboundView2;
            adapters.NullChecks.checkNotNullParameter("view", textView);
            // The default top margin is 10 dp; only case 4 lowers it to 5 dp.
            int topMargin = DimensionUtils.dpToPx(10);
            if (courseCategory == null) {
                labelCase = -1;
            } else {
                labelCase = ContentTypeSwitchMap.courseCategoryMap[courseCategory.ordinal()];
            }
            String label;
            if (labelCase == 1) {
                label = textView.getContext().getString(com.garvovel.lasting.R.string.series_label);
            } else if (labelCase == 2) {
                label = textView.getContext().getString(com.garvovel.lasting.R.string.live_classes_label);
                // Cases 2 and 4 pass the string through TextFormatter.format after a non-null
                // check, while cases 1 and 3 use the raw resource string.
                adapters.NullChecks.checkNotNullExpressionValue("view.context.getString(R…tring.live_classes_label)", label);
                label = TextFormatter.format(label);
            } else if (labelCase == 3) {
                label = textView.getContext().getString(com.garvovel.lasting.R.string.meditations_label);
            } else if (labelCase != 4) {
                // The text is cleared with setText(null) and the view hidden, but the 10 dp top
                // margin is still applied.
                label = null;
                AppUtils.hideView(textView);
            } else {
                topMargin = DimensionUtils.dpToPx(5);
                label = textView.getContext().getString(com.garvovel.lasting.R.string.on_demand_classes_label);
                adapters.NullChecks.checkNotNullExpressionValue("view.context.getString(R….on_demand_classes_label)", label);
                label = TextFormatter.format(label);
            }
            // Only the top margin is passed; the other three arguments are null.
            AppUtils.setMargins(textView, null, topMargin, null, null);
            textView.setText(label);
            AppCompatImageView imageView = this.imageView;
            adapters.NullChecks.checkNotNullParameter("imageView", imageView);
            // Stays null in the hidden case, so setImageResource is skipped and the previous image
            // remains.
            Integer iconRes = null;
            if (courseCategory == null) {
                iconCase = -1;
            } else {
                iconCase = ContentTypeSwitchMap.courseCategoryMap[courseCategory.ordinal()];
            }
            if (iconCase == 1) {
                iconRes = com.garvovel.lasting.R.drawable.ic_content_series;
            } else if (iconCase == 2) {
                iconRes = com.garvovel.lasting.R.drawable.ic_content_live_classes;
            } else if (iconCase == 3) {
                iconRes = com.garvovel.lasting.R.drawable.ic_content_meditations;
            } else if (iconCase != 4) {
                AppUtils.hideView(imageView);
            } else {
                iconRes = com.garvovel.lasting.R.drawable.ic_content_ondemand;
            }
            if (iconRes != null) {
                imageView.setImageResource(iconRes.intValue());
            }
        }
    }

    @Override
    public final void onClick(View view, int i) {
        // Both the clicked view and the callback id are ignored; the current cell, which may be
        // null, goes to the listener only when one is set.
        ChatEventListener chatEventListener = this.viewModel;
        ContentTypeCell contentTypeCell = this.listener;
        if ((chatEventListener != null ? 1 : 0) != 0) {
            chatEventListener.onEvent(contentTypeCell);
        }
    }
}
