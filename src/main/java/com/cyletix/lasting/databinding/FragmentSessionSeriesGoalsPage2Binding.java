/*
 * Holds the views of the second session-series goals page: a content container, a goals text view,
 * a scroll view and the included next-button binding, each assigned once in the constructor. Every
 * static factory targets the layout fragment_session_series_goals_page_2. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to the deprecated ones,
 * which take an explicit component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentSessionSeriesGoalsPage2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentContainer;
    @NonNull
    public final TextView goalsText;
    @NonNull
    public final SessionNextButtonBinding nextButtonLayout;
    @NonNull
    public final ScrollView scrollview;

    protected FragmentSessionSeriesGoalsPage2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentContainer
        , TextView goalsText
        , SessionNextButtonBinding nextButtonLayout
        , ScrollView scrollview
        ) {
        // The observed-field count is passed through to the base class; the implementation in this
        // package passes 1, for the included button.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.goalsText = goalsText;
        this.nextButtonLayout = nextButtonLayout;
        this.scrollview = scrollview;
    }
    //static binding inflate methods

    @NonNull
   public static FragmentSessionSeriesGoalsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    @Deprecated()
    public static FragmentSessionSeriesGoalsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. With attachToRoot true, the new layout is added to root; the cast
        // relies on this layout resolving to this binding type.
        return (FragmentSessionSeriesGoalsPage2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_series_goals_page_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
   public static FragmentSessionSeriesGoalsPage2Binding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    @Deprecated()
    public static FragmentSessionSeriesGoalsPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is detached and gets no parent layout params.
        return (FragmentSessionSeriesGoalsPage2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_series_goals_page_2, null, false, bindingComponent);
    }

    public static FragmentSessionSeriesGoalsPage2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentSessionSeriesGoalsPage2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an existing view that was inflated from this layout.
        return (FragmentSessionSeriesGoalsPage2Binding)bind(bindingComponent, view, R.layout.fragment_session_series_goals_page_2);
   }
}
