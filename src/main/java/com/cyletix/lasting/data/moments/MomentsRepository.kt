/*
 * Source of moments as Session objects, fetched as a list or looked up by id.
 */
package com.cyletix.lasting.data.moments

import com.cyletix.lasting.data.session.Session

interface MomentsRepository {
    fun fetchMoments(): List<Session>
    fun fetchMomentById(momentId: Long): Session?
}
