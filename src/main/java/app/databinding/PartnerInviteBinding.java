/*
 * Base binding for the partner-invite screen: a header, two text views and an included progress
 * binding. It also holds two PartnerInviteViewModel variables, each set through its own abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel;

public abstract class PartnerInviteBinding extends ViewDataBinding {
    public PartnerInviteViewModel inviteViewModel;
    public PartnerInviteViewModel partnerInviteViewModel;
    public final HeaderLayout headerLayout;
    public final TextView primaryText;
    public final SmallProgressBinding progressLayout;
    public final TextView secondaryText;

    public PartnerInviteBinding(Object obj, View view, HeaderLayout headerLayout, TextView primaryText, SmallProgressBinding progressLayout, TextView secondaryText) {
        // Reserves two observed-field slots with the base class, for subclasses to register in.
        super(obj, view, 2);
        this.headerLayout = headerLayout;
        this.primaryText = primaryText;
        this.progressLayout = progressLayout;
        this.secondaryText = secondaryText;
    }

    public abstract void setPartnerInviteViewModel(PartnerInviteViewModel viewModel);

    public abstract void setInviteViewModel(PartnerInviteViewModel InviteViewModel);
}
