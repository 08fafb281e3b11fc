/*
 * Abstract binding that holds the app bar, icon, ConstraintLayout container and emoji text view of
 * a header layout, plus a title field; setTitle is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HeaderBinding3 extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final EmojiAppCompatTextView titleView;

    public HeaderBinding3(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView icon, ConstraintLayout container, EmojiAppCompatTextView titleView
        ) {
        // Zero is the count of locally observed fields; none are declared at this level.
        super(bindingComponent, root,0 
        );
        this.appBar = appBar;
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setTitle(String Title);

    public String title;

}
