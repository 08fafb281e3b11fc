/*
 * Holds the views of a workshop detail layout: a header, info, action and related-workshop
 * containers, two RecyclerViews, a scroll view, a badge, title and date texts, and three nested
 * bindings. It also carries a view model, a loading flag and a host action listener. The
 * constructor stores the supplied references, and the three abstract setters leave binding those
 * variables to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.cyletix.lasting.views.BadgeTextView;
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout;

import ui.workshop.WorkshopHostCellView;

public abstract class WorkshopDetailBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView priceText;
    /**
     * progressContainer, viewState and bottomReserve are nested bindings. Their inner views are
     * reached through them.
     */
    @NonNull
    public final ContainerBinding2 progressContainer;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final RecyclerView workshopCells;
    @NonNull
    public final RecyclerView relatedCells;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final BadgeTextView badge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ViewStateBinding viewState;
    @NonNull
    public final WorkshopInfoLayout workshopInfo;
    @NonNull
    public final TextView participateDescription;
    @NonNull
    public final LinearLayout relatedWorkshopsContainer;
    @NonNull
    public final BottomReserveBinding bottomReserve;
    /**
     * Null until setViewModel assigns a model.
     */
    public WorkshopDetailViewModel mViewModel;
    /**
     * A primitive, so it reads false until setLoading changes it.
     */
    public boolean mLoading;
    /**
     * Null until setLesson assigns a listener.
     */
    public WorkshopHostCellView.HostActionListener mLesson;

    public WorkshopDetailBinding(Object _bindingComponent, View _root, HeaderLayout header,
                                 LinearLayout infoContainer, TextView priceText, ContainerBinding2 progressContainer,
                                 LinearLayout actionsContainer, RecyclerView workshopCells, RecyclerView relatedCells,
                                 ConstraintLayout contentLayout, NestedScrollView scrollView, BadgeTextView badge,
                                 TextView titleText, TextView dateText, ViewStateBinding viewState,
                                 WorkshopInfoLayout workshopInfo, TextView participateDescription,
                                 LinearLayout relatedWorkshopsContainer, BottomReserveBinding bottomReserve) {
        // Reserves thirteen observed-field slots, the most of any binding here. Each slot can hold
        // an observable whose change triggers a rebind.
        super(_bindingComponent, _root, 13);
        this.header = header;
        this.infoContainer = infoContainer;
        this.priceText = priceText;
        this.progressContainer = progressContainer;
        this.actionsContainer = actionsContainer;
        this.workshopCells = workshopCells;
        this.relatedCells = relatedCells;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.badge = badge;
        this.titleText = titleText;
        this.dateText = dateText;
        this.viewState = viewState;
        this.workshopInfo = workshopInfo;
        this.participateDescription = participateDescription;
        this.relatedWorkshopsContainer = relatedWorkshopsContainer;
        this.bottomReserve = bottomReserve;
    }

    public abstract void setViewModel(@Nullable WorkshopDetailViewModel viewModel);

    public abstract void setLoading(boolean loading);

    public abstract void setLesson(@Nullable WorkshopHostCellView.HostActionListener lesson);

}
