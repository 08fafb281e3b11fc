/*
 * Abstract data binding for a layout with one image view. Its two bind variables are a
 * ContentTypeCell and a ChatEventListener, and the concrete binding supplies their setters. The
 * zero passed up means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ui.event.ChatEventListener;
import model.ContentTypeCell;

public abstract class BaseImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ContentTypeCell listener;

    public ChatEventListener viewModel;

    public BaseImageBinding(Object _bindingComponent, View view, AppCompatImageView imageView) {
        super(_bindingComponent, view, 0);
        this.imageView = imageView;
    }

    public abstract void setListener(ContentTypeCell listener);

    public abstract void setViewModel(ChatEventListener viewModel);
}
