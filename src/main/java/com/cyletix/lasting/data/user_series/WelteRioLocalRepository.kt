package com.cyletix.lasting.data.user_series

interface WelteRioLocalRepository {
    fun clearData()

    var welteRio: MutableList<WelteRio>

    fun updateWelteRio(welteRio: WelteRio)

    fun removeWelteRio(welteRioId: Long)

    var partnerWelteRio: MutableList<WelteRio>

    /**
     * The return type is non-null, unlike List.getWelteRio, which returns null when nothing
     * matches.
     */
    fun getWelteRioBySeriesId(seriesId: Long): WelteRio
}
