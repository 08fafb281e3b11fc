/*
 * Binds an action row for adding to or removing from home: an icon and a text that depend on the
 * in-home state, enabled or disabled colours and clickability, and a title that shows either the
 * "view sessions" string or a supplied label. Each of the four real setters stores its value in a
 * base field, sets one dirty bit, notifies its variable id and requests a rebind. executeBindings
 * masks the flags per view group, so a group is rewritten only when one of its inputs or the
 * full-rebind bit 0x10 is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import com.garvovel.lasting.R;
import util.DimensionUtils;

public final class HomeActionBinding extends BaseIconTextBinding {
    // Dirty bits: 0x1 in home, 0x2 label, 0x4 show sessions, 0x8 enabled, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    public final TextView mSessionsText;

    public HomeActionBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's five tagged views, with no includes and no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Receives the views mapped from the layout before they are handed to the base binding.
    private HomeActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the title, slot 2 the icon, slot 1 the container and slot 0 the root
        // RelativeLayout. Slot 3 is kept here as mSessionsText.
        super(view, (TextView) bindings[4], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], bindingComponent);
        ((BaseIconTextBinding) this).iconView.setTag(null);
        ((BaseIconTextBinding) this).containerLayout.setTag(null);
        ((BaseIconTextBinding) this).titleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mSessionsText = (TextView) bindings[3];
        this.mSessionsText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean inHome = this.expanded;
        String sessionsLabel = this.label;
        boolean showSessions = this.visibleState;
        boolean actionEnabled = this.selected;
        // 0x11 is the in-home bit 0x1 plus the full-rebind bit 0x10.
        long homeFlags = dirtyFlags & 0x11L;
        Drawable homeIcon;
        String homeText;
        if (homeFlags != 0L) {
            if (homeFlags != 0L) {
                long flags;
                long extraFlags;
                if (inHome) {
                    // The branch bits added here (0x20 to 0x100) and below all lie above 0x1F, so
                    // they never alter the later masks 0x16, 0x18 or 0x11.
                    flags = dirtyFlags | 0x40L;
                    extraFlags = 256L;
                } else {
                    flags = dirtyFlags | 0x20L;
                    extraFlags = 128L;
                }
                dirtyFlags = flags | extraFlags;
            }
            homeIcon = DimensionUtils.getDrawable(this.iconView.getContext(),
                    inHome ? R.drawable.ic_remove_home : R.drawable.ic_add_home);
            Resources resources;
            int textRes;
            if (inHome) {
                // Both branches read resources from mSessionsText and differ only in the string
                // id. The resulting add or remove text is written into mSessionsText, not into the
                // title.
                resources = this.mSessionsText.getResources();
                textRes = R.string.remove_from_home;
            } else {
                resources = this.mSessionsText.getResources();
                textRes = R.string.add_to_home;
            }
            homeText = resources.getString(textRes);
        } else {
            homeText = null;
            homeIcon = null;
        }
        int iconTint = 0;
        // 0x16 covers the label bit 0x2, the show-sessions bit 0x4 and the full-rebind bit 0x10.
        long labelFlags = dirtyFlags & 0x16L;
        boolean useLabel;
        if (labelFlags != 0L) {
            // The label is used only when sessions are not shown. With showSessions true the title
            // gets the "view sessions" string. With it false the title gets the stored label,
            // which may be null.
            useLabel = !showSessions;
            if (labelFlags != 0L) {
                dirtyFlags |= useLabel ? 16384L : 8192L;
            }
        } else {
            useLabel = false;
        }
        // 0x18 is the enabled bit 0x8 plus the full-rebind bit.
        long enabledFlags = dirtyFlags & 0x18L;
        int textColor;
        if (enabledFlags != 0L) {
            if (enabledFlags != 0L) {
                long flags;
                long extraFlags;
                if (actionEnabled) {
                    flags = dirtyFlags | 0x400L;
                    extraFlags = 4096L;
                } else {
                    flags = dirtyFlags | 0x200L;
                    extraFlags = 2048L;
                }
                dirtyFlags = flags | extraFlags;
            }
            TextView homeTextView = this.mSessionsText;
            // Text and icon both use black when enabled and the disabled colour otherwise.
            textColor = actionEnabled ? ViewDataBinding.getColorFromResource(homeTextView, R.color.black)
                    : ViewDataBinding.getColorFromResource(homeTextView, R.color.disabled);
            AppCompatImageView icon = this.iconView;
            iconTint = actionEnabled ? ViewDataBinding.getColorFromResource(icon, R.color.black)
                    : ViewDataBinding.getColorFromResource(icon, R.color.disabled);
        } else {
            // When this group is not dirty, the colours stay 0. They are never applied, because
            // the write step checks the same 0x18 mask.
            textColor = 0;
        }
        long sessionsFlags = dirtyFlags & 0x16L;
        // For example, after setShowSessions(false) and setSessionsText("3 sessions"), the title
        // becomes "3 sessions". After setShowSessions(true), it becomes the "view sessions"
        // string.
        String sessionsText = sessionsFlags != 0L
                ? !useLabel ? titleView.getResources().getString(R.string.view_sessions) : sessionsLabel
                : null;
        if ((0x11L & dirtyFlags) != 0L) {
            BindingAdapters.setImageDrawable(this.iconView, homeIcon);
            TextBindingAdapter.setText(this.mSessionsText, homeText);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // setImageTintList exists from API 21, so on older builds the icon keeps its own
            // colours.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
            }
            ((BaseIconTextBinding) this).containerLayout.setClickable(actionEnabled);
            ((BaseIconTextBinding) this).titleView.setEnabled(actionEnabled);
            this.mSessionsText.setEnabled(actionEnabled);
            this.mSessionsText.setTextColor(textColor);
        }
        if (sessionsFlags != 0L) {
            TextBindingAdapter.setText(((BaseIconTextBinding) this).titleView, sessionsText);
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
            // 0x10 is included in all three group masks, so every view group is rewritten.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids: 1 is in-home, 4 the sessions label, 79 show sessions and 15 enabled. Any
        // other id returns false.
        if (1 == variableId) {
            setInHome((Boolean) value);
            return true;
        }
        if (4 == variableId) {
            setSessionsText((String) value);
            return true;
        }
        if (79 == variableId) {
            setShowSessions((Boolean) value);
            return true;
        }
        if (15 != variableId) {
            return false;
        }
        setActionEnabled((Boolean) value);
        return true;
    }

    @Override // app.databinding.BaseIconTextBinding
    public final void setInHome(boolean inHome) {
        // Stored in the base field expanded, which executeBindings reads as the in-home state.
        this.expanded = inHome;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.databinding.BaseIconTextBinding
    public final void setSessionsText(String sessionsText) {
        // Stored in the base field label. setLabel also reaches this setter, so both share dirty
        // bit 0x2.
        this.label = sessionsText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // app.databinding.BaseIconTextBinding
    public final void setActionEnabled(boolean actionEnabled) {
        // Stored in the base field selected, which drives colours, clickability and enabled state.
        this.selected = actionEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override // app.databinding.BaseIconTextBinding
    public final void setShowSessions(boolean showSessions) {
        // Stored in the base field visibleState, which executeBindings reads to choose between the
        // label and "view sessions".
        this.visibleState = showSessions;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setVisibleState(boolean paramBoolean) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setSelected(boolean paramBoolean) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setLabel(String paramString) {
        // Uses the same label field, dirty bit and id 4 notification as setSessionsText.
        setSessionsText(paramString);
    }

    @Override
    public final void setExpanded(boolean paramBoolean) {
        // No variable of this layout takes this value.
    }
}
