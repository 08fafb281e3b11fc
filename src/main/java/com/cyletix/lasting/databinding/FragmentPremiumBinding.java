/*
 * Declares the typed view fields and two bindable booleans for the premium subscription screen,
 * along with the static factories that inflate or bind the fragment_premium layout. The subclass
 * constructor fills the fields once from views already located in the layout. The setters are
 * abstract, so the concrete binding can mark its dirty bits and schedule a rebind, while the
 * getters only read the protected fields. Each overload without a component forwards to one that
 * takes DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.ui.premium.PremiumSubscriptionButton;
import com.cyletix.lasting.views.BottomCropImage;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
    @NonNull
    public final BottomCropImage bannerImage;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ScrollView contentScrollContainer;
    @NonNull
    public final PremiumSubscriptionButton leftButton;
    @NonNull
    public final PremiumSubscriptionButton middleButton;
    @NonNull
    public final TextView middleSavingsLabel;
    /**
     * This is the binding of the included small progress layout, not a view; the concrete binding
     * drives its show flag from showProgress.
     */
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    /**
     * This is the binding of the included footer button layout; the concrete binding sets its
     * button text and info text once.
     */
    @NonNull
    public final PremiumFooterButtonBinding startTrialButtonButtonLayout;
    @NonNull
    public final TextView subscribeNowTitle;
    @NonNull
    public final TextView subscriptionTerms;
    /**
     * The concrete binding's executeBindings reads this to show or hide the progress include.
     */
    @Bindable
    protected boolean mShowProgress;
    /**
     * Chooses the close button icon: an arrow drawable when true and a close drawable when false.
     */
    @Bindable
    protected boolean mIsPartOfLogin;

    /**
     * _localFieldCount is the number of observed local fields the concrete binding tracks. The
     * argument order must match the subclass's call, because each view is stored as passed.
     */
    protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomCropImage bannerImage, LinearLayout buttonContainer, AppCompatImageView closeButton,
        LinearLayout contentContainer, ScrollView contentScrollContainer,
        PremiumSubscriptionButton leftButton, PremiumSubscriptionButton middleButton,
        TextView middleSavingsLabel, LayoutSmallProgressBinding progressInclude,
        PremiumFooterButtonBinding startTrialButtonButtonLayout, TextView subscribeNowTitle,
        TextView subscriptionTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.buttonContainer = buttonContainer;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.contentScrollContainer = contentScrollContainer;
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.middleSavingsLabel = middleSavingsLabel;
        this.progressInclude = progressInclude;
        this.startTrialButtonButtonLayout = startTrialButtonButtonLayout;
        this.subscribeNowTitle = subscribeNowTitle;
        this.subscriptionTerms = subscriptionTerms;

    }
    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setShowProgress(boolean ShowProgress);
    public boolean getShowProgress() {
        return mShowProgress;
    }
    public abstract void setIsPartOfLogin(boolean IsPartOfLogin);
    public boolean getIsPartOfLogin() {
        return mIsPartOfLogin;
    }
    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last set as the default through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to
        // root.
        return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
    }
    @NonNull
    public static FragmentPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_premium; the cast assumes the view
        // belongs to that layout.
        return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
    }
}
