/*
 * Holds the reset-password screen's views: password and confirmation inputs, the reset button, a
 * title, and nested bindings for the header and small-progress includes. Its single variable,
 * showProgress, has an abstract setter for subclasses, while the getter returns the public field.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_reset_password layout.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText confirmPasswordInput;
    public final com.cyletix.lasting.databinding.HeaderBinding headerLayout;
    public final android.widget.LinearLayout namesContainer;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    /**
     * Nested binding of the small-progress include; that layout's own setShow controls its
     * variable, separately from mShowProgress here.
     */
    public final com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude;
    public final android.widget.TextView resetPasswordButton;
    public final android.widget.TextView title;
    /**
     * Defaults to false, so getShowProgress reports false until something stores true.
     */
    public boolean mShowProgress;

    public FragmentResetPasswordBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText confirmPasswordInput, com.cyletix.lasting.databinding.HeaderBinding headerLayout, android.widget.LinearLayout namesContainer, androidx.appcompat.widget.AppCompatEditText passwordInput, com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude, android.widget.TextView resetPasswordButton, android.widget.TextView title) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordInput = confirmPasswordInput;
        this.headerLayout = headerLayout;
        this.namesContainer = namesContainer;
        this.passwordInput = passwordInput;
        this.progressInclude = progressInclude;
        this.resetPasswordButton = resetPasswordButton;
        this.title = title;
    }

    public abstract void setShowProgress(boolean ShowProgress);

    public boolean getShowProgress() {
        return mShowProgress;
    }
}

