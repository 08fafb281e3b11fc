/*
 * Renders a progress row: a linear indicator with a max, a progress value and a color, a formatted
 * title, and a subtitle whose text depends on the enabled, selected and completion state. Eight
 * setters each store an inherited field, set one dirty bit, notify the property and request a
 * rebind. executeBindings then updates only the views whose inputs changed, and bit 0x100 from
 * invalidateAll forces all of them. The setter names differ from the fields they fill:
 * setIconResId feeds progress, setStyle the max, setColor the subtitle text color, setSubtitle the
 * indicator color string and setTitle the subtitle text.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.MainApplication;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class ProgressSummaryBinding extends SettingsItemBinding {

    /**
     * Taken from slot 3 of the mapped views and then untagged like the others.
     */
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

    public long mDirtyFlags = -1L;

    public ProgressSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four slots: 0 is the ConstraintLayout root, 1 and 2 are the text views and 3 is the
        // progress indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , bindingComponent
        );

        this.progressIndicator = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3];
        this.progressIndicator.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask in executeBindings, so a full invalidation applies every
            // view update.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Boolean and Integer values are unboxed into the primitive setters, so a null value for
        // any of them throws NullPointerException. Ids 40 and 54 take Strings, and unknown ids
        // return false.
        boolean variableSet = true;
        if (35 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (53 == variableId) {
            setIconResId((java.lang.Integer) variable);
        } else if (73 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (84 == variableId) {
            setStyle((java.lang.Integer) variable);
        } else if (40 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (68 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (81 == variableId) {
            setColor((java.lang.Integer) variable);
        } else if (54 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setColor(int Color) {
        // Stores into iconResId, which executeBindings reads as the subtitle's text color under
        // bit 0x40.
        this.iconResId = Color;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean Visible) {
        this.isVisibleValue = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setStyle(int style) {
        // styleValue is read back as the indicator's max under bit 0x8.
        this.styleValue = style;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.isSelectedValue = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        // subtitleValue is read back as the subtitle text under bit 0x10, not as the title.
        this.subtitleValue = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        // titleValue is read back as the indicator color string under bit 0x80.
        this.titleValue = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        this.isEnabledValue = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setIconResId(int IconResId) {
        // colorResId is read back as the indicator's progress under bit 0x2.
        this.colorResId = IconResId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Selected = isSelectedValue;
        int Progress = colorResId;
        boolean Visible = isVisibleValue;
        int Max = styleValue;
        java.lang.String Title = subtitleValue;
        boolean Enabled = isEnabledValue;
        int TextColor = iconResId;
        java.lang.String IndicatorColor = titleValue;
        // 0x13b is 0x100, 0x20, 0x10, 0x8, 0x2 and 0x1, which are the full-refresh, enabled,
        // subtitle-text, max, progress and selected bits that the subtitle text depends on.
        long labelFlags = 0x13bL & dirtyFlags;
        // The text is formatted only when the progress, the max or a full refresh is dirty
        // (0x10a). For example, progress 3 and max 5 pass 3 and 5 to the _of_ format string.
        java.lang.String progressText = labelFlags != 0 && (dirtyFlags & 0x10aL) != 0
                ? String.format(titleText.getResources().getString(com.garvovel.lasting.R.string._of_),
                Integer.valueOf(Progress), Integer.valueOf(Max)) : null;

        if ((dirtyFlags & 0x108L) != 0) {
            progressIndicator.setMax(Max);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            progressIndicator.setProgress(Progress);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null or blank color string falls back to the default_series_progress color
            // resource. Any other string goes to Color.parseColor, which throws
            // IllegalArgumentException if it cannot parse it.
            if (IndicatorColor == null || StringsKt.isBlank(IndicatorColor)) {
                int[] colors = new int[1];
                // Touches MainApplication before its companion is used.
                int marker = MainApplication.initMarker;
                colors[0] = ContextCompat.getColor(MainApplication.Companion.getAppContext(),
                        com.garvovel.lasting.R.color.default_series_progress);
                progressIndicator.setIndicatorColor(colors);
            } else {
                progressIndicator.setIndicatorColor(Color.parseColor(IndicatorColor));
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            adapters.TextBindingAdapter.setText(this.titleText, progressText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The visible flag controls titleText, not the whole row.
            adapters.BindingAdapters.setVisible(this.titleText, Visible);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.subtitleText.setTextColor(TextColor);
        }
        // With enabled false and progress equal to max, the subtitle shows completed_by_partner
        // when selected and completed_by_you otherwise. With enabled false and progress below max,
        // a blank text falls back to partner_label or you_label. With enabled true, the stored
        // text is shown as given, even if null. For example, enabled false, progress 2, max 5,
        // blank text and selected false gives you_label.
        if (labelFlags != 0) {
            if (!Enabled) {
                if (Progress == Max) {
                    int marker = MainApplication.initMarker;
                    subtitleText.setText(MainApplication.Companion.getAppContext()
                            .getString(Selected ? com.garvovel.lasting.R.string.completed_by_partner
                            : com.garvovel.lasting.R.string.completed_by_you));
                } else {
                    if (Title == null || StringsKt.isBlank(Title)) {
                        int marker = MainApplication.initMarker;
                        Title = MainApplication.Companion.getAppContext()
                                .getString(Selected ? com.garvovel.lasting.R.string.partner_label
                                : com.garvovel.lasting.R.string.you_label);
                    }
                    subtitleText.setText(Title);
                }
            } else {
                subtitleText.setText(Title);
            }
        }
    }
}
