/*
 * Declares the binding for the retreat_prompt_footer_button layout, exposing its reserveButton
 * text view and two bindable strings: a button label and a sub text. The setters are abstract, so
 * a subclass decides how a new value is stored and rebound, and the getters read back the
 * protected fields. The static inflate and bind overloads all route into
 * ViewDataBinding.inflateInternal or bind with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class RetreatPromptFooterButtonBinding extends ViewDataBinding {


    @NonNull
    public final TextView reserveButton;

    /**
     * Read by the getters below; only subclass setters write these fields.
     */
    @Bindable
    protected String mSubText;
    @Bindable
    protected String mButtonText;

    /**
     * The local field count is passed straight to ViewDataBinding; this class only keeps the
     * button view.
     */
    protected RetreatPromptFooterButtonBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView reserveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reserveButton = reserveButton;
    }

    /**
     * The subclass must store the value in mSubText and schedule a rebind for it to show on
     * screen.
     */
    public abstract void setSubText(String subText);

    public String getSubText() {
        return mSubText;
    }

    public abstract void setButtonText(String buttonText);

    public String getButtonText() {
        return mButtonText;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as a child.
     */
    @Nullable
    public static RetreatPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static RetreatPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // Returns a binding whose concrete type is chosen for the given layout id; the cast to
        // this abstract type is made by the generic parameter.
        return ViewDataBinding.<RetreatPromptFooterButtonBinding>inflateInternal(inflater,
                R.layout.retreat_prompt_footer_button, root, attachToRoot, component);
    }

    @NonNull
    public static RetreatPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RetreatPromptFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // The null parent and false attach flag give a detached view, so the layout's root layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<RetreatPromptFooterButtonBinding>inflateInternal(inflater,
                R.layout.retreat_prompt_footer_button, null, false, component);
    }

    @Nullable
    public static RetreatPromptFooterButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static RetreatPromptFooterButtonBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The view must be the root of retreat_prompt_footer_button, or the cast of the returned
        // binding will not match.
        return (RetreatPromptFooterButtonBinding)bind(component, view, R.layout.retreat_prompt_footer_button);
    }
}
