/*
 * Holds three text views, a HeaderLayout and a nested ContainerBinding2 used as the loading
 * container, for a layout driven by a MyDataViewModel. The constructor only stores the supplied
 * references. setViewModel is abstract, so a concrete subclass decides how the model reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel;

public abstract class MyDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final ContainerBinding2 loadingContainer;
    /**
     * Null until setViewModel assigns a model.
     */
    public MyDataViewModel mViewModel;

    public MyDataBinding(Object _bindingComponent, View _root, TextView titleText,
                         TextView descriptionText, TextView footerText, HeaderLayout header,
                         ContainerBinding2 loadingContainer) {
        // Reserves three observed-field slots for observables the subclass watches.
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.header = header;
        this.loadingContainer = loadingContainer;
    }

    public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

}
