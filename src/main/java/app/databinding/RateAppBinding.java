/*
 * Binds a rate-app card that switches between its content and a shimmer placeholder, and forwards
 * icon taps to a callback. The data source's clickable flag decides which of the two is shown. The
 * icon's listener is a ClickHandler created with callback id 1, and its onClick calls the stored
 * handler's onSuccess. The included shimmer_rate_app binding is held as a contained binding, so
 * invalidation, pending checks, the lifecycle owner and execution are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import app.callback.Callback2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvovel.lasting.R;
import ui.header.BaseHeaderCell;
import app.home.cells2.PlaceholderCell;
import callback.ClickHandler;

public final class RateAppBinding extends BaseShimmerBinding implements ClickHandler.ClickListener {
    /**
     * Describes one include within the six-slot binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 rate app handler, 0x2 data source, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    public final CardView mCardView;
    public final BaseLayoutBinding mShimmerRate;
    public final ClickHandler mClickListener;

    static {
        String[] layouts = {"shimmer_rate_app"};
        // The include sits inside the view at slot 3, the shimmer layout, and its binding is
        // placed in slot 4.
        sIncludes.setIncludes(3, layouts, new int[]{4}, new int[]{R.layout.shimmer_rate_app});
        sViewsWithIds = new SparseIntArray();
        // The rating text has no binding tag, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.rating_text, 5);
    }

    public RateAppBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before they are handed to the base binding.
    private RateAppBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (TextView) bindings[5], (ShimmerFrameLayout) bindings[3]);
        ((BaseShimmerBinding) this).iconView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mCardView = (CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mShimmerRate = (BaseLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one.
        if (this.mShimmerRate != null) {
            setContainedBinding(this.mShimmerRate);
        }
        ((BaseShimmerBinding) this).shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created after the views are set up. The callback id 1 returns in onClick's callbackId,
        // which onClick does not read.
        this.mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j_2;
        boolean showShimmer;
        synchronized (this) {
            j_2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseHeaderCell baseHeaderCell = this.dataSource;
        boolean showContent = false;
        // 6 is the data-source bit 0x2 plus the full-rebind bit 0x4.
        long dataFlags = j_2 & 6;
        if (dataFlags != 0) {
            if (baseHeaderCell != null) {
                // A clickable source shows the shimmer and hides the card. A non-clickable or null
                // source does the reverse: showContent starts false, showShimmer copies it, and
                // the XOR with true shows the card.
                showContent = baseHeaderCell.getClickable();
            }
            showShimmer = showContent;
            showContent ^= true;
        } else {
            showShimmer = false;
        }
        // The icon listener is attached only on a full rebind, meaning after construction or
        // invalidateAll.
        if ((j_2 & 4) != 0) {
            this.iconView.setOnClickListener(this.mClickListener);
        }
        if (dataFlags != 0) {
            BindingAdapters.setVisible(this.mCardView, showContent);
            BindingAdapters.setVisible(((BaseShimmerBinding) this).shimmerLayout, showShimmer);
        }
        // The included binding is executed on every pass, whatever the flags.
        executeBindingsOn(this.mShimmerRate);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.mShimmerRate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is reset too, so its next pass redraws fully.
        this.mShimmerRate.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mShimmerRate.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Id 41 is the rate-app handler and id 7 the data source. The handler's bit 0x1 is never
        // tested in executeBindings, because onClick reads the field at tap time.
        if (41 == variableId) {
            setRateAppHandler((Callback2) value);
        } else {
            if (7 != variableId) {
                return false;
            }
            this.dataSource = (PlaceholderCell) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        return true;
    }

    @Override // listeners.ClickHandler.ClickListener
    public final void onClick(View view, int callbackId) {
        // With no handler set, a tap does nothing.
        Callback2 handler = ((BaseShimmerBinding) this).viewModel;
        if (handler != null) {
            handler.onSuccess();
        }
    }

    @Override // app.databinding.BaseShimmerBinding
    public final void setRateAppHandler(Callback2 callback2) {
        ((BaseShimmerBinding) this).viewModel = callback2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setModel(PlaceholderCell paramPlaceholderCell) {
        // No variable of this layout takes this value.
    }
}
