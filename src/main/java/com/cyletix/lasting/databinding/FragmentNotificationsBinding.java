/*
 * Holds the views of the notifications screen, two of them as nested bindings for included
 * layouts, plus two variables: a showProgress flag and a user. Subclasses supply both setters. The
 * getters only read the public fields, and getUser casts the Object-typed user field back to User.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_notifications layout.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * A binding of the included header layout rather than a view; its own views are reached
     * through it.
     */
    public final com.cyletix.lasting.databinding.HeaderBinding headerLayout;
    public final androidx.appcompat.widget.SwitchCompat messagesToggle;
    public final android.widget.LinearLayout myPartnerContainer;
    public final android.widget.LinearLayout notificationsContainer;
    public final androidx.appcompat.widget.SwitchCompat partnerToggle;
    public final com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude;
    public final android.widget.TextView title;
    /**
     * Public and mutable, so getShowProgress returns whatever was last stored, false by default.
     */
    public boolean mShowProgress;
    /**
     * Kept as Object; only getUser narrows it, by a cast.
     */
    public Object mUser;

    public FragmentNotificationsBinding(Object bindingComponent, View root, int localFieldCount, com.cyletix.lasting.databinding.HeaderBinding headerLayout, androidx.appcompat.widget.SwitchCompat messagesToggle, android.widget.LinearLayout myPartnerContainer, android.widget.LinearLayout notificationsContainer, androidx.appcompat.widget.SwitchCompat partnerToggle, com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude, android.widget.TextView title) {
        // localFieldCount is passed on unchanged to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.messagesToggle = messagesToggle;
        this.myPartnerContainer = myPartnerContainer;
        this.notificationsContainer = notificationsContainer;
        this.partnerToggle = partnerToggle;
        this.progressInclude = progressInclude;
        this.title = title;
    }

    public abstract void setShowProgress(boolean showProgress);

    public abstract void setUser(com.cyletix.lasting.data.user.User User);

    public com.cyletix.lasting.data.user.User getUser() {
        // A null field returns null; any non-User object stored in mUser makes this cast throw
        // ClassCastException.
        return (com.cyletix.lasting.data.user.User) mUser;
    }

    public boolean getShowProgress() {
        return mShowProgress;
    }
}

