/*
 * Abstract holder with no views of its own and two variables: a ContentTypeContainerCell, and a
 * ChatEventListener held in the field named session and set through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.ContentTypeContainerCell;
import ui.event.ChatEventListener;

/**
 * Base of the SessionTagsBinding binding.
 */
public abstract class SessionTagsBaseBinding extends ViewDataBinding {
    public ContentTypeContainerCell contentTypeContainer;
    public ChatEventListener session;

    public SessionTagsBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setModel(ChatEventListener value);
}

