/*
 * Signs users in through a remote user repository and mirrors the result locally. Each
 * authenticateUser overload and resetPasswordRequest fetch a User remotely, copy its token, when
 * present, into preferenceStorage.userId, then store the user in the user cache before returning
 * it. The two Boolean checks pass straight through to the remote source and touch no local state.
 * clearAllData wipes the preferences and every injected local cache, so any cache added to the
 * constructor must also be added there.
 */
package app.auth3

import auth.requests.AuthenticateEmailRequest
import auth.requests.AuthenticateFacebookRequest
import auth.requests.AuthenticateMagicLinkRequest
import auth.requests.ForgotPasswordRequest
import auth.requests.MagicLinkRequest
import auth.requests.ResetPasswordRequest
import app.activity.ActivityCache
import app.cache.KeyConceptCache
import app.cache2.SessionCache
import app.device2.DeviceInfoCache
import app.message.MessageStore
import app.notes.NoteCache
import app.prefs2.PreferenceKeys
import app.repository.user.UserRepository2
import app.reminder.cache.ReminderCache
import app.talvatix.SeriesLocalDataSource
import app.topic2.TopicLocalDataSource
import app.welterio.UserSeriesStore
import app.session.UserSessionCache
import cache.user.UserCache
import coaching.cache.CoachingSessionCache
import com.garvovel.core.domain.model.User
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import workshop.localcache.WorkshopLocalCache
import session.cache.SessionCache as SessionCacheSession

/**
 * Takes sixteen local stores, all of which clearAllData empties, and one remote source used by the
 * fetching and checking methods.
 */
class AuthRepositoryImpl(
    private val preferenceStorage: PreferenceKeys,
    private val activityLocalDataSource: ActivityCache,
    private val coachingLocalDataSource: CoachingSessionCache,
    private val keyConceptLocalDataSource: KeyConceptCache,
    private val messageLocalDataSource: MessageStore,
    private val noteLocalDataSource: NoteCache,
    private val reminderLocalDataSource: ReminderCache,
    private val seriesLocalDataSource: SeriesLocalDataSource,
    private val sessionLocalDataSource: SessionCacheSession,
    private val singleLocalDataSource: SessionCache,
    private val startupLocalDataSource: DeviceInfoCache,
    private val topicLocalDataSource: TopicLocalDataSource,
    private val userLocalDataSource: UserCache,
    private val userSeriesLocalDataSource: UserSeriesStore,
    private val userSessionLocalDataSource: UserSessionCache,
    private val workshopLocalDataSource: WorkshopLocalCache,
    private val remoteDataSource: UserRepository2,
) : AuthRepository2 {
    override suspend fun authenticateUser(request: AuthenticateMagicLinkRequest): User? {
        val user = remoteDataSource.findUser(request)
        // With a null token the stored userId keeps its earlier value, while the cached user is
        // still replaced below.
        user.token?.let {
            Napier.log(LogLevel.INFO, null, null, "Setting auth token")
            preferenceStorage.userId = it
        }
        // Runs after the token write; the fetched user is returned unchanged after caching.
        userLocalDataSource.setUser(user)
        return user
    }

    /**
     * Same flow as the magic-link overload, fetching via findUserByAccount.
     */
    override suspend fun authenticateUser(request: AuthenticateEmailRequest): User? {
        val user = remoteDataSource.findUserByAccount(request)
        user.token?.let {
            Napier.log(LogLevel.INFO, null, null, "Setting auth token")
            preferenceStorage.userId = it
        }
        userLocalDataSource.setUser(user)
        return user
    }

    /**
     * Same flow again, fetching via findUserByToken.
     */
    override suspend fun authenticateUser(request: AuthenticateFacebookRequest): User? {
        val user = remoteDataSource.findUserByToken(request)
        user.token?.let {
            Napier.log(LogLevel.INFO, null, null, "Setting auth token")
            preferenceStorage.userId = it
        }
        userLocalDataSource.setUser(user)
        return user
    }

    override fun clearAllData() {
        // Steps run in sequence with no error handling, so an exception from one store stops the
        // later ones from being cleared.
        preferenceStorage.clearAll()
        activityLocalDataSource.clearData()
        coachingLocalDataSource.clearData()
        keyConceptLocalDataSource.clearData()
        messageLocalDataSource.clearData()
        noteLocalDataSource.clearData()
        reminderLocalDataSource.clearData()
        seriesLocalDataSource.clearData()
        sessionLocalDataSource.clearData()
        singleLocalDataSource.clearData()
        startupLocalDataSource.clearData()
        topicLocalDataSource.clearData()
        userLocalDataSource.clearData()
        userSeriesLocalDataSource.clearData()
        userSessionLocalDataSource.clearData()
        workshopLocalDataSource.clearData()
    }

    /**
     * Returns the remote isUserRegistered answer as is; nothing is cached.
     */
    override suspend fun submitRequest(request: MagicLinkRequest): Boolean {
        return remoteDataSource.isUserRegistered(request)
    }

    override suspend fun registerUser(request: ForgotPasswordRequest): Boolean {
        return remoteDataSource.isUserVerified(request)
    }

    /**
     * Mirrors the authentication flow through findUserByCode but logs nothing when the token is
     * stored.
     */
    override suspend fun resetPasswordRequest(request: ResetPasswordRequest): User? {
        val user = remoteDataSource.findUserByCode(request)
        user.token?.let {
            preferenceStorage.userId = it
        }
        userLocalDataSource.setUser(user)
        return user
    }
}
