package com.cyletix.lasting.data.moments

import com.cyletix.lasting.data.session.Session

interface MomentsLocalRepository {
    fun getMoments(): List<Session>
    fun setMoments(results: List<Session>)
    /** Null when no stored moment has this id. */
    fun getMomentById(momentId: Long): Session?
    fun updateMoment(moment: Session)
    fun clearData()
}
