/*
 * Holds a toolbar's app bar, image and emoji text view, with title and subtitle strings set
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {

    public String title;

    public String subtitle;

    public final AppBarLayout appBar;

    public final AppCompatImageView imageView;

    public final EmojiAppCompatTextView emojiText;

    public ToolbarBinding(Object bindingComponent, View root_
        , AppBarLayout appBar
        , AppCompatImageView imageView
        , EmojiAppCompatTextView emojiText
    ) {
        // No local observable-field slots are reserved.
        super(bindingComponent, root_, 0);
        this.appBar = appBar;
        this.imageView = imageView;
        this.emojiText = emojiText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

}
