/*
 * Holds one layout's views as final fields for a subclass binding: a background image, two linear
 * layouts, a scroll view, an emoji-capable title text, and the binding of an included layout in
 * progressLayout. The constructor sets every field once, and nothing here reads or updates them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

/**
 * Base of the KeyConceptsBinding2 binding.
 */
public abstract class KeyConceptsBindingBase extends ViewDataBinding {
    public final AppCompatImageView backgroundImage;
    public final LinearLayout contentLayout;
    public final LinearLayout keyConceptsLayout;
    public final TitleTextBinding2 progressLayout;
    public final ScrollView scrollview;
    public final EmojiAppCompatTextView title;

    public KeyConceptsBindingBase(Object bindingComponent, View root, AppCompatImageView backgroundImage, LinearLayout contentLayout, LinearLayout keyConceptsLayout, TitleTextBinding2 progressLayout, ScrollView scrollview, EmojiAppCompatTextView title) {
        // Zero local fields, so this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.keyConceptsLayout = keyConceptsLayout;
        this.progressLayout = progressLayout;
        this.scrollview = scrollview;
        this.title = title;
    }
}

