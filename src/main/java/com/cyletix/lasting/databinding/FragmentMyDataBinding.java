/*
 * Declares the view references, the two nested bindings for the header and small-progress layouts,
 * and a bindable showProgress flag for the my-data screen layout. It also provides static
 * factories that inflate or bind that layout. The constructor only stores what the subclass
 * located. setShowProgress is abstract so the subclass can mark its state dirty and schedule the
 * progress update.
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

@SuppressWarnings("unchecked")
public abstract class FragmentMyDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutMyDataDescription;
    @NonNull
    public final TextView deleteMyDataDescription;
    @NonNull
    public final TextView exportMyDataDescription;
    @NonNull
    public final TextView generateExportButton;
    /**
     * A nested HeaderBinding for the included header layout, not a view.
     */
    @NonNull
    public final HeaderBinding headerLayout;
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;

    /**
     * Defaults to false, so the progress include receives false until setShowProgress is called.
     */
    @Bindable
    protected boolean mShowProgress;

    protected FragmentMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutMyDataDescription, TextView deleteMyDataDescription,
        TextView exportMyDataDescription, TextView generateExportButton, HeaderBinding headerLayout,
        LayoutSmallProgressBinding progressInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMyDataDescription = aboutMyDataDescription;
        this.deleteMyDataDescription = deleteMyDataDescription;
        this.exportMyDataDescription = exportMyDataDescription;
        this.generateExportButton = generateExportButton;
        this.headerLayout = headerLayout;
        this.progressInclude = progressInclude;
    }

    public abstract void setShowProgress(boolean showProgress);

    /**
     * Returns the last value given to setShowProgress; reading it triggers no rebind.
     */
    public boolean getShowProgress() {
        return mShowProgress;
    }

    @NonNull
    public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes an explicit component instead of the default one.
        return ViewDataBinding.<FragmentMyDataBinding>inflateInternal(inflater, R.layout.fragment_my_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, leaving attachment of the root view to the caller.
        return ViewDataBinding.<FragmentMyDataBinding>inflateInternal(inflater, R.layout.fragment_my_data, null, false, component);
    }
    @NonNull
    public static FragmentMyDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from fragment_my_data.
        return (FragmentMyDataBinding)bind(component, view, R.layout.fragment_my_data);
    }
}
