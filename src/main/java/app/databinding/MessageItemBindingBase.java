/*
 * Holds three views of a message item, a text, an image and an AppCompat text, as final fields for
 * a subclass binding. It also has a mutable CoachingMessageCell model that the constructor leaves
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.cell.CoachingMessageCell;

/**
 * Base of the MessageItemBinding binding.
 */
public abstract class MessageItemBindingBase extends ViewDataBinding {
    public final TextView primaryView;
    public final AppCompatImageView secondaryView;
    public final AppCompatTextView tertiaryView;
    public CoachingMessageCell model;

    public MessageItemBindingBase(Object bindingComponent, View root, TextView primaryView, AppCompatImageView secondaryView, AppCompatTextView tertiaryView) {
        // No local fields are observed by this base.
        super(bindingComponent, root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}

