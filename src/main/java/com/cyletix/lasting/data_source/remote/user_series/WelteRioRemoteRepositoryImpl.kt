package com.cyletix.lasting.data_source.remote.user_series

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_series.converter.WelteRioConverter
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.CompleteWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.WelteRioRequest
import com.cyletix.lasting.data.user_series.responses.RemoveWelteRioResponse
import com.cyletix.lasting.data_source.extensions.fetch

class WelteRioRemoteRepositoryImpl(private val welteRioApiService: WelteRioApiService): WelteRioRepository {
    override fun fetchWelteRio(): List<WelteRio> {
        val response = welteRioApiService.getWelteRio().fetch()
        // The list response goes through the converter overload that returns a List.
        return WelteRioConverter.fromResponse(response)
    }

    override fun fetchPartnerWelteRio(): List<WelteRio> {
        val response = welteRioApiService.getWelteRio().fetch()
        return WelteRioConverter.fromResponse(response)
    }

    /**
     * Success means only that fetch returned a non-null body; none of the body's fields are read.
     */
    override fun removeWelteRio(welteRioId: Long): Boolean {
        // The nullable type is explicit because fetch may yield null here, which maps to false.
        val response: RemoveWelteRioResponse? = welteRioApiService.removeWelteRio(welteRioId).fetch()
        return response != null
    }

    override fun addWelteRio(request: AddWelteRioRequest): WelteRio {
        val response = welteRioApiService.addWelteRio(WelteRioRequest(WelteRioRequest.WelteRio(request.welteRio.seriesId))).fetch()
        return WelteRioConverter.fromResponse(response)
    }

    /**
     * Posts the same request type as addWelteRio and returns the single converted series.
     */
    override fun completeSession(request: CompleteWelteRioRequest): WelteRio {
        val response = welteRioApiService.completeSession(WelteRioRequest(WelteRioRequest.WelteRio(request.welteRio.seriesId, request.welteRio.sessionId))).fetch()
        return WelteRioConverter.fromResponse(response)
    }
}
