/*
 * Shows a cross-sell banner in settings whose label, colors, background and icon come from the
 * remote-config banner, not from any bound variable. executeBindings reads
 * RemoteConfigValues.INSTANCE and derives an AppType and a white-or-black tint. It then writes the
 * container background, label text and color, icon image and the tinted icon's tint. Only bit 1 of
 * dirtyFlags drives that work, and invalidateAll is what sets it. So the config is read again only
 * after construction or a later invalidateAll call. Access to dirtyFlags is guarded by
 * synchronizing on this binding.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import app.remoteconfig.data.AppType;
import app.remoteconfig.data.CrossSellSettingsBanner;
import app.remoteconfig.RemoteConfigValues;
import app.util.AppUtils;

public final class CrossSellSettingsBinding extends CrossSellBaseBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, the only
     * bit executeBindings tests before writing views.
     */
    public long dirtyFlags = -1L;

    public final AppCompatImageView iconView;

    public final AppCompatImageView tintedIcon;

    public CrossSellSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views from the layout: index 0 is the root ConstraintLayout, 1
        // the container, 2 the icon, 3 the label and 4 the tinted icon, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CrossSellSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , bindingComponent
        );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.container.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.tintedIcon = (AppCompatImageView) bindings[4];
        this.tintedIcon.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the banner dirty and requests a rebind, so the first pass reads the remote config.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change made while bindings run sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int labelColor = 0;
        AppType appType = null;
        long bannerDirty = dirtyFlags & 1L;
        String labelText;
        boolean isLc;
        if (bannerDirty != 0L) {
            // read the delegated cross-sell banner property of the remote config
            RemoteConfigValues values = RemoteConfigValues.INSTANCE;
            CrossSellSettingsBanner banner = values.getCrossSellSettingsBanner();
            // A null banner leaves labelText and appType null, which later hides the container and
            // the icon.
            if (banner != null) {
                labelText = banner.getLabel();
                appType = banner.getApp();
            } else {
                labelText = null;
            }
            isLc = appType == AppType.LC;
            // Bit 4 marks AppType.LC. Bit 2 marks every other case, including a null app type.
            if (bannerDirty != 0L) {
                if (isLc) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 2L;
                }
            }
        } else {
            labelText = null;
            isLc = false;
        }
        // Traced: LP sets bit 2 and gives white here, and LC is switched to white just below. LI,
        // null and any other type stay black.
        boolean whiteTint = (2L & dirtyFlags) != 0L && appType == AppType.LP;
        long colorDirty = dirtyFlags & 1L;
        int iconColor;
        if (colorDirty != 0L) {
            if (isLc) {
                whiteTint = true;
            }
            if (colorDirty != 0L) {
                long withColorFlag;
                long withLabelFlag;
                if (whiteTint) {
                    withColorFlag = dirtyFlags | 0x10L;
                    withLabelFlag = 64L;
                } else {
                    withColorFlag = dirtyFlags | 8L;
                    withLabelFlag = 32L;
                }
                dirtyFlags = withColorFlag | withLabelFlag;
            }
            AppCompatImageView tintedIcon = this.tintedIcon;
            // Each color is resolved against its own view's context from R.color.white or
            // R.color.black.
            iconColor = whiteTint ? ViewDataBinding.getColorFromResource(tintedIcon, R.color.white)
                    : ViewDataBinding.getColorFromResource(tintedIcon, R.color.black);
            labelColor = whiteTint ? ViewDataBinding.getColorFromResource(this.label, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.label, R.color.black);
        } else {
            iconColor = 0;
        }
        // All view writes below happen only when bit 1 is set, so a pass with clean flags changes
        // nothing.
        if ((dirtyFlags & 1L) != 0L) {
            View container = this.container;
            // The null check has to come before the switch, because switching on a null enum
            // throws NullPointerException. A missing or unlisted type goes to AppUtils.hideView
            // instead of getting a background.
            if (appType == null) {
                AppUtils.hideView(container);
            } else {
                switch (appType) {
                    case LI:
                        container.setBackgroundResource(R.drawable.bg_cross_sell_rounded_li);
                        break;
                    case LC:
                        container.setBackgroundResource(R.drawable.bg_cross_sell_rounded_lc);
                        break;
                    case LP:
                        container.setBackgroundResource(R.drawable.bg_cross_sell_rounded_lp);
                        break;
                    default:
                        AppUtils.hideView(container);
                        break;
                }
            }
            TextBindingAdapter.setText(this.label, labelText);
            this.label.setTextColor(labelColor);
            AppCompatImageView iconView = this.iconView;
            if (appType == null) {
                AppUtils.hideView(iconView);
            } else {
                switch (appType) {
                    case LI:
                        iconView.setImageResource(R.drawable.img_cross_sell_settings_li);
                        break;
                    case LC:
                        iconView.setImageResource(R.drawable.img_cross_sell_settings_lc);
                        break;
                    case LP:
                        iconView.setImageResource(R.drawable.img_cross_sell_settings_lp);
                        break;
                    default:
                        AppUtils.hideView(iconView);
                        break;
                }
            }
            // setImageTintList exists only from API 21 (LOLLIPOP), so on older devices the tinted
            // icon keeps its untinted image.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.tintedIcon.setImageTintList(ColorStateList.valueOf(iconColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from any set bit until executeBindings zeroes the flags.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 1 remains after a full invalidate.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since executeBindings reads no value from a
        // variable.
        return true;
    }
}
