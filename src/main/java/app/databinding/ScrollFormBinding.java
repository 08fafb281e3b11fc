/*
 * Abstract binding that holds the views of a scrolling form layout: an icon, two linear
 * containers, an emoji-capable description, the scroll view and a nested TitleTextBinding2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

public abstract class ScrollFormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final EmojiAppCompatTextView descriptionText;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final TitleTextBinding2 progressLayout;
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Subclasses must pass the views in this argument order, which differs from the field
     * declaration order.
     */
    public ScrollFormBinding(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, TitleTextBinding2 titleTextBinding2, ScrollView scrollView, EmojiAppCompatTextView emojiAppCompatTextView) {
        // 1 sizes the superclass's table of observed local fields.
        super(obj, view, 1);
        this.iconImage = appCompatImageView;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.progressLayout = titleTextBinding2;
        this.scrollContainer = scrollView;
        this.descriptionText = emojiAppCompatTextView;
    }
}
