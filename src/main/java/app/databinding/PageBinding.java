/*
 * Base binding for a page layout that shows a Page model. It stores ten views and one included
 * toolbar binding handed over at construction, and subclasses take the Page through setPage. The 1
 * passed to super gives the subclass one observed-field slot for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.data.session.Page;
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView;

public abstract class PageBinding extends ViewDataBinding {
    /**
     * toolbarContent, bodyText and titleText are marked nullable, so callers must check them
     * before use. All the other views are marked non-null.
     */
    @Nullable
    public final TitleTextBinding2 toolbarContent;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout closeArea;
    @NonNull
    public final LastingScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView helpIcon;
    @NonNull
    public final LinearLayout actionsRow;
    @NonNull
    public final AppCompatImageView iconButton;
    @Nullable
    public final EmojiAppCompatTextView bodyText;
    @Nullable
    public final TextView titleText;
    /**
     * Bindable field for the Page that setPage receives. Being bindable, it has an id that
     * property-change notifications can use.
     */
    @Bindable
    public Page mPage;

    /**
     * The parameters come in a different order from the field declarations, and the assignments
     * match them by name. A new view therefore needs both a parameter and an assignment here.
     */
    public PageBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView iconButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView titleText
        , app.databinding.TitleTextBinding2 toolbarContent
        , android.widget.RelativeLayout closeArea
        , androidx.appcompat.widget.AppCompatImageView helpIcon
        , android.widget.LinearLayout actionsRow
        , com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView scrollView
        , android.widget.RelativeLayout bottomBar
        , androidx.emoji.widget.EmojiAppCompatTextView bodyText
        , TextView subtitleText) {
        super(_bindingComponent, _root, 1);
        this.iconButton = iconButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toolbarContent = toolbarContent;
        this.closeArea = closeArea;
        this.helpIcon = helpIcon;
        this.actionsRow = actionsRow;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
    }
    public abstract void setPage(@Nullable Page page);
}
