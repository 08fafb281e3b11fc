/*
 * Holds a nested ToggleTextBinding, a HeaderLayout, a nested ContainerBinding2 for loading and a
 * footer text view, for a layout bound to a SessionIntroViewModel. The abstract setViewModel
 * leaves the actual binding to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel;

public abstract class SessionIntroBinding extends ViewDataBinding {
    @NonNull
    public final ToggleTextBinding toggleText;
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final ContainerBinding2 loadingContainer;
    @NonNull
    public final TextView footerText;
    /**
     * Null until setViewModel assigns a model.
     */
    public SessionIntroViewModel mViewModel;

    public SessionIntroBinding(Object _bindingComponent, View _root, ToggleTextBinding toggleText,
                               HeaderLayout header, ContainerBinding2 loadingContainer, TextView footerText) {
        // Reserves four observed-field slots for the subclass's watched observables.
        super(_bindingComponent, _root, 4);
        this.toggleText = toggleText;
        this.header = header;
        this.loadingContainer = loadingContainer;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable SessionIntroViewModel viewModel);

}
