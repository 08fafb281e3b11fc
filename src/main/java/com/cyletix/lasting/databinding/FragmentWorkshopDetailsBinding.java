/*
 * Holds the workshop-details views, nested bindings for the header, progress and footer-button
 * includes, and eight variables: a Workshop, a WorkshopEvent and six flags. The setters are
 * abstract and take typed parameters. Every variable, though, lives in a public Object field, and
 * every getter returns that field as Object without cast or conversion.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_workshop_details layout.
 */
public abstract class FragmentWorkshopDetailsBinding extends ViewDataBinding {
    public final com.cyletix.lasting.databinding.HeaderBinding headerInclude;
    public final android.widget.LinearLayout hostContainer;
    public final android.widget.TextView participateDescription;
    public final com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude;
    /**
     * The reviews list is a RecyclerView; nothing here attaches an adapter to it.
     */
    public final androidx.recyclerview.widget.RecyclerView reviewsList;
    public final androidx.core.widget.NestedScrollView scrollContentContainer;
    public final android.widget.TextView title;
    public final android.widget.TextView workshopDescription;
    public final com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBinding workshopFooterButtonLayout;
    /**
     * Object-typed like the other seven variable fields; none of the getters below narrows the
     * type.
     */
    public Object mEvent;
    public Object mHasMoreDates;
    public Object mIsOnDemand;
    public Object mIsPremium;
    public Object mIsPurchased;
    /**
     * Kept separately from mShowProgress, so the two can hold different values.
     */
    public Object mShowPriceProgress;
    public Object mShowProgress;
    public Object mWorkshop;

    public FragmentWorkshopDetailsBinding(Object bindingComponent, View root, int localFieldCount, com.cyletix.lasting.databinding.HeaderBinding headerInclude, android.widget.LinearLayout hostContainer, android.widget.TextView participateDescription, com.cyletix.lasting.databinding.LayoutSmallProgressBinding progressInclude, androidx.recyclerview.widget.RecyclerView reviewsList, androidx.core.widget.NestedScrollView scrollContentContainer, android.widget.TextView title, android.widget.TextView workshopDescription, com.cyletix.lasting.databinding.LayoutWorkshopNextButtonBinding workshopFooterButtonLayout) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.hostContainer = hostContainer;
        this.participateDescription = participateDescription;
        this.progressInclude = progressInclude;
        this.reviewsList = reviewsList;
        this.scrollContentContainer = scrollContentContainer;
        this.title = title;
        this.workshopDescription = workshopDescription;
        this.workshopFooterButtonLayout = workshopFooterButtonLayout;
    }

    public abstract void setHasMoreDates(boolean HasMoreDates);

    public Object getHasMoreDates() {
        // Returns Object, not boolean. A caller needs its own cast, and casting a null field to
        // boolean throws NullPointerException on unboxing.
        return mHasMoreDates;
    }

    public abstract void setWorkshop(com.cyletix.lasting.state.workshop.Workshop Workshop);

    public Object getWorkshop() {
        // Returned as Object although setWorkshop takes a Workshop, so a caller wanting a Workshop
        // must cast.
        return mWorkshop;
    }

    public abstract void setIsOnDemand(boolean IsOnDemand);

    public Object getIsOnDemand() {
        // Same raw return as getHasMoreDates; null until a value is stored.
        return mIsOnDemand;
    }

    public abstract void setIsPremium(boolean IsPremium);

    public Object getIsPremium() {
        return mIsPremium;
    }

    public abstract void setEvent(com.cyletix.lasting.state.workshop.WorkshopEvent Event);

    public Object getEvent() {
        // Same as getWorkshop, for the WorkshopEvent value.
        return mEvent;
    }

    public abstract void setIsPurchased(boolean IsPurchased);

    public Object getIsPurchased() {
        return mIsPurchased;
    }

    public abstract void setShowProgress(boolean ShowProgress);

    public Object getShowProgress() {
        // Returns the raw field; its type depends on what was stored, and it is null until then.
        return mShowProgress;
    }

    public abstract void setShowPriceProgress(boolean ShowPriceProgress);

    public Object getShowPriceProgress() {
        // Reads mShowPriceProgress, not mShowProgress.
        return mShowPriceProgress;
    }
}

