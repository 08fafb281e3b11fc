/*
 * Abstract holder for a swipe-to-refresh screen. It keeps the refresh layout, the content, list,
 * frame and scroll containers, an empty-state text and an included footer binding, and subclasses
 * implement the title, refreshing and user setters.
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

public abstract class UserRefreshBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isRefreshingValue;
    public String titleValue;

    public UserRefreshBinding(Object nearestViewHierarchy, View view, SwipeRefreshLayout refreshLayout, ConstraintLayout contentLayout, LinearLayout listLayout, FrameLayout frameLayout, TitleTextBinding2 footerLayout, ScrollView scrollView, TextView emptyText) {
        // One observed local-field slot is reserved in the base binding.
        super(nearestViewHierarchy, view, 1);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.frameLayout = frameLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }

    public abstract void setTitle(String title);
    public abstract void setRefreshing(Boolean refreshing);
    /**
     * No user field exists in this class, so whatever setUser binds is kept by the subclass.
     */
    public abstract void setUser(User user);

    /**
     * These final fields are declared after the constructor, yet Java still requires each to be
     * assigned exactly once there.
     */
    public final ConstraintLayout contentLayout;
    public final LinearLayout listLayout;
    public final FrameLayout frameLayout;
    public final TitleTextBinding2 footerLayout;
    public final ScrollView scrollView;
    public final TextView emptyText;
}
