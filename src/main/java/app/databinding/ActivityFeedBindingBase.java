/*
 * Abstract data binding for the activity feed screen. It holds the layout's views: an icon, title
 * and subtitle texts, the list inside a swipe-refresh layout, an action text, the empty-state
 * layout and an included progress binding. It also holds the ActivityFeedViewModel, which a
 * subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel;

/**
 * Base of the ActivityFeedBinding binding.
 */
public abstract class ActivityFeedBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final RecyclerView activityFeedList;
    public final TextView subtitleView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView actionView;
    public final ConstraintLayout emptyStateLayout;
    public final SmallProgressBinding progressViewModel;
    public ActivityFeedViewModel viewModel;

    public ActivityFeedBindingBase(Object bindingComponent, View root, AppCompatImageView iconView, TextView titleView, RecyclerView activityFeedList, TextView subtitleView, SwipeRefreshLayout refreshLayout, TextView actionView, ConstraintLayout emptyStateLayout, SmallProgressBinding progressViewModel) {
        // The 3 is the number of observable fields a subclass may register by local id for change
        // tracking.
        super(bindingComponent, root, 3);
        this.iconView = iconView;
        this.titleView = titleView;
        this.activityFeedList = activityFeedList;
        this.subtitleView = subtitleView;
        this.refreshLayout = refreshLayout;
        this.actionView = actionView;
        this.emptyStateLayout = emptyStateLayout;
        this.progressViewModel = progressViewModel;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(ActivityFeedViewModel ViewModel);
}

