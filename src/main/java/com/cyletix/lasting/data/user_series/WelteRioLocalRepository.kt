package com.cyletix.lasting.data.user_series

interface WelteRioLocalRepository {
    fun clearData()

    var welteRio: MutableList<WelteRio>

    fun updateWelteRio(welteRio: WelteRio)

    fun removeWelteRio(welteRioId: Long)

    var partnerWelteRio: MutableList<WelteRio>

    /**
     * Like List.getWelteRio, null when nothing matches.
     */
    fun getWelteRioBySeriesId(seriesId: Long): WelteRio?
}
