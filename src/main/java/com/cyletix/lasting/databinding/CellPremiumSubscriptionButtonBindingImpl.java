/*
 * Binds a premium subscription cell to a selectable card. The selected flag picks the background
 * of the card's content, and the most-popular flag goes to a helper for the badge. The cell's
 * SkuDetails feeds the length, price and period texts. setCell sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears both bits under the lock,
 * recomputes every value when either is set, and attaches the click listener on buttonContainer
 * only for 0x2. A tap passes the whole current cell to its listener.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;
import com.cyletix.lasting.generated.callback.OnClickListener;

public class CellPremiumSubscriptionButtonBindingImpl extends CellPremiumSubscriptionButtonBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so every slot comes from binding tags and this table stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardContent;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public CellPremiumSubscriptionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the container, 1 buttonContainer, 2 cardContent, 3 the type
        // text, 4 the price text, 5 the length text and 6 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellPremiumSubscriptionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, so 6, 5, 4 and 3 become mostPopular,
        // subscriptionLengthText, subscriptionPriceText and subscriptionTypeText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // Each tag only located its view for the bindings array, so it is cleared once the view is
        // held.
        this.buttonContainer.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.cardContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.cardContent.setTag(null);
        this.mostPopular.setTag(null);
        this.subscriptionLengthText.setTag(null);
        this.subscriptionPriceText.setTag(null);
        this.subscriptionTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // This runs after mCallback3 is built, so the pass it schedules with bit 0x2 can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed, since 0x2 alone already covers the
                // full update and the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one treated as the cell; other ids return false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell Cell) {
        // Null is accepted: executeBindings then treats the cell as not selected and not most
        // popular, with no SkuDetails.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This schedules a pass instead of updating the views right away.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes made during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellSkuDetailsGetPrice = null;
        com.android.billingclient.api.SkuDetails cellSkuDetails = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableCardContentContextCobiLastingRDrawablePremiumCardSelectedBackgroundCardContentContextCobiLastingRDrawablePremiumCardBackground = null;
        boolean cellIsSelected = false;
        boolean cellIsMostPopular = false;
        // mCell is read once so every view in the pass reflects the same cell.
        com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell all three values keep their defaults: false, false and null.
                if (cell != null) {
                    // read cell.isMostPopular
                    cellIsMostPopular = cell.isMostPopular();
                    // read cell.isSelected
                    cellIsSelected = cell.isSelected();
                    // read cell.skuDetails
                    cellSkuDetails = cell.getSkuDetails();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(cellIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                // read cell.isSelected ? @drawable/premium_card_selected_background : @drawable/premium_card_background
                androidxAppcompatContentResAppCompatResourcesGetDrawableCardContentContextCobiLastingRDrawablePremiumCardSelectedBackgroundCardContentContextCobiLastingRDrawablePremiumCardBackground = cellIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cardContent.getContext(), R.drawable.premium_card_selected_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cardContent.getContext(), R.drawable.premium_card_background);
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read cell.skuDetails != null ? cell.skuDetails.price : null
                cellSkuDetailsGetPrice = ((cellSkuDetails) != (null)) ? (cellSkuDetails.getPrice()) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh (0x2).
            this.buttonContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardContent, androidxAppcompatContentResAppCompatResourcesGetDrawableCardContentContextCobiLastingRDrawablePremiumCardSelectedBackgroundCardContentContextCobiLastingRDrawablePremiumCardBackground);
            // The raw most-popular flag is passed straight to the helper.
            com.cyletix.lasting.common.binding.DataBindingHelper.setInvisibility(this.mostPopular, cellIsMostPopular);
            // The helpers receive the SkuDetails as read, including null when the cell or its
            // details are missing.
            com.cyletix.lasting.v2.scenes.premium.binding.PremiumViewBinding.setSubscriptionLength(this.subscriptionLengthText, cellSkuDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPriceText, cellSkuDetailsGetPrice);
            com.cyletix.lasting.v2.scenes.premium.binding.PremiumViewBinding.setSubscriptionPeriod(this.subscriptionTypeText, cellSkuDetails);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell cell = mCell;



        // The cell is read at tap time, and a null cell or a null listener makes the tap do
        // nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            // cell.listener
            com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton.PremiumSubscriptionButtonListener cellListener = cell.getListener();
            // cell.listener != null
            boolean cellListenerJavaLangObjectNull = false;



            cellListenerJavaLangObjectNull = (cellListener) != (null);
            if (cellListenerJavaLangObjectNull) {


                // The whole cell is passed, so the receiver gets its SkuDetails and flags along
                // with it.
                cellListener.onItemSelected(cell);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
