/*
 * Keeps the app's in-memory state (user, series, sessions, user series, key concepts and chat
 * messages) and fills it from network responses delivered through EventBus `@Subscribe` handlers
 * on the main thread. The handlers convert each response and upsert it into the SparseArrays or
 * map, which the `find*` and `get*` lookups then read. The user is loaded lazily from storage,
 * merged with API users and written back through `authStore`. Messages live in `pendingMessages`,
 * kept in descending order by `addOrReplaceMessage`. Per-user cached objects are stored under a
 * key built from the user id.
 */
package app.controller

import app.adapters.DefaultTypeAdapters
import android.util.SparseArray
import app.clipboard.ReminderScheduler
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.device.converter.DeviceConverter
import com.cyletix.lasting.data.device.responses.DeviceInfoResponse
import com.cyletix.lasting.data.key_concepts.converter.KeyConceptsConverter
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptListResponse
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.converter.MessagesConverter
import com.cyletix.lasting.data.messages.responses.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.responses.MessageListResponse
import com.cyletix.lasting.data.messages.responses.SendMessagesResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.session.responses.SessionListResponse
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.converter.UserSeriesConverter
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesResponse
import com.cyletix.lasting.data.user_session.UserSession
import com.google.gson.JsonSyntaxException
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.core.domain.model.User
import app.user.data.UserResponse
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger2
import user.mapping.UserMapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.setup.ReflectiveMerger
import storage.DimensionUtils
import app.util.AppUtils

abstract class CommonDataCache {
    /**
     * Assigned by `SessionHeroImageHandler` from session detail responses, and cleared by it on
     * any other response.
     */
    var currentSession: Session? = null
    var user: User? = null
    /**
     * Filled only by the series list response; `findSeriesById` falls back to it when `seriesById`
     * has no entry.
     */
    var seriesList = mutableListOf<Series>()
    var loaded = false
    /**
     * Filled by series detail responses and keyed by the Long id narrowed with `toInt()`, since
     * SparseArray keys are Int.
     */
    val seriesById = SparseArray<Series>()
    val userSessionById = SparseArray<UserSession>()
    /**
     * A LinkedHashMap, so iteration follows insertion order, which is the order of the last user
     * series list response; `findFirstPositionSeries` depends on that order.
     */
    val userSeriesById: MutableMap<Long, UserSeries> = LinkedHashMap()
    val sessionById = SparseArray<Session>()
    /**
     * A `var` because the key concept list handler swaps in a fresh array rather than clearing
     * this one.
     */
    var keyConceptById = SparseArray<KeyConcept>()
    var syncEnabled = true

    /**
     * Holds every known message, both fetched and sent, in descending order as kept by
     * `addOrReplaceMessage` and the coaching-session handler.
     */
    val pendingMessages = ArrayList<Message>()

    /**
     * The cache offers a snapshot of your current messages
     */
    val messages: List<Message>
        get() = runBlocking(Dispatchers.Default) {
            // The HashSet drops entries that are equal by `equals`/`hashCode`, such as duplicates
            // left by the coaching-session merge. Sorting then builds a new list, so callers never
            // share `pendingMessages`.
            val result = HashSet<Message>()
            if (pendingMessages.isNotEmpty()) {
                result.addAll(pendingMessages)
            }
            result.sortedWith(reverseOrder()).toMutableList()
        }

    /**
     * Adds or replaces a message in the collection.
     * - iterate to check for its clientId is already being tracked
     * - if it is not in the collection, add it
     * - if it is in the collection, replace it
     * - sort list descending before storing
     */
    fun addOrReplaceMessage(message: Message) {
        // The `contains` check uses `equals`, but the replacement below matches on `clientId`, so
        // the first entry with the same `clientId` is the one overwritten.
        if (pendingMessages.contains(message)) {
            var foundIndex = -1
            val count = pendingMessages.size
            for (i in 0 until count) {
                if (pendingMessages[i].clientId == message.clientId) {
                    foundIndex = i
                    break
                }
            }
            if (foundIndex != -1) pendingMessages[foundIndex] =
                message
        } else pendingMessages.add(message)
        // Requires `Message` to be Comparable; `reverseOrder()` keeps the newest-first order that
        // `messages` also returns.
        pendingMessages.sortWith(reverseOrder())
    }

