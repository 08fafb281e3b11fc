package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.garvovel.lasting.R;

import callback.ClickHandler;
import app.home.cells.HomeBannerTimerCell;

public final class HomeBannerTimerBinding extends DialogHeaderBinding implements ClickHandler.ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 viewModel, 0x2 initial bind
    public long mDirtyFlags = -1L;
    /**
     * The root is kept as a field because it gets a click listener and a bound state from the
     * cell's showBanner flag.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Click id 1 belongs to the root and id 2 to the iconView; onClick switches on these ids.
     */
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback5;

    static {
        sViewsWithIds.put(R.id.timer, 3);
    }

    public HomeBannerTimerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the titleView, 2 the iconView and 3 the timer, which is found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeBannerTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the titleView, then the timer, then the iconView, which is not the slot
        // order.
        super(root, (TextView) bindings[1], (TextView) bindings[3], (AppCompatImageView) bindings[2], bindingComponent);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback4 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 2);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 7 carries the HomeBannerTimerCell.
        if (7 == variableId) {
            this.viewModel = (HomeBannerTimerCell) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeBannerTimerCell viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 3L;
        String viewModelTitle;
        boolean viewModelShowBanner;
        // With a dirty bit set but no cell, a null titleView and a false showBanner are bound, so
        // clearing the cell resets these views.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
            viewModelShowBanner = viewModel.getShowBanner();
        } else {
            viewModelTitle = null;
            viewModelShowBanner = false;
        }
        if (viewModelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            kv.j_2.p1(this.mboundView0, viewModelShowBanner);
        }
        // Listeners are attached only on a full bind; both handlers read the current cell when
        // clicked.
        if ((dirtyFlags & 2L) != 0L) {
            this.iconView.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // An iconView click (2) reports onTimerFinished. A root click (1) calls onActionClick with the
        // cell's link. A null cell or listener ignores the click.
        switch (callbackArg_1) {
            case 2: {
                HomeBannerTimerCell viewModel = this.viewModel;
                if (viewModel != null) {
                    HomeBannerTimerLayout.HomeBannerListener viewModelTimerLayoutListener = viewModel.getTimerLayoutListener();
                    if (viewModelTimerLayoutListener != null) {
                        viewModelTimerLayoutListener.onTimerFinished();
                    }
                }
                break;
            }
            case 1: {
                HomeBannerTimerCell viewModel = this.viewModel;
                if (viewModel != null) {
                    HomeBannerTimerLayout.HomeBannerListener viewModelTimerLayoutListener = viewModel.getTimerLayoutListener();
                    if (viewModelTimerLayoutListener != null) {
                        viewModelTimerLayoutListener.onActionClick(viewModel.getLink());
                    }
                }
                break;
            }
        }
    }
}
