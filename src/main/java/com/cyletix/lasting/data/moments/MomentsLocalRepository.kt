package com.cyletix.lasting.data.moments

import com.cyletix.lasting.data.session.Session

interface MomentsLocalRepository {
    fun getMoments(): List<Session>
    fun setMoments(results: List<Session>)
    /**
     * Declared non-null, unlike MomentsRepository.fetchMomentById.
     */
    fun getMomentById(momentId: Long): Session
    fun updateMoment(moment: Session)
    fun clearData()
}
