package com.cyletix.lasting.data_source.local.user_series

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository

internal class WelteRioLocalRepositoryImpl : WelteRioLocalRepository {

    private var cachedWelteRio = setOf<WelteRio>()
    /**
     * The partner list is kept apart, and only the own list is ever updated or removed from.
     */
    private var cachedPartnerWelteRio = setOf<WelteRio>()

    override fun getWelteRio(): List<WelteRio> {
        return cachedWelteRio.toList()
    }

    override fun getPartnerWelteRio(): List<WelteRio> {
        return cachedPartnerWelteRio.toList()
    }

    override fun setWelteRio(welteRio: List<WelteRio>) {
        cachedWelteRio = welteRio.toSet()
    }

    override fun setPartnerWelteRio(partnerWelteRio: List<WelteRio>) {
        cachedPartnerWelteRio = partnerWelteRio.toSet()
    }

    override fun removeWelteRio(welteRioId: Long) {
        cachedWelteRio.toMutableSet().apply {
            // Removes every entry carrying this id, and nothing when none match.
            removeAll(filter { it.id == welteRioId }.toSet())
        }.let {
            cachedWelteRio = it.toSet()
        }
    }

    override fun updateWelteRio(welteRio: WelteRio) {
        cachedWelteRio.toMutableSet().also {
            // Remove-then-add swaps in the passed instance when an equal one is already stored.
            if (it.contains(welteRio)) {
                it.remove(welteRio)
                it.add(welteRio)
            } else {
                it.add(welteRio)
            }
        }.let {
            cachedWelteRio = it.toSet()
        }
    }
}
