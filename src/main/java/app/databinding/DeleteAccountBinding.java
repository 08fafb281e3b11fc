/*
 * Declares the view references and two variables of the delete-account layout binding. The
 * constructor only stores references supplied by a concrete subclass. Binding the view model and
 * the confirmation flag is left to that subclass through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel;

/**
 * Delete-account screen: the description, the three subscription help buttons, a confirmation
 * input, the delete button, and a nested loading binding.
 */
public abstract class DeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView googlePlayButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatEditText confirmInput;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final TextView itunesButton;
    @NonNull
    public final TextView webButton;
    /**
     * A nested binding rather than a view. Its own views are reached through it.
     */
    @NonNull
    public final ContainerBinding2 loadingContainer;
    /**
     * Null until a view model is assigned.
     */
    public DeleteAccountViewModel mViewModel;
    /**
     * A primitive, so it reads false until something sets it.
     */
    public boolean mConfirmed;

    public DeleteAccountBinding(Object _bindingComponent, View _root, TextView googlePlayButton,
                                TextView descriptionText, AppCompatEditText confirmInput, TextView deleteButton,
                                HeaderLayout header, TextView itunesButton, TextView webButton,
                                ContainerBinding2 loadingContainer) {
        // Reserves two observed-field slots for observables the subclass watches. A change in
        // either can trigger a rebind.
        super(_bindingComponent, _root, 2);
        this.googlePlayButton = googlePlayButton;
        this.descriptionText = descriptionText;
        this.confirmInput = confirmInput;
        this.deleteButton = deleteButton;
        this.header = header;
        this.itunesButton = itunesButton;
        this.webButton = webButton;
        this.loadingContainer = loadingContainer;
    }

    public abstract void setConfirmed(boolean confirmed);

    public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

}
