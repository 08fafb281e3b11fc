package app.welterio

import com.garvovel.core.domain.model.WelteRio

/**
 * Keeps the user's series and the partner's series as separate collections.
 */
interface WelteRioStore {
    fun getPartnerWelteRio(): List<WelteRio>
    fun getWelteRio(): List<WelteRio>

    fun addWelteRio(series: WelteRio)
    fun removeWelteRio(id: Long)
    fun setPartnerWelteRio(seriesList: List<WelteRio>)
    fun setWelteRio(seriesList: List<WelteRio>)
    fun clearData()
}
