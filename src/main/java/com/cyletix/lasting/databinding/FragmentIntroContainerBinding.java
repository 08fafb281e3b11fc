/*
 * Declares the binding base for the intro container layout. It holds the image and text views and
 * the bindable position, and offers inflate and bind factories that create the binding through the
 * data binding library, leaving setPosition to the generated subclass.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentIntroContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView text;
    /**
     * Holds the last value given to setPosition; getPosition returns it unchanged.
     */
    @Bindable
    protected int mPosition;

    protected FragmentIntroContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default binding component; the four-argument overload inflates
     * R.layout.fragment_intro_container under the given parent.
     */
    @NonNull
    public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroContainerBinding>inflateInternal(inflater, R.layout.fragment_intro_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentIntroContainerBinding>inflateInternal(inflater, R.layout.fragment_intro_container, null, false, component);
    }

    public static FragmentIntroContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds because the layout id is
        // passed along.
        return (FragmentIntroContainerBinding)bind(component, view, R.layout.fragment_intro_container);
    }
}
