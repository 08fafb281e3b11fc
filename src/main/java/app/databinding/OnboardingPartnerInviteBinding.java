/*
 * Base binding for the partner-invite onboarding screen. It keeps the scroll view, the header, the
 * title text and four included child bindings, plus a bindable view model that subclasses take
 * through setViewModel. The 4 passed to super reserves four observed-field slots for the
 * subclass's change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel;


public abstract class OnboardingPartnerInviteBinding extends ViewDataBinding {

    /**
     * actions is the only field marked nullable, so code that uses it must check for null. The
     * other views and bindings are marked non-null.
     */
    @Nullable
    public final app.databinding.LabeledFlagBinding actions;
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final NavBarBinding inviteCard;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final app.databinding.ContainerBinding2 progress;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Bindable field for the view model that setViewModel receives. Being bindable, it has an id
     * that property-change notifications can use.
     */
    @Bindable
    public OnboardingPartnerInviteViewModel mViewModel;

    public OnboardingPartnerInviteBinding(Object _bindingComponent, View _root
        , ScrollView scrollView
        , HeaderLayout header
        , NavBarBinding inviteCard
        , app.databinding.LabeledFlagBinding actions
        , app.databinding.ContainerBinding2 progress
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, 4);
        this.actions = actions;
        this.header = header;
        this.inviteCard = inviteCard;
        this.scrollView = scrollView;
        this.progress = progress;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable OnboardingPartnerInviteViewModel viewModel);

}
