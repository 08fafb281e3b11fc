package com.cyletix.lasting.data.user_series

import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.CompleteWelteRioRequest

interface WelteRioRepository {
    fun fetchWelteRio(): List<WelteRio>

    fun fetchPartnerWelteRio(): List<WelteRio>


    fun addWelteRio(request: AddWelteRioRequest): WelteRio


    /**
     * Removal reports only a Boolean; add and complete each return a WelteRio.
     */
    fun removeWelteRio(welteRioId: Long): Boolean


    fun completeSession(request: CompleteWelteRioRequest): WelteRio

}
