/*
 * Abstract data binding base for a series journey cell. It holds fourteen views of the cell:
 * icons, texts, layouts, a spacer and connector lines. It also stores a Session plus six boolean
 * states, and declares thirteen abstract setters for a concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.cyletix.lasting.data.session.Session;

public abstract class SeriesJourneyCellBaseBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Backing values for seven of the setters below: the session plus the visible, locked,
     * highlighted, active, expanded and completed flags.
     */
    public Session mSession;
    public boolean mVisible;
    public boolean mLocked;
    public boolean mHighlighted;
    public boolean mActive;
    public boolean mExpanded;
    public boolean mCompleted;

    public final AppCompatImageView iconView;
    public final AppCompatImageView statusIcon;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final RelativeLayout overlayLayout;
    public final AppCompatImageView progressIcon;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView timeView;
    /**
     * spacerView is the androidx.legacy Space, not android.widget.Space.
     */
    public final Space spacerView;
    public final View lineView;
    public final LinearLayout footerLayout;
    public final View topLine;
    public final View bottomLine;

    static {
        NONE = 0;
    }

    public SeriesJourneyCellBaseBinding(Object bindingComponent, View root,
        AppCompatImageView iconView, AppCompatImageView statusIcon,
        LinearLayout contentLayout, TextView titleView, RelativeLayout overlayLayout,
        AppCompatImageView progressIcon, TextView subtitleView, TextView durationView,
        TextView timeView, Space spacerView, View lineView, LinearLayout footerLayout,
        View topLine, View bottomLine
    ) {
        // Passes 0 local fields, so no observable fields are watched here; the views are stored
        // exactly in the order the constructor receives them.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.overlayLayout = overlayLayout;
        this.progressIcon = progressIcon;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.timeView = timeView;
        this.spacerView = spacerView;
        this.lineView = lineView;
        this.footerLayout = footerLayout;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setLocked(boolean locked);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setActive(boolean active);

    public abstract void setExpanded(boolean expanded);

    public abstract void setSession(Session session);

    public abstract void setCompleted(boolean completed);

    /**
     * These last six setters have no backing field in this class, so any value they keep must be
     * held by the implementing binding.
     */
    public abstract void setShouldAnimate(boolean z);

    public abstract void setShowTooltip(boolean z);

    public abstract void setShowTopLine(boolean z);

    public abstract void setHasNewNotes(boolean z);

    public abstract void setShowBottomLine(boolean z);

    public abstract void setShowSessionIndicator(boolean z);
}
