/*
 * Abstract holder for the completed-session screen. It keeps fifteen views, among them a
 * swipe-refresh layout, a touch-detecting scroll view, a Lottie view, five section layouts and a
 * nested button binding, together with seven variables. Each section layout has a matching cell
 * variable: comparison guide, its preview, growth report, next up and notify partner. The series
 * and the session are the other two variables. Every variable has its own abstract setter, which
 * the concrete binding implements to push the value into the views.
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
 * Base of the CompletedSessionBinding binding.
 */
public abstract class SessionDetailBinding extends ViewDataBinding {
    /**
     * Final fields handed in through the constructor, so they stay fixed for the life of the
     * binding.
     */
    public final TextView bibliographyButton;
    public final ComparisonGuidePreviewLayout comparisonGuidePreviewLayout;
    public final ComparisonGuideLayout comparisonGuideLayout;
    public final LottieAnimationView completedIcon;
    public final TouchDetectableScrollView completedSessionScrollContainer;
    public final SwipeRefreshLayout completedSessionSwipeRefresh;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout contentContainer;
    public final TextView sessionNumberText;
    public final GrowthReportLayout growthReportLayout;
    public final FrameLayout rootLayout;
    /**
     * A binding object rather than a view; it is driven through its own setters.
     */
    public final TitleTextBinding2 nextButton;
    public final NextUpLayout nextUpLayout;
    public final NotifyPartnerSectionLayout notifyPartnerLayout;
    public final TextView seriesTitleText;
    /**
     * Mutable variables that start as null; the five cell fields pair by name with the section
     * layouts above.
     */
    public ComparisonGuideCell comparisonGuide;
    public ComparisonGuidePreviewCell comparisonGuidePreview;
    public GrowthReportCell growthReport;
    public NextUpCell nextUp;
    public NotifyPartnerCell notifyPartner;
    public Series series;
    public Session session;

    public SessionDetailBinding(Object bindingComponent, View root, TextView bibliographyButton, ComparisonGuidePreviewLayout comparisonGuidePreviewLayout, ComparisonGuideLayout comparisonGuideLayout, LottieAnimationView completedIcon, TouchDetectableScrollView completedSessionScrollContainer, SwipeRefreshLayout completedSessionSwipeRefresh, ConstraintLayout mainContainer, ConstraintLayout contentContainer, TextView sessionNumberText, GrowthReportLayout growthReportLayout, FrameLayout rootLayout, TitleTextBinding2 nextButton, NextUpLayout nextUpLayout, NotifyPartnerSectionLayout notifyPartnerLayout, TextView seriesTitleText) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.bibliographyButton = bibliographyButton;
        this.comparisonGuidePreviewLayout = comparisonGuidePreviewLayout;
        this.comparisonGuideLayout = comparisonGuideLayout;
        this.completedIcon = completedIcon;
        this.completedSessionScrollContainer = completedSessionScrollContainer;
        this.completedSessionSwipeRefresh = completedSessionSwipeRefresh;
        this.mainContainer = mainContainer;
        this.contentContainer = contentContainer;
        this.sessionNumberText = sessionNumberText;
        this.growthReportLayout = growthReportLayout;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.nextUpLayout = nextUpLayout;
        this.notifyPartnerLayout = notifyPartnerLayout;
        this.seriesTitleText = seriesTitleText;
    }

    /**
     * Seven setters, one per variable field, all implemented by the concrete binding.
     */
    public abstract void setComparisonGuide(ComparisonGuideCell comparisonGuide);

    public abstract void setComparisonGuidePreview(ComparisonGuidePreviewCell comparisonGuidePreview);

    public abstract void setGrowthReport(GrowthReportCell growthReport);

    public abstract void setNextUp(NextUpCell nextUp);

    public abstract void setNotifyPartner(NotifyPartnerCell notifyPartner);

    public abstract void setSeries(Series series);

    public abstract void setSession(Session session);
}

