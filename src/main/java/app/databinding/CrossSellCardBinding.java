/*
 * Binds a cross-sell banner cell to a card: a call-to-action text with a white trailing arrow, the
 * banner title, a background colour and an image, both chosen by the banner's app type.
 * setVariable stores the cell and sets dirty bit 0x1, and invalidateAll sets 0x2. Both request a
 * rebind. executeBindings takes and clears the flags under the lock, then redraws every view when
 * either bit is set. A null cell or an app type outside the three mapped cases gives a grey
 * background and a hidden image.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.core.content.ContextCompat;
import com.garvovel.lasting.R;
import contact.ContactTypeSwitchMap;
import app.home.cells.CrossSellBannerCell;
import util.DimensionUtils;
import app.remoteconfig.data.AppType;
import app.remoteconfig.data.CrossSellBanner;
import kotlin.text.StringsKt;
import androidx.core.graphics.drawable.DrawableCompat;
import formatting.TextFormatter;
import app.util.AppUtils;

public final class CrossSellCardBinding extends BaseTitleIconBinding {
    // Dirty bits: 0x1 item model, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    public final CardView mCardView;
    public final TextView mTitleText;

    public CrossSellCardBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's tagged views into a four-slot array with no includes and no
        // id-only views. The private constructor reads that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped from the layout before they are handed to the base binding.
    private CrossSellCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes the base title view, which carries the call-to-action text, and slot 1
        // becomes the icon. Slot 0 is the card and slot 2 the banner title. Each tag is cleared,
        // and the root then holds this binding under R.id.dataBinding.
        super(view, (TextView) bindings[3], (AppCompatImageView) bindings[1], bindingComponent);
        ((BaseTitleIconBinding) this).titleView.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        ((BaseTitleIconBinding) this).iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        AppType appType;
        String str2;
        int i_2;
        int i2;
        long j_2;
        synchronized (this) {
            // The flags are copied and cleared inside one lock, so a setVariable call made while
            // views are being written sets fresh bits for the next pass instead of being lost.
            j_2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CrossSellBannerCell crossSellBannerCell = this.itemModel;
        str2 = null;
        // Non-zero on an item change (0x1) or a full rebind (0x2). Either one recomputes and
        // rewrites every view.
        long j3 = j_2 & 3;
        if (j3 != 0) {
            CrossSellBanner crossSell = crossSellBannerCell != null ? crossSellBannerCell.getCrossSell() : null;
            if (crossSell != null) {
                str = crossSell.getTitle();
                appType = crossSell.getApp();
                // The label is read only from a non-null banner. Otherwise str2 keeps its null
                // from above.
                str2 = crossSell.getLabel();
            } else {
                str = null;
                appType = null;
            }
        } else {
            str = null;
            appType = null;
        }
        if (j3 != 0) {
            TextView ctaView = ((BaseTitleIconBinding) this).titleView;
            int arrowColor = ViewDataBinding.getColorFromResource(ctaView, R.color.white);
            // A null or blank call to action is shown as is, without the arrow.
            if (str2 != null && !StringsKt.isBlank(str2)) {
                Drawable drawable = DimensionUtils.getDrawable(ctaView.getContext(), R.drawable.ic_arrow_right_no_padding);
                if (drawable != null) {
                    // Four spaces pad the label, and the index passed is that of the last padding
                    // space. For "Open" the padded string has 8 characters, so 7 is passed.
                    String str3 = str2 + "    ";
                    // The drawable is wrapped before tinting so DrawableCompat can apply the white
                    // tint taken from the resource above.
                    Drawable wrapped = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrapped, arrowColor);
                    ctaView.setText(TextFormatter.withDrawable(str3, wrapped, StringsKt.getLastIndex(str3)));
                } else {
                    ctaView.setText(str2);
                }
            } else {
                ctaView.setText(str2);
            }
            CardView cardView = this.mCardView;
            if (appType != null) {
                // The lookup table turns the enum ordinal into case 1, 2 or 3. A null app type
                // uses -1, so it reaches the grey default branch.
                i_2 = ContactTypeSwitchMap.$SwitchMap$remoteconfig$AppType[appType.ordinal()];
            } else {
                i_2 = -1;
            }
            if (i_2 == 1) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_background_li));
            } else if (i_2 == 2) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_background_lc));
            } else if (i_2 != 3) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.placeholder_grey));
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_background_lp));
            }
            TextBindingAdapter.setText(this.mTitleText, str);
            AppCompatImageView appCompatImageView = ((BaseTitleIconBinding) this).iconView;
            if (appType != null) {
                i2 = ContactTypeSwitchMap.$SwitchMap$remoteconfig$AppType[appType.ordinal()];
            } else {
                i2 = -1;
            }
            // The image is made visible before the switch, so an image hidden on an earlier bind
            // shows again. The default branch hides it once more when no image matches.
            appCompatImageView.setVisibility(View.VISIBLE);
            if (i2 == 1) {
                appCompatImageView.setImageResource(R.drawable.img_cross_sell_banner_li);
            } else if (i2 == 2) {
                appCompatImageView.setImageResource(R.drawable.img_cross_sell_banner_lc);
            } else if (i2 != 3) {
                AppUtils.hideView(appCompatImageView);
            } else {
                appCompatImageView.setImageResource(R.drawable.img_cross_sell_banner_lp);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2. That alone passes the 0x3 check in
            // executeBindings, so everything is redrawn.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 7, the banner cell, is accepted. Any other id returns false and changes
        // nothing.
        if (7 != variableId) {
            return false;
        }
        this.itemModel = (CrossSellBannerCell) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are told of id 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }
}
