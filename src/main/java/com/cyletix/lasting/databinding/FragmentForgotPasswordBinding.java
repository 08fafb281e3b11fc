/*
 * Abstract binding for the forgot-password screen, holding the email input, header, progress
 * include, reset button and title. headerLayout is typed as the HeaderLayout view itself rather
 * than an include binding, while progressInclude is still a binding. The one variable, a
 * ForgotPasswordViewModel, is kept in mViewModel. setViewModel is abstract, and getViewModel
 * returns the field, which is null until something sets it.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_forgot_password layout.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText emailEditText;
    public final com.cyletix.lasting.v2.components.HeaderLayout headerLayout;
    public final com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude;
    public final android.widget.TextView resetPasswordButton;
    public final android.widget.TextView title;
    public com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel mViewModel;

    public FragmentForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText emailEditText, com.cyletix.lasting.v2.components.HeaderLayout headerLayout, com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude, android.widget.TextView resetPasswordButton, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.emailEditText = emailEditText;
        this.headerLayout = headerLayout;
        this.progressInclude = progressInclude;
        this.resetPasswordButton = resetPasswordButton;
        this.title = title;
    }

    public abstract void setViewModel(com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel ViewModel);

    public com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}

