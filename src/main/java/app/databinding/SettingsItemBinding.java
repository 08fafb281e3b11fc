/*
 * Abstract holder for a settings row with title and subtitle texts in a ConstraintLayout.
 * Subclasses implement eight setters covering the texts, the icon and color resources, the style
 * and the enabled, visible and selected states, next to matching public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public String titleValue;
    public String subtitleValue;
    /**
     * The resource ids and style default to 0, and the booleans to false, until assigned.
     */
    public int iconResId;
    public int colorResId;
    public int styleValue;
    public boolean isEnabledValue;
    public boolean isVisibleValue;
    public boolean isSelectedValue;

    /**
     * The hierarchy object comes last in this constructor's parameters but is passed first to the
     * base class.
     */
    public SettingsItemBinding(View view, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, Object nearestViewHierarchy) {
        super(nearestViewHierarchy, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(String text);
    public abstract void setSubtitle(String text);
    public abstract void setIconResId(int resId);
    public abstract void setColor(int resId);
    public abstract void setStyle(int style);
    public abstract void setEnabled(boolean enabled);
    public abstract void setVisible(boolean visible);
    public abstract void setSelected(boolean selected);
}