    /**
     * Unlike `addOrReplaceMessage`, this does not re-sort, so the list takes the set's iteration
     * order.
     */
    fun replaceMessages(messages: Set<Message>) {
        try {
            pendingMessages.clear()
            pendingMessages.addAll(messages)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /******************************* Series **************************/

    fun findFirstPositionSeries(): Series? {
        // Series come from detail responses only; those missing from `seriesById` can't be
        // returned even if `seriesList` has them.
        val allSeries = AppUtils.sparseArrayToList(seriesById)
        val orderedSeries: MutableList<Series>
        if (allSeries.isNotEmpty()) {
            // Keep the order of the user series
            orderedSeries = ArrayList(seriesById.size())
            // Example: user series for series ids 7 then 3, with series 3, 7 and 9 cached, gives
            // [7, 3]. Series 9 is left out because it has no user series, and the first of these
            // with position 1 wins.
            for (userSeries in ArrayList(userSeriesById.values)) {
                for (series in allSeries) {
                    if (userSeries.seriesId == series.id) {
                        orderedSeries.add(series)
                        break
                    }
                }
            }
        } else {
            orderedSeries = ArrayList()
        }
        return orderedSeries.firstOrNull { it.position == 1 }
    }

    fun findSeriesById(id: Long): Series? {
        val series: Series? = seriesById[id.toInt()]
        if (series == null) {
            return seriesList.firstOrNull { it.id == id }
        }
        return series
    }

    /********************  Session list and details  **************/

    /***
     * Get the session that belongs to a series and is an assessment.
     * @return The session if there's any, otherwise returns null
     */
    fun findAssessmentSession(series: Series): Session? {
        // Ids are tried in the series' order, and ids whose session isn't cached yet are skipped,
        // so the result can change as session responses arrive.
        val sessionIds = series.sessionIds
        if (sessionIds != null) {
            for (assessmentSessionId in sessionIds) {
                val session = findSessionById(
                    assessmentSessionId.toLong()
                )
                if (session != null && session.isAssessment1()) {
                    return session
                }
            }
        }
        return null
    }

    fun findPageById(id: Long): Page? {
        // A linear scan over every page of every cached session. On duplicate page ids, the
        // session with the lowest key wins, because SparseArray iterates in ascending key order.
        val size = sessionById.size()
        for (i in 0 until size) {
            for (page in sessionById.valueAt(i).pages) {
                if (page.id == id) {
                    return page
                }
            }
        }
        return null
    }

    fun findSessionById(id: Long?): Session? {
        return if (id != null) sessionById[id.toInt()] else null
    }

    fun putSession(session: Session) {
        // Replaces any session already stored under the same id.
        sessionById.put(session.id.toInt(), session)
    }

    /*********************** User Series ***********************/

    fun getUserSeriesById(seriesId: Long): UserSeries? {
        return userSeriesById[seriesId]
    }

    fun putUserSeries(userSeries: UserSeries?) {
        if (userSeries != null) {
            // A later user series with the same `seriesId` replaces the earlier one.
            userSeriesById[userSeries.seriesId] = userSeries

            // Check if the user has completed a session
            val completedSessionWithTimestamps = userSeries.completedSessionWithTimestamps
            // The flag is only ever set to true here, never cleared, and is skipped when no user
            // is loaded yet.
            if (this.user != null && !completedSessionWithTimestamps.isEmpty()) {
                this.user?.userHasCompletedASession = true
            }
        }
    }

    fun putUserSeriesList(userSeries: List<UserSeries?>) {
        for (s in userSeries) {
            putUserSeries(s)
        }
    }

    /************************ User ******************************/

    val currentUser: User?
        get() {
            // Lazily loads the stored user on first access; `updateUser` then persists it again if
            // it has an id.
            var currentUser = user
            // build user if not built before
            if (currentUser == null) {
                currentUser = loadUserFromStorage()
                if (currentUser != null) {
                    updateUser(currentUser)
                }
            }
            return currentUser
        }

    fun loadUserFromStorage(): User? {
        // A missing, blank or unparseable "user" entry makes the method return null, and
        // `this.user` is left unchanged.
        val json: String? = DimensionUtils.read("user")
        val user: User?
        try {
            user = try {
                DefaultTypeAdapters.createGson().fromJson(json, User::class.java)
            } catch (se: JsonSyntaxException) { // Failed to convert user to new object
                val gson = com.google.gson.Gson()
                try {
                    gson.fromJson(json, User::class.java)
                } catch (e: Exception) {
                    Logger2.log(e)
                }
                return null
            }
        } catch (e: Throwable) {
            // Any other failure during parsing also yields null.
            return null
        }
        if (user != null) {
            this.user = user
        }
        return user
    }

    val authToken: String?
        // Try to recover from the stored user and then the current user if the stored token is blank
        get() {
            // Fallback order: the stored auth token, then the token of the user held in
            // `authStore`, then the token of `currentUser` (which may load from storage), else
            // null.
            var authToken: String? = (MainApplication.getAppContext() as MainApplication).authStore.token
            if (authToken.isNullOrBlank()) {
                val preferencesUser = (MainApplication.getAppContext() as MainApplication).authStore.user
                if (preferencesUser != null) {
                    authToken = if (!preferencesUser.token.isNullOrBlank()) {
                        preferencesUser.token
                    } else {
                        val currentUser = currentUser
                        if (currentUser != null && !currentUser.token.isNullOrBlank()) currentUser.token else null
                    }
                    if (authToken != null) {
                        return authToken
                    }
                }
                val currentUser = currentUser
                if (currentUser != null && !currentUser.token.isNullOrBlank()) {
                    return currentUser.token
                }
                authToken = null
            }
            return authToken
        }

    fun updateUser(newUser: User?) {
        // Stores even a null user, which clears the cached user. Only a user with an id is written
        // to storage.
        user = newUser
        if (newUser?.id != null) {
            persistUser()
        }
    }

    fun persistUser() {
        if (user?.id != null) {
            // Uses the same Gson setup that `loadUserFromStorage` reads with first, so the saved
            // JSON can be read back.
            val gson = DefaultTypeAdapters.createGson()
            val json = gson.toJson(user)
            (MainApplication.getAppContext() as MainApplication).authStore.saveUser(json)
        }
    }

    fun mergeUser(apiUser: User?) {
        val currentUser = user
        val refreshed = if (currentUser != null) {
            // Copies the local token into `authStore` only when the store has none.
            val authToken = (MainApplication.getAppContext() as MainApplication).authStore.token
            val token = currentUser.token
            if (authToken.isNullOrBlank() && !token.isNullOrBlank()) { // Save the auth token if needed
                (MainApplication.getAppContext() as MainApplication).authStore.token = token
            }
            apiUser?.let {
                // Fields of the API user are merged into the cached user, and the local token is
                // put back afterwards.
                val mergedUser = ReflectiveMerger.merge(
                    currentUser,
                    it
                )

                // Save the user
                if (mergedUser != null) {
                    mergedUser.token = token
                    updateUser(mergedUser)
                }
            }
        } else {
            null
        }
        // `refreshed` is null when there was no cached user or `apiUser` was null. In both cases
        // the user becomes `apiUser`, and a null `apiUser` clears it.
        if (refreshed == null) { // Wipe cache and save just the apiUser
            updateUser(apiUser)
        }
    }

    /******************** Caching *********************************/
    fun saveCachedObject(filename: String?, obj: Serializable?) {
        if (user != null) {
            // The key joins the user id and the file name, so a user with id 42 and file "series"
            // writes "42series". Nothing is written while no user is loaded.
            val json = DefaultTypeAdapters.createGson().toJson(obj)
            DimensionUtils.write(
                user?.id.toString() + filename, json
            )
        }
    }

    fun loadCachedObject(type: Class<*>, fileName: String?): Any? {
        var cachedObject: Any? = null
        if (user != null) {
            try {
                // Reads the same per-user key that `saveCachedObject` writes.
                val json = DimensionUtils.read(user?.id.toString() + fileName)
                cachedObject = DefaultTypeAdapters.createGson().fromJson(json, type)
            } catch (e: Exception) {
                // A missing or unreadable cache entry yields null
            }
        }
        return cachedObject
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse) {
        val u = UserMapper.toUserWithPartner(response)
        val currentUser = user
        if (currentUser != null) {
            mergeUser(u)
            // When the refreshed user may not view coach sessions, the daily reflection alarm is
            // cancelled so it no longer fires.
            if (!u.isAllowedToViewCoachSession) {
                val dailyReflection = ReminderManager.DailyReflectionFactory.create()
                if (dailyReflection != null) {
                    ReminderScheduler.cancelAlarm(
                        MainApplication.getAppContext(),
                        dailyReflection
                    )
                }
            }
        } else { // No user yet, set it directly
            user = u
        }
        // Runs in both branches, so the resulting user is stored if it has an id.
        persistUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: KeyConceptListResponse?) {
        val keyConcepts = KeyConceptsConverter.fromResponse(response)
        // A null or empty response keeps the previous key concepts rather than clearing them.
        if (keyConcepts != null && !keyConcepts.isEmpty()) {
            keyConceptById = SparseArray()
            for (keyConcept in keyConcepts) {
                keyConceptById.put(keyConcept.id.toInt(), keyConcept)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: KeyConceptResponse?) {
        var keyConcept: KeyConcept? = null
        if (response != null) {
            keyConcept = KeyConceptsConverter.fromResponse(response)
        }
        if (keyConcept != null) {
            keyConceptById.put(keyConcept.id.toInt(), keyConcept)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(seriesListResponse: SeriesListResponse?) {
        // A response without `included` leaves the old list in place.
        if (seriesListResponse != null && seriesListResponse.included != null) {
            seriesList = SeriesConverter.fromResponse(seriesListResponse).toMutableList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(seriesDetailsResponse: SeriesDetailsResponse?) {
        if (seriesDetailsResponse != null) {
            val series = SeriesConverter.fromResponse(seriesDetailsResponse)
            seriesById.put(series.id.toInt(), series)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: DeviceInfoResponse?) {
        if (response != null) {
            DeviceConverter.fromResponse(response)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionListResponse) {
        val sessionList = SessionConverter.fromResponse(response)
        // Upserts only; sessions missing from this response stay cached.
        for (session in sessionList) {
            putSession(session)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionDetailsResponse) {
        val session = SessionConverter.fromResponse(response)
        putSession(session)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSeriesListResponse) {
        // Cleared first so series dropped by the server disappear, and so the map's order matches
        // this response.
        userSeriesById.clear()
        putUserSeriesList(UserSeriesConverter.fromResponse(response))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSeriesResponse) {
        putUserSeries(UserSeriesConverter.fromResponse(response))
    }

    /******************************* Messages ***********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(listResponse: MessageListResponse) {
        // An empty response leaves the current messages untouched. Otherwise the pending list is
        // replaced by this response's messages.
        if (!listResponse.data.isEmpty()) {
            // Clear Pending messages  - so the list only contains the response we just got
            pendingMessages.clear()
            val previousMessageCount = pendingMessages.size
            if (listResponse.data.size >= previousMessageCount) {
                // Create messages
                val messages = MessagesConverter.fromResponse(listResponse)
                if (messages.isNotEmpty()) {
                    // Add received messages to the pending list
                    for (message in messages) {
                        addOrReplaceMessage(message)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: GetCoachingSessionResponse) {
        if (!response.data.isEmpty()) { // Create messages from received data
            val newMessages = MessagesConverter.fromResponse(response)
            val messages = ArrayList(newMessages)

            // Merge fetched messages with already cached ones
            if (!pendingMessages.isEmpty()) {
                // Fetched and cached messages are simply concatenated, so duplicates can remain
                // here. The `messages` getter removes them.
                messages.addAll(pendingMessages)
                pendingMessages.clear()
            }
            if (!messages.isEmpty()) { // Make sure messages are sorted descending
                messages.sortWith(reverseOrder())

                // Cache the merged messages
                pendingMessages.addAll(messages)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SendMessagesResponse) {
        // A sent message whose `clientId` is already tracked replaces the local copy.
        val message = MessagesConverter.fromResponse(response)
        if (message != null) {
            // Add or Replace message in pending messages
            addOrReplaceMessage(message)
        }
    }

    val unsentMessages = mutableListOf<Message>()
}
