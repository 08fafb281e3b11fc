/*
 * Declares the views of a profile edit screen: an avatar, a loading animation, a title, a name
 * input, confirm and skip buttons, and their containers. It also holds three bound values, edit
 * enabled, progress visible and the user, whose setters a generated subclass implements. The
 * constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;
import com.garvovel.core.domain.model.User;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final LinearLayout actionsContainer;
    public final KeyboardEditText nameInput;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final LottieAnimationView loadingAnimation;
    public final TextView confirmButton;
    public final TextView skipButton;
    /**
     * These three values start as false, false and null until the subclass setters assign them.
     */
    public boolean editEnabled;
    public boolean progressVisible;
    public User user;

    public ProfileEditBinding(Object object, View view, AppCompatImageView avatarImageView, LottieAnimationView loadingAnimationView,
              TextView titleText, ConstraintLayout contentLayout, LinearLayout actionsContainer, KeyboardEditText nameInput,
              TextView confirmButton, TextView skipButton) {
        // The 0 means this binding registers no local observable slots.
        super(object, view, 0);
        this.avatarImage = avatarImageView;
        this.loadingAnimation = loadingAnimationView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionsContainer = actionsContainer;
        this.nameInput = nameInput;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
    }

    public abstract void setProgressVisible(boolean progressVisible);
    public abstract void setEditEnabled(boolean editEnabled);
    public abstract void setUser(User user);
}
