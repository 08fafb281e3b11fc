/*
 * Abstract binding for the delete-account screen. The constructor stores eight references, among
 * them an editable verification input, three subscription buttons and two included-layout
 * bindings. The enableButton and showProgress variables live in public boolean fields, which start
 * false as Java defaults. The getters return those fields, and the abstract setters are left to a
 * subclass.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_delete_account layout.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    public final android.widget.TextView deleteAccountButton;
    public final android.widget.TextView deleteAccountDescription;
    public final androidx.appcompat.widget.AppCompatEditText deleteVerifyInput;
    public final android.widget.TextView googlePlaySubscriptionButton;
    /**
     * This is the generated binding of an include, so header views and variables are reached
     * through it, not as a View.
     */
    public final com.cyletix.lasting.databinding.HeaderBinding headerLayout;
    public final android.widget.TextView itunesSubscriptionButton;
    public final android.widget.TextView lastingWebSubscriptionButton;
    public final com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude;
    public boolean mEnableButton;
    public boolean mShowProgress;

    public FragmentDeleteAccountBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView deleteAccountButton, android.widget.TextView deleteAccountDescription, androidx.appcompat.widget.AppCompatEditText deleteVerifyInput, android.widget.TextView googlePlaySubscriptionButton, com.cyletix.lasting.databinding.HeaderBinding headerLayout, android.widget.TextView itunesSubscriptionButton, android.widget.TextView lastingWebSubscriptionButton, com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude) {
        super(bindingComponent, root, localFieldCount);
        this.deleteAccountButton = deleteAccountButton;
        this.deleteAccountDescription = deleteAccountDescription;
        this.deleteVerifyInput = deleteVerifyInput;
        this.googlePlaySubscriptionButton = googlePlaySubscriptionButton;
        this.headerLayout = headerLayout;
        this.itunesSubscriptionButton = itunesSubscriptionButton;
        this.lastingWebSubscriptionButton = lastingWebSubscriptionButton;
        this.progressInclude = progressInclude;
    }

    /**
     * The getter below only returns mEnableButton and reads no view, so it reflects whatever the
     * subclass setter last stored.
     */
    public abstract void setEnableButton(boolean EnableButton);

    public boolean getEnableButton() {
        return mEnableButton;
    }

    public abstract void setShowProgress(boolean ShowProgress);

    public boolean getShowProgress() {
        return mShowProgress;
    }
}

