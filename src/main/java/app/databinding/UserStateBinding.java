/*
 * Abstract holder for a layout with an avatar, a name, a flexbox of buttons and a nested progress
 * binding. It also holds four variables: logged-in and badge flags, the User, and a PreFillType
 * state. Abstract setters are declared for three of them; user has none here. It passes 1 to the
 * base class, reserving one observable local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.garvovel.core.domain.model.User;
import com.google.android.flexbox.FlexboxLayout;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;

/**
 * Base of the ButtonsProgressBinding binding.
 */
public abstract class UserStateBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FlexboxLayout buttonsContainer;
    public final AppCompatImageView avatarView;
    /**
     * A nested binding object, not a view.
     */
    public final ContainerBinding2 smallProgress;
    public final TextView nameView;
    public boolean loggedIn;
    public boolean showBadge;
    public User user;
    public PreFillType userState;

    public UserStateBinding(Object bindingComponent, View root, LinearLayout container, FlexboxLayout buttonsContainer, AppCompatImageView avatarView, ContainerBinding2 smallProgress, TextView nameView) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.buttonsContainer = buttonsContainer;
        this.avatarView = avatarView;
        this.smallProgress = smallProgress;
        this.nameView = nameView;
    }

    public abstract void setLoggedIn(boolean LoggedIn);

    public abstract void setUserState(PreFillType UserState);

    public abstract void setShowBadge(boolean ShowBadge);
}

