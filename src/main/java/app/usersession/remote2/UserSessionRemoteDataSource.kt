package app.usersession.remote2

import app.usecase.usersession.UserSessionToggleRequest
import app.usersession.responses.UnreadSessionComparisonsResponse
import com.garvovel.core.domain.model.UserSession

interface UserSessionRemoteDataSource {
    suspend fun getUnreadUserSessionIds(): List<Long>
    suspend fun fetchUserSessionById(id: Long): UserSession
    suspend fun updateUserSession(
        id: Long,
        userSessionToggleRequest: UserSessionToggleRequest
    ): UserSession

    suspend fun fetchUnreadUserSessionComparison(): UnreadSessionComparisonsResponse
    suspend fun fetchUserSession(id: Long): UserSession
}
