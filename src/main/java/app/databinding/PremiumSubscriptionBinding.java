/*
 * Binds one subscription plan card from a plan cell: its price, its most-popular flag, its
 * selected state and the billing period from its SkuDetails. setVariable stores the cell under id
 * 7 and requests a rebind. executeBindings reads the cell once, picks the card background from the
 * selected state, writes the price and flag, and turns the period code into a title. A card click
 * goes through onClick to the cell's listener, which receives the cell itself.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.garvovel.lasting.R;

import callback.ClickHandler;
import app.premium.cell.PremiumPlanCell;

public final class PremiumSubscriptionBinding extends WorkshopCardBinding implements ClickHandler.ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 viewModel, 0x2 initial bind, 0x4/0x8 viewModel.selected false/true
    public long mDirtyFlags = -1L;
    /**
     * The inner layout at slot 2, whose background switches between the selected and unselected
     * card drawables.
     */
    public final ConstraintLayout mboundView2;
    /**
     * Click callback with id 1, attached to the card view on the first bind; onClick ignores the
     * id because it is the only callback.
     */
    public final ClickHandler mCallback10;
    /** The bound plan cell (variable 7); it takes the place of the base class's card view model. */
    public PremiumPlanCell viewModel;

    static {
        sViewsWithIds.put(R.id.subscription_length_text, 6);
    }

    public PremiumSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 the root, 1 the card, 2 the inner layout, and 3 to 5 the text
        // views, which go to the base class in the order 5, 4, 3. Slot 6 holds the length text
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PremiumSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback10 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set, but executeBindings treats bit 1 and bit 2 alike,
            // so this also redraws the plan views from the current cell.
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
        if (7 == variableId) {
            this.viewModel = (PremiumPlanCell) variable;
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
        PremiumPlanCell viewModel = this.viewModel;
        boolean singlePeriod = false;
        Drawable viewModelSelectedDrawable = null;
        long viewModelFlags = dirtyFlags & 3L;
        String skuDetailsPrice;
        boolean viewModelMostPopular;
        SkuDetails viewModelSkuDetails;
        if (viewModelFlags != 0L) {
            boolean viewModelSelected;
            // With no cell, the defaults are an unselected background, a false most-popular flag
            // and a null price, and the title is left as it was.
            if (viewModel != null) {
                skuDetailsPrice = viewModel.getSkuDetails().getPrice();
                viewModelMostPopular = viewModel.isMostPopular();
                viewModelSelected = viewModel.isSelected();
                viewModelSkuDetails = viewModel.getSkuDetails();
            } else {
                viewModelSkuDetails = null;
                skuDetailsPrice = null;
                viewModelMostPopular = false;
                viewModelSelected = false;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= viewModelSelected ? 8L : 4L;
            }
            Context context;
            int backgroundRes;
            if (viewModelSelected) {
                context = this.mboundView2.getContext();
                backgroundRes = R.drawable.premium_card_selected_background;
            } else {
                context = this.mboundView2.getContext();
                backgroundRes = R.drawable.premium_card_background;
            }
            viewModelSelectedDrawable = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            viewModelSkuDetails = null;
            skuDetailsPrice = null;
            viewModelMostPopular = false;
        }
        // The click listener is attached only on the pass that carries bit 2, so later cell
        // changes keep the same callback.
        if ((dirtyFlags & 2L) != 0L) {
            this.cardView.setOnClickListener(mCallback10);
        }
        // Views are written only under the same bit 1 or bit 2 test that filled the locals, so the
        // null drawable left for the clean case is never applied.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView2.setBackground(viewModelSelectedDrawable);
            kv.j_2.m1(this.detailView, viewModelMostPopular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, skuDetailsPrice);
            TextView titleView = this.titleView;
            if (viewModelSkuDetails != null) {
                // ISO 8601 period such as "P1M" becomes "1 Month"
                String subscriptionPeriod = viewModelSkuDetails.getSubscriptionPeriod();
                String periodText = "";
                // A period shorter than three characters leaves the text empty. The digit at index
                // 1 picks singular or plural and the letter at index 2 picks the unit: "P6M" gives
                // "6 Months" and "P1Y" gives "1 Year". Any other unit letter leaves only the digit
                // and a space.
                if (subscriptionPeriod.length() >= 3) {
                    if (subscriptionPeriod.charAt(1) == '1') {
                        singlePeriod = true;
                    }
                    char unit = subscriptionPeriod.charAt(2);
                    if (unit == 'W') {
                        if (singlePeriod) {
                            periodText = "Week";
                        } else {
                            periodText = "Weeks";
                        }
                    } else if (unit == 'M') {
                        if (singlePeriod) {
                            periodText = "Month";
                        } else {
                            periodText = "Months";
                        }
                    } else if (unit == 'Y') {
                        if (singlePeriod) {
                            periodText = "Year";
                        } else {
                            periodText = "Years";
                        }
                    }
                    periodText = subscriptionPeriod.charAt(1) + " " + periodText;
                }
                titleView.setText(periodText);
            }
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        PremiumPlanCell viewModel = this.viewModel;
        // A null cell, or a cell without a listener, drops the click.
        if (viewModel != null) {
            PremiumSubscriptionButton.PlanSelectionListener viewModelListener = viewModel.getListener();
            if (viewModelListener != null) {
                viewModelListener.onPlanSelected(viewModel);
            }
        }
    }
}
