/*
 * Holds the workshop session screen's views: a RecyclerView for the workshop list and two included
 * bindings, one for the next button and one for a small progress indicator. It also carries the
 * bindable showLoader flag. getShowLoader reads it, and the subclass's setShowLoader writes it and
 * pushes it into the progress include. Every static inflate and bind method targets the layout
 * fragment_session_workshops; the short overloads supply DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentSessionWorkshopsBinding extends ViewDataBinding {
    @NonNull
    public final SessionNextButtonBinding nextButtonLayout;
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workshopList;
    // variables
    @Bindable
    protected boolean mShowLoader;

    protected FragmentSessionWorkshopsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SessionNextButtonBinding nextButtonLayout
        , LayoutSmallProgressBinding progressInclude
        , androidx.recyclerview.widget.RecyclerView workshopList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButtonLayout = nextButtonLayout;
        this.progressInclude = progressInclude;
        this.workshopList = workshopList;
    }
    //getters
    public boolean getShowLoader() {
        // Returns the stored value at once; the progress view only reflects it after the next
        // binding pass.
        return mShowLoader;
    }
    //variable setters
    public abstract void setShowLoader(boolean ShowLoader);
    //static binding inflate methods

    @NonNull
   public static FragmentSessionWorkshopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    @Deprecated()
    public static FragmentSessionWorkshopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; the cast assumes the
        // layout maps to this binding type.
        return (FragmentSessionWorkshopsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_workshops, root, attachToRoot, bindingComponent);
    }

    @NonNull
   public static FragmentSessionWorkshopsBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    @Deprecated()
    public static FragmentSessionWorkshopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the layout is inflated detached.
        return (FragmentSessionWorkshopsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_workshops, null, false, bindingComponent);
    }

    public static FragmentSessionWorkshopsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentSessionWorkshopsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentSessionWorkshopsBinding)bind(bindingComponent, view, R.layout.fragment_session_workshops);
   }
}
