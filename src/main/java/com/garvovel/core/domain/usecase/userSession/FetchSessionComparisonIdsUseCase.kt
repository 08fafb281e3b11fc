package com.garvovel.core.domain.usecase.userSession

import app.domain.response.BaseLoader

import session2.UserSessionRepository2

/** The ids of the partner's sessions the user has not compared yet; true serves them from the cache when it holds some. */
class FetchSessionComparisonIdsUseCase(private val repository: UserSessionRepository2) : BaseLoader<Boolean, List<Long>>() {
    override suspend fun doExecute(param: Boolean): List<Long> = repository.fetchUnreadUserSessionComparisonIds(param)
}
