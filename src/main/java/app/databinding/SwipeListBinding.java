/*
 * Abstract binding for a pull-to-refresh list screen with a RecyclerView, empty and error texts, a
 * container and a footer binding. The refreshing, empty and user values arrive through abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvovel.core.domain.model.User;

public abstract class SwipeListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout rootLayout;

    public boolean refreshing;

    public final TextView emptyText;

    public final FrameLayout container;

    /**
     * A Boolean rather than a boolean, so null, true and false are three separate states.
     */
    public Boolean emptyState;

    public String subtitleText;

    public String titleText;

    public final ErrorStateBinding layoutNoteFooter;

    public final TextView errorText;

    public SwipeListBinding(Object _bindingComponent, View view
            , RecyclerView list, SwipeRefreshLayout refreshLayout
            , ConstraintLayout rootLayout, TextView emptyText
            , FrameLayout container, ErrorStateBinding layoutNoteFooter
            , TextView errorText) {
        // One observable local field is available to the concrete binding's registrations.
        super(_bindingComponent, view, 1);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.container = container;
        this.layoutNoteFooter = layoutNoteFooter;
        this.errorText = errorText;
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setEmpty(Boolean isEmpty);

    /**
     * No User field is declared here; how the value is kept is up to the concrete binding.
     */
    public abstract void setUser(User user);
}
