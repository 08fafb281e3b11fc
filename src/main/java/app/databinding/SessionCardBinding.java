/*
 * Abstract binding for a session card built from three included bindings (header, toggle actions
 * and title footer) plus a LinearLayout container. It stores five boolean flags and a Page. Every
 * flag has two abstract setters, setIsX and setX, so a concrete subclass implements eleven setters
 * in all.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.data.session.Page;

public abstract class SessionCardBinding extends ViewDataBinding {

    public final app.databinding.HeaderBinding3 header;
    public final app.databinding.BaseToggleBinding actions;
    public final app.databinding.TitleTextBinding2 footer;
    public final android.widget.LinearLayout container;
    public boolean mIsExpanded;
    public boolean mIsPartnerAdded;
    public boolean mIsLive;
    public boolean mIsBooked;
    public boolean mIsPinned;
    public Page mPage;

    public SessionCardBinding(Object _bindingComponent, View _root,
                              HeaderBinding3 header, BaseToggleBinding actions, TitleTextBinding2 footer,
                              LinearLayout container) {
        // Three observable local fields are reserved in ViewDataBinding.
        super(_bindingComponent, _root, 3);
        this.header = header;
        this.actions = actions;
        this.footer = footer;
        this.container = container;
    }

    /**
     * The setIs… setters and their shorter twins below cover the same five flags, and a subclass
     * must implement both setters of each pair.
     */
    public abstract void setIsExpanded(boolean isExpanded);

    public abstract void setIsPartnerAdded(boolean isPartnerAdded);

    public abstract void setIsLive(boolean isLive);

    public abstract void setIsBooked(boolean isBooked);

    public abstract void setIsPinned(boolean isPinned);

    public abstract void setPage(Page page);

    public abstract void setPinned(boolean pinned);

    public abstract void setLive(boolean live);

    public abstract void setBooked(boolean booked);

    public abstract void setPartnerAdded(boolean partnerAdded);

    public abstract void setExpanded(boolean expanded);
}
