/*
 * Passes the user, workshop, purchased-workshop, data-clearing and analytics dependencies
 * unchanged to BaseWorkshopViewModel. When the observed lifecycle reaches ON_CREATE, it asks the
 * base class to refresh the user, then load the workshops with their events, then load the
 * purchased workshops.
 */
package com.cyletix.lasting.workshops.dialogs.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import analytics.AnalyticsTracker

import app.user.usecase2.GetUserUseCase

import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase

import app.usecase2.ClearAllDataUseCase

import com.cyletix.lasting.v2.scenes.workshops.vm.BaseWorkshopViewModel

class WorkshopDateDialogViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseWorkshopViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * This callback fires only once the view model is added as an observer of a Lifecycle, because
     * the annotation alone registers nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        refreshUser()
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops()
    }
}
