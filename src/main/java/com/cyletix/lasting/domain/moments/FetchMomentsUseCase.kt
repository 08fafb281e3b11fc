/*
 * Loads the list of moments (Sessions), and the Boolean parameter decides whether the local cache
 * may answer first. Every remote fetch overwrites the cache through setMoments.
 */
package com.cyletix.lasting.domain.moments

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

open class FetchMomentsUseCase constructor(
    private val repository: MomentsRepository,
    private val localRepository: MomentsLocalRepository
) : UseCase<Boolean, List<Session>>() {

    override fun execute(parameters: Boolean): List<Session> {
        Timber.tag(TAG()).d("fetching moments: get from cache [$parameters]")
        return if (parameters) {
            // An empty cached list counts as a miss, so passing true with no stored moments still
            // fetches the remote list and stores it.
            localRepository.getMoments().takeIf { it.isNotEmpty() }
                ?: repository.fetchMoments().also { localRepository.setMoments(it) }
        } else {
            repository.fetchMoments().also {
                localRepository.setMoments(it)
            }
        }
    }
}
