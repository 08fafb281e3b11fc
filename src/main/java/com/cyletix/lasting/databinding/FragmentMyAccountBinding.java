/*
 * Declares the typed view references and the bindable view-model field for the my-account screen
 * layout. It also provides static factories that inflate or bind that layout and return its
 * concrete binding. The constructor only stores the views the subclass has already located.
 * setViewModel is left abstract so the subclass can also mark its state dirty and schedule a
 * rebind.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView deleteAccount;
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final ConstraintLayout myAccount;
    @NonNull
    public final LinearLayout myInfoContainer;
    @NonNull
    public final LinearLayout myPartnerContainer;
    @NonNull
    public final TextView notificationLabel;
    /**
     * A nested binding for the included progress layout, not a view; the included views are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView unpairAccount;

    /**
     * Written by the subclass's setViewModel; it is null until one is set.
     */
    @Bindable
    protected MyAccountViewModel mViewModel;

    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView deleteAccount, HeaderLayout headerLayout, ConstraintLayout myAccount,
        LinearLayout myInfoContainer, LinearLayout myPartnerContainer, TextView notificationLabel,
        LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer, TextView title,
        TextView unpairAccount) {
        // _localFieldCount tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccount = deleteAccount;
        this.headerLayout = headerLayout;
        this.myAccount = myAccount;
        this.myInfoContainer = myInfoContainer;
        this.myPartnerContainer = myPartnerContainer;
        this.notificationLabel = notificationLabel;
        this.progressInclude = progressInclude;
        this.scrollContainer = scrollContainer;
        this.title = title;
        this.unpairAccount = unpairAccount;
    }

    public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

    @Nullable
    public MyAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot behave as they do for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
    }
    @NonNull
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_my_account, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The deprecated overloads take an explicit component in place of the default one.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
