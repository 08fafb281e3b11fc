/*
 * Declares the views and bound variables of a session screen binding: an app bar, a coordinator, a
 * completion footer, a header, an info banner and three child bindings. It also has session data,
 * an auto-play view model, cell items and a loading flag, which are set through abstract setters.
 * An implementing class supplies the views by position and decides how each setter updates them.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionInfoBannerLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.session.cells.SessionCompleteFooterCell;
import session.cell.ComparisonAutoPlayCell;
import session.cell.ShareSessionToggleCell;

public abstract class SessionBinding extends ViewDataBinding {
    public boolean showLoading;
    public Session session;
    public SessionAutoPlayViewModel autoPlayViewModel;
    public ComparisonAutoPlayCell comparisonItem;
    public ShareSessionToggleCell comparisonStatus;
    public SessionCompleteFooterCell completeFooterItem;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final SessionCompleteFooterLayout sessionComplete;
    public final HeaderLayout headerLayout;
    public final SessionDetailBinding2 sessionInfoBinding;
    public final ContainerBinding2 progressBinding;
    public final SessionSharingBinding sessionSharingBinding;
    public final SessionInfoBannerLayout infoBanner;


    public SessionBinding(Object bindingComponent, View root,
                             AppBarLayout headerLayout,
                             CoordinatorLayout coordinatorLayout,
                             SessionCompleteFooterLayout footerLayout,
                             HeaderLayout headerBackButton,
                             SessionDetailBinding2 sessionInfoBinding,
                             ContainerBinding2 progressBinding,
                             SessionSharingBinding sessionSharingBinding,
                             SessionInfoBannerLayout infoBanner
                             ) {
        // Reserves twelve observable local slots, the most among these bindings.
        super(bindingComponent, root, 12);
        // Parameter names do not match the fields: headerLayout becomes appBar, footerLayout
        // becomes sessionComplete and headerBackButton becomes headerLayout. The wiring therefore
        // depends only on argument position.
        this.appBar = headerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.sessionComplete = footerLayout;
        this.headerLayout = headerBackButton;
        this.sessionInfoBinding = sessionInfoBinding;
        this.progressBinding = progressBinding;
        this.sessionSharingBinding = sessionSharingBinding;
        this.infoBanner = infoBanner;
    }

    public abstract void setComparisonItem(ComparisonAutoPlayCell comparisonItem);

    public abstract void setCompleteFooterItem(SessionCompleteFooterCell completeFooterItem);

    public abstract void setSession(Session session);

    public abstract void setComparisonStatus(ShareSessionToggleCell comparisonStatus);

    public abstract void setShowLoading(boolean showLoading);

    public abstract void setAutoPlayViewModel(SessionAutoPlayViewModel AutoPlayViewModel);

    /**
     * These four setters have no matching field here, unlike the ones above, so any state they
     * keep must live in the implementing class.
     */
    public abstract void setSessionInfo(SessionCompleteFooterCell sessionInfo);

    public abstract void setSessionStatus(ShareSessionToggleCell sessionStatus);

    public abstract void setAutoPlayEnabled(boolean autoPlayEnabled);

    public abstract void setSessionItem(ComparisonAutoPlayCell sessionItem);
}
