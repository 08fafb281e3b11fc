/*
 * Keeps the user's and the partner's series in memory, each as a read-only set replaced whole on
 * every write. Readers get a list copy in insertion order, which later writes do not change.
 * Duplicates drop only when every constructor field matches, since UserSeries uses data-class
 * equality.
 */
package com.cyletix.lasting.data_source.local.user_series

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository

internal class UserSeriesLocalRepositoryImpl : UserSeriesLocalRepository {

    private var cachedUserSeries = setOf<UserSeries>()
    private var cachedPartnerUserSeries = setOf<UserSeries>()

    override fun getUserSeries(): List<UserSeries> {
        return cachedUserSeries.toList()
    }

    override fun getPartnerUserSeries(): List<UserSeries> {
        return cachedPartnerUserSeries.toList()
    }

    override fun setUserSeries(userSeries: List<UserSeries>) {
        cachedUserSeries = userSeries.toSet()
    }

    override fun setPartnerUserSeries(partnerUserSeries: List<UserSeries>) {
        cachedPartnerUserSeries = partnerUserSeries.toSet()
    }

    /**
     * Removes every entry with that id from the user's set only; nothing happens when none match.
     */
    override fun removeUserSeries(userSeriesId: Long) {
        cachedUserSeries.toMutableSet().apply {
            removeAll(filter { it.id == userSeriesId }.toSet())
        }.let {
            cachedUserSeries = it.toSet()
        }
    }

    /**
     * Matching uses full data-class equality, not the id: an equal entry is removed and added
     * again, which moves it to the end of the order, and any other entry is appended.
     */
    override fun updateUserSeries(userSeries: UserSeries) {
        cachedUserSeries.toMutableSet().also {
            if (it.contains(userSeries)) {
                it.remove(userSeries)
                it.add(userSeries)
            } else {
                it.add(userSeries)
            }
        }.let {
            cachedUserSeries = it.toSet()
        }
    }
}
