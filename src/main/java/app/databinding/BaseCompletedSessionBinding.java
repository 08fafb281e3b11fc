/*
 * Declares the view references and bindable variables for a completed-session screen, and leaves
 * variable handling to a concrete subclass. The constructor receives each view already found in
 * the inflated hierarchy and keeps it in a final field, so callers can reach the growth report,
 * comparison guide, next-up and notify-partner sections directly. Variable values pass through the
 * abstract setters. This class holds their fields but never assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout;
import com.cyletix.lasting.views.TouchDetectableScrollView;

import session.cell.ComparisonGuideCell;
import session.cell.ComparisonGuidePreviewCell;
import session.cell.GrowthReportCell;
import session.cell.NextUpCell;
import session.cell.NotifyPartnerCell;

/**
 * Holds the completed-session views, including the TitleTextBinding2 include at preview. It also
 * holds seven bindable variables, which are set through the abstract setters.
 */
public abstract class BaseCompletedSessionBinding extends ViewDataBinding {

    public final TextView title;

    public final ComparisonGuidePreviewLayout previewLayout;

    public final ComparisonGuideLayout comparisonLayout;

    public final LottieAnimationView animation;

    public final TouchDetectableScrollView scrollView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout topContainer;

    public final ConstraintLayout bottomContainer;

    public final TextView subtitle;

    public final GrowthReportLayout growthReport;

    public final FrameLayout frame;

    public final TitleTextBinding2 preview;

    public final NextUpLayout nextUp;

    public final NotifyPartnerSectionLayout notifyPartner;

    public final TextView footer;

    /**
     * The seven variable fields from here down start null, and nothing in this class writes them.
     * Their only entry points are the abstract setters below.
     */
    public Session session;

    public Series series;

    public GrowthReportCell sessionInfo;

    public ComparisonGuideCell comparisonData;

    public ComparisonGuidePreviewCell nextUpData;

    public NextUpCell partnerData;

    public NotifyPartnerCell growthData;

    public BaseCompletedSessionBinding(Object bindingComponent, View root_
        , TextView title
        , ComparisonGuidePreviewLayout previewLayout
        , ComparisonGuideLayout comparisonLayout
        , LottieAnimationView animation
        , TouchDetectableScrollView scrollView
        , SwipeRefreshLayout refreshLayout
        , ConstraintLayout topContainer
        , ConstraintLayout bottomContainer
        , TextView subtitle
        , GrowthReportLayout growthReport
        , FrameLayout frame
        , TitleTextBinding2 preview
        , NextUpLayout nextUp
        , NotifyPartnerSectionLayout notifyPartner
        , TextView footer
    ) {
        // The 1 tells ViewDataBinding how many local observable-field slots to reserve for the
        // subclass.
        super(bindingComponent, root_, 1);
        this.title = title;
        this.previewLayout = previewLayout;
        this.comparisonLayout = comparisonLayout;
        this.animation = animation;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.subtitle = subtitle;
        this.growthReport = growthReport;
        this.frame = frame;
        this.preview = preview;
        this.nextUp = nextUp;
        this.notifyPartner = notifyPartner;
        this.footer = footer;
    }

    /**
     * Each setter's parameter type matches one variable field. Storing the value and any rebind
     * belong to the implementing subclass.
     */
    public abstract void setSession(Session session);

    public abstract void setSeries(Series series);

    public abstract void setSessionInfo(GrowthReportCell sessionInfo);

    public abstract void setComparisonData(ComparisonGuideCell comparisonData);

    /**
     * The parameter type matches the nextUpData field, although the setter is named setNextUp.
     */
    public abstract void setNextUp(ComparisonGuidePreviewCell nextUpData);

    public abstract void setPartnerData(NextUpCell partnerData);

    public abstract void setGrowthData(NotifyPartnerCell growthData);

}
