/*
 * Keeps moments, which are Session objects, in an in-memory set that lasts as long as this
 * instance. setMoments replaces the whole set and updateMoment swaps in one element. clearData
 * empties the set, and the getters return list copies or find a moment by id with a linear scan.
 */
package com.cyletix.lasting.data_source.local.moments

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

internal class MomentsLocalRepositoryImpl : MomentsLocalRepository {

    private var cachedMoments = setOf<Session>()

    override fun getMomentById(momentId: Long): Session? {
        Timber.tag(TAG()).d("Getting moment [$momentId] by id from local cache")
        // The scan follows the set's insertion order, so if two cached moments share an id the
        // first is returned; null when none matches.
        return cachedMoments.toList().firstOrNull {
            it.id == momentId
        }
    }

    override fun getMoments(): List<Session> {
        Timber.tag(TAG()).d("Getting [${cachedMoments.size}] moments from local cache")
        return cachedMoments.toList()
    }

    override fun setMoments(moments: List<Session>) {
        Timber.tag(TAG()).d("Setting moments in local cache")
        cachedMoments = moments.toSet()
    }

    override fun updateMoment(moment: Session) {
        Timber.tag(TAG()).d("Updating moment [${moment.id}] in local cache")
        val localMomentsEdit = cachedMoments.toMutableSet()
        if (localMomentsEdit.contains(moment)) {
            localMomentsEdit.remove(moment)
            localMomentsEdit.add(moment)
        } else {
            localMomentsEdit.add(moment)
        }
        cachedMoments = localMomentsEdit.toSet()
    }

    override fun clearData() {
        cachedMoments = setOf()
    }
}
