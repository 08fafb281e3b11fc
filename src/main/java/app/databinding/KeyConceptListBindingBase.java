/*
 * Abstract binding base that holds a RecyclerView, an included ContainerBinding2 and the
 * KeyConceptListViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel;

/**
 * Base for a list screen with an included button. It reserves two observable local field slots.
 */
public abstract class KeyConceptListBindingBase extends ViewDataBinding {


    public KeyConceptListBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView, ContainerBinding2 includedButton) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.includedButton = includedButton;
    }

    public abstract void setViewModel(KeyConceptListViewModel viewModel);

    public final ContainerBinding2 includedButton;

    public final RecyclerView recyclerView;

    /**
     * The concrete setViewModel assigns this field before it flags a rebind, and executeBindings
     * reads it from here.
     */
    public KeyConceptListViewModel viewModel;

}
