/*
 * Abstract binding for the change-password screen. The constructor keeps seven references, and two
 * of them, headerLayout and progressInclude, are bindings of included layouts rather than Views.
 * The User and showProgress variables sit in public fields that the getters return as is. The
 * abstract setters are left to a subclass, which decides how the views react.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_change_password layout.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    public final android.widget.TextView description;
    /**
     * This is a binding object, so the header's own views and variables are reached through it.
     */
    public final com.cyletix.lasting.databinding.HeaderBinding headerLayout;
    public final android.widget.LinearLayout myInfoContainer;
    public final com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude;
    public final android.widget.ScrollView scrollContainer;
    public final android.widget.TextView sendEmailButton;
    public final android.widget.TextView title;
    public boolean mShowProgress;
    public com.cyletix.lasting.data.user.User mUser;

    public FragmentChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView description, com.cyletix.lasting.databinding.HeaderBinding headerLayout, android.widget.LinearLayout myInfoContainer, com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude, android.widget.ScrollView scrollContainer, android.widget.TextView sendEmailButton, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.headerLayout = headerLayout;
        this.myInfoContainer = myInfoContainer;
        this.progressInclude = progressInclude;
        this.scrollContainer = scrollContainer;
        this.sendEmailButton = sendEmailButton;
        this.title = title;
    }

    public abstract void setUser(com.cyletix.lasting.data.user.User User);

    public com.cyletix.lasting.data.user.User getUser() {
        return mUser;
    }

    public abstract void setShowProgress(boolean ShowProgress);

    public boolean getShowProgress() {
        return mShowProgress;
    }
}

