/*
 * Abstract holder for a layout with a SwipeRefreshLayout, a scroll view over a content list, an
 * empty-state container, a title and a nested button binding. A concrete subclass implements
 * setRefreshing and setUser to turn those values into view state. Unlike most holders here, it
 * passes 1 to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvovel.core.domain.model.User;

/**
 * Base of the SwipeRefreshBinding binding.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout contentLayout;
    public final LinearLayout contentList;
    public final FrameLayout emptyContainer;
    /**
     * A binding object rather than a view, with setters of its own.
     */
    public final TitleTextBinding2 nextButton;
    public final ScrollView scrollview;
    public final TextView title;
    /**
     * A Boolean, so it can hold null as well as true or false.
     */
    public Boolean refreshing;

    public RefreshListBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, ConstraintLayout contentLayout, LinearLayout contentList, FrameLayout emptyContainer, TitleTextBinding2 nextButton, ScrollView scrollview, TextView title) {
        // 1 reserves one local field slot that the concrete binding can observe.
        super(bindingComponent, root, 1);
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
        this.emptyContainer = emptyContainer;
        this.nextButton = nextButton;
        this.scrollview = scrollview;
        this.title = title;
    }

    public abstract void setRefreshing(Boolean Refreshing);

    public abstract void setUser(User user);
}

