/*
 * Declares the typed handles for the activate-coach session layout: the activate and skip text
 * buttons, the content container, an emoji-capable title and the included session-next-button
 * binding. It also holds a bindable Page. Every static inflate and bind overload targets
 * R.layout.fragment_session_activate_coach. The ones without a component use DataBindingUtil's
 * default component, and storing the page is left to the subclass's setPage.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Page;

public abstract class FragmentSessionActivateCoachBinding extends ViewDataBinding {
    @NonNull
    public final TextView activateButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SessionNextButtonBinding nextButtonLayout;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final EmojiAppCompatTextView title;
    /**
     * getPage returns this field as it is, so the value is null until a subclass's setPage stores
     * one.
     */
    @Bindable
    protected Page mPage;

    /**
     * Each final view field is assigned once here, from arguments the subclass has already
     * resolved and cast.
     */
    protected FragmentSessionActivateCoachBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView activateButton, LinearLayout contentLayout,
        SessionNextButtonBinding nextButtonLayout, TextView skipButton,
        EmojiAppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.contentLayout = contentLayout;
        this.nextButtonLayout = nextButtonLayout;
        this.skipButton = skipButton;
        this.title = title;
    }

    public abstract void setPage(@Nullable Page page);

    @Nullable
    public Page getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentSessionActivateCoachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the caller must add the returned root view to its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSessionActivateCoachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSessionActivateCoachBinding>inflateInternal(inflater, R.layout.fragment_session_activate_coach, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSessionActivateCoachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSessionActivateCoachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent, so the root view gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentSessionActivateCoachBinding>inflateInternal(inflater, R.layout.fragment_session_activate_coach, null, false, component);
    }

    @NonNull
    public static FragmentSessionActivateCoachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSessionActivateCoachBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so view should be the root of
        // fragment_session_activate_coach.
        return (FragmentSessionActivateCoachBinding)bind(component, view, R.layout.fragment_session_activate_coach);
    }
}
