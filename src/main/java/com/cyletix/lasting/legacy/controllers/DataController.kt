/*
 * Keeps an in-memory cache of the signed-in user and of downloaded content: series, singles,
 * sessions, key concepts, coaching messages, notes, per-user series progress and session
 * comparisons. Most data arrives through EventBus subscriber methods named onSuccessResponse, each
 * picked by its response type and run on the main thread, which fill SparseArrays, maps and lists
 * that the getters then read. A single shared instance is created lazily by shared() and
 * registered with the default EventBus. clearData wipes preferences, unregisters that instance and
 * installs a fresh one. The user is persisted as JSON under the "user" preference, and per-user
 * values are stored under keys prefixed with the user's id.
 */
package com.cyletix.lasting.legacy.controllers

import android.os.Build
import android.util.SparseArray
import com.android.billingclient.api.PurchaseHistoryRecord
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.device.data.DeviceInfoResponse
import com.cyletix.lasting.data.extensions.merge
import com.cyletix.lasting.data.messages.data.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.data.GetMessagesResponse
import com.cyletix.lasting.data.messages.data.MessagesDataResponse
import com.cyletix.lasting.data.messages.data.SendMessagesResponse
import com.cyletix.lasting.data.notes.NoteDataResponse
import com.cyletix.lasting.data.notes.NotesListResponse
import com.cyletix.lasting.data.notes.NotesResponse
import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.converter.toDataUser
import app.controller.BadgeController
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.data_source.prefs.PreferenceStorageImpl
import com.cyletix.lasting.domain.ReduxActions
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.model.Page
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.UserDevice
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.model.UserSession
import com.cyletix.lasting.legacy.util.DispatchGroup
import com.cyletix.lasting.legacy.util.NotificationScheduler
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.image.ImageResponse
import com.cyletix.lasting.legacy.webservice.data.series.SeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.series.SeriesResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionComparisonListResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionsResponse
import com.cyletix.lasting.legacy.webservice.data.singles.SinglesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.singles.SinglesResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.PartnerUserSeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesResponse
import com.cyletix.lasting.legacy.webservice.data.user_singles.UserSinglesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_singles.UserSinglesResponse
import com.cyletix.lasting.legacy.webservice.handlers.SinglesHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSingleHandler
import com.cyletix.lasting.state.messages.models.Message
import com.cyletix.lasting.state.note.Note
import com.cyletix.lasting.state.workshop.PurchasedWorkshopEvent
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.v2.utils.analytics.AnalyticsManager
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.Instant
import timber.log.Timber
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.UUID

/**
 * All cached state lives in instance fields rather than in the companion. Replacing the instance
 * in clearData therefore drops every collection at once, while code still holding the old instance
 * keeps reading its stale data.
 */
class DataController {
    /**
     * Backing field for the user. getCurrentUser fills it lazily from preferences, but isPaired,
     * isLoggedIn, the persistent-data helpers and the response handlers read it directly and so
     * never trigger that load.
     */
    private var mCurrentUser: User? = null

    /** The signed-in user (see [getCurrentUser] and [setCurrentUser]). */
    var currentUser: User?
        @JvmName("currentUserValue") get() = getCurrentUser()
        /**
         * The JvmName overrides are needed because the default accessor names would give this
         * property the same JVM signatures as the explicit getCurrentUser() and
         * setCurrentUser(User?) functions.
         */
        @JvmName("currentUserAssign") set(value) = setCurrentUser(value)

    /**
     * Written only by the DeviceInfoResponse subscriber. It stays null until one arrives, and a
     * null event leaves the previous value in place.
     */
    var deviceInfoResponse: DeviceInfoResponse? = null
        private set
    /**
     * Written by the refreshNextSession callback. It becomes null whenever the last request
     * returned anything other than a SessionResponse.
     */
    var nextSession: Session? = null
    /**
     * No method in this class writes the workshop collections. Their contents are dropped only
     * when clearData replaces the whole instance.
     */
    val workshops: MutableList<Workshop> = ArrayList()
    val workshopEvents: MutableMap<Long, List<WorkshopEvent>> = LinkedHashMap()
    val userWorkshopEvents: MutableList<WorkshopEvent> = ArrayList()
    val workshopDetails: MutableMap<Long, Workshop> = LinkedHashMap()
    val purchasedWorkshopEvents: MutableList<PurchasedWorkshopEvent> = ArrayList()
    var subscriptionActive = false
    /**
     * Summary list of series, replaced wholesale by SeriesArrayResponse. Full details are kept
     * separately in seriesDetailMap, one series at a time.
     */
    var seriesCollection = ArrayList<Series>()
        private set
    var singlesCollection = ArrayList<Session>()
        private set
    /**
     * Keyed by series id and filled from SeriesResponse. A later response for the same id
     * overwrites the earlier entry.
     */
    private var seriesDetailMap = SparseArray<Series>()
    /**
     * Not private because fetchAllSinglesData replaces it from inside an anonymous callback.
     * Entries are added only by processSingles and updated in place by the SinglesResponse
     * subscriber.
     */
    internal var singlesDetailMap = SparseArray<Session>()
    /**
     * Keyed by seriesID. Insertion order is kept, and that order is what userSeriesList returns
     * and therefore what orders seriesWithDetailList and decides which entry foundationUserSeries
     * finds first.
     */
    private var userSeriesMap = LinkedHashMap<Int, UserSeries>()
    /**
     * Same layout as userSeriesMap but for the partner. It is cleared on every
     * PartnerUserSeriesArrayResponse.
     */
    private var partneruserSeriesMap = LinkedHashMap<Int, UserSeries>()
    /**
     * Keyed by the UserSession id. Entries with a null id are never stored.
     */
    private var userSinglesMap = SparseArray<UserSession>()
    private var sessionsMap = SparseArray<Session>()
    /**
     * Rebuilt from each SessionComparisonListResponse. An entry is removed once
     * sessionComparisonSeen is called, so sessionComparisonAvailable turns false for that session.
     */
    private var sessionComparisonMap = SparseArray<Session>()
    var keyConcepts = SparseArray<KeyConcept>()
    /**
     * Flat list of every Page-type note across all pages. getPageNotes, getSessionNotes and
     * getSeriesNotes all filter this list, so Session-type notes, which go only to
     * sessionNotesMap, never appear in their results.
     */
    private var pageNotes = ArrayList<Note>()
    private var pageNotesMap = LinkedHashMap<Long, List<Note>>()
    private var sessionNotesMap = LinkedHashMap<Long, List<Note>>()
    /**
     * Kept sorted in descending natural order of Message after every change made by processMessage
     * and processCoachingMessages.
     */
    private val messageList = ArrayList<Message>()

    val historySkuDetailsResult: MutableList<PurchaseHistoryRecord> = ArrayList()

    /**
     * Both refresh flags start true, so the first check on a new instance, including the one made
     * after clearData, asks for a refresh.
     */
    private var refreshNextSession = true
    private var refreshSeries = true

    /**
     * Built once from the application context when the instance is constructed. It holds the auth
     * token that getAuthToken reads first and that updateCurrentUser may fill in.
     */
    val preferenceStorage: PreferenceStorage = PreferenceStorageImpl(ReduxLastingApplication.getContext())

    /**
     * Returns a new list each time, so callers can modify it without touching userSeriesMap.
     */
    val userSeriesList: ArrayList<UserSeries>
        get() = ArrayList(userSeriesMap.values)

    /**
     * Prefers the series at position 1 and falls back to a title match. Because it searches
     * seriesWithDetailList, a series is found only if it has both loaded detail and a matching
     * user series.
     */
    val foundationSeries : Series?
    get() = seriesWithDetailList.firstOrNull { it.position == 1 } ?: seriesWithDetailList.firstOrNull { it.title == FOUNDATION_TITLE }

    /**
     * Same two-step lookup, applied to the user's own series records in userSeriesMap order.
     */
    val foundationUserSeries : UserSeries?
    get() = userSeriesList.firstOrNull { it.position == 1 } ?: userSeriesList.firstOrNull { it.title == FOUNDATION_TITLE }

    /**
     * The order of steps matters. Tooltip keys are built from seriesCollection before the instance
     * is replaced, and the user-scoped keys are written while mCurrentUser still has an id.
     * storePersistentDataForUser does nothing without that id, so in that case those old values
     * stay in preferences.
     */
    fun clearData() {

        AnalyticsManager(ReduxLastingApplication.getContext()).reset()

        //Reset in redux
        ReduxLastingApplication.getStore()?.dispatch(ReduxActions.Clear())

        // Reads the collection of the instance returned by shared(). That instance is also the one
        // unregistered and replaced at the end of this method.
        shared().seriesCollection.takeIf { it.isNotEmpty() }?.forEach {
            PreferencesHelper.removePreference("series_tooltip_" + it.id)
        }


        // These entries are overwritten with the serialized form of null rather than deleted. Each
        // key is prefixed with the current user's id, so only the current user's values are
        // touched.
        storePersistentDataForUser("SHOW_PARTNER_NOTIFICATION_7DAYS_KEY", null)
        storePersistentDataForUser("SHOW_PARTNER_NOTIFICATION_7DAYS_SHOWN_KEY", null)
        storePersistentDataForUser("SHOW_PARTNER_NOTIFICATION_ONCE_KEY", null)
        storePersistentDataForUser("SHOW_PARTNER_PAIRING_ONCE_KEY", null)
        storePersistentDataForUser("Events", null)
        storePersistentDataForUser("show_rate_app_preference_key", null)
        storePersistentDataForUser("account_timestamp", null)
        storePersistentDataForUser("numKeyConceptsSeen", null)
        storePersistentDataForUser("session_complete_got_it_seen", null)

        //Non user specific preferences
        PreferencesHelper.removePreference("show_premium_preference_key")
        PreferencesHelper.removePreference("complete_rate_app_preference_key")
        PreferencesHelper.removePreference("first_session_tooltip")
        PreferencesHelper.removePreference("other_session_tooltip")
        PreferencesHelper.removePreference("user")
        PreferencesHelper.removePreference("FireBaseToken")
        // Clears the separate preference store that holds the auth token and the stored user
        // object read by getAuthToken.
        preferenceStorage.clearPreferences()
        LoginManager.getInstance().logOut()
        QuizController.shared().cleanUp()
        BadgeController.getInstance().clearData()
        PreferencesHelper.removePreference("user")
        PreferencesHelper.removePreference("draft_message")
        PreferencesHelper.removePreference("last_received_reflection")
        PreferencesHelper.removePreference("last_opened_messages")
        PreferencesHelper.removePreference("last_activity_timestamp")
        PreferencesHelper.removePreference(ReduxLastingApplication.getContext())

        // Reset data controller
        EventBus.getDefault().unregister(dataController)
        dataController = DataController()

        EventBus.getDefault().register(dataController)
    }

    /**
     * The first call with no user in memory tries loadUser. If nothing is stored it returns null,
     * and every later call retries the load.
     */
    fun getCurrentUser(): User? {
        if (mCurrentUser == null) {
            setCurrentUser(loadUser())
        }
        return mCurrentUser
    }

    /**
     * The user is persisted only when it has an id. Passing null clears the field but leaves the
     * stored JSON, so a later getCurrentUser call loads that user back.
     */
    fun setCurrentUser(user: User?) {
        mCurrentUser = user
        if (mCurrentUser?.id != null) {
            storeUser()
        }
    }

    /**
     * Merges a server update into the existing user without changing its token. The token held
     * before the merge is set again on the result. Example: if the preference token is blank and
     * the current token is "t1", "t1" is copied into preferences and the merged user keeps "t1".
     * With no current user, updatedUser is stored as it is.
     */
    fun updateCurrentUser(
            updatedUser: User?
    ) {
        if (mCurrentUser != null) {
            val tokenFromPreferences = preferenceStorage.authToken
            val tokenFromCurrentUser = mCurrentUser?.token
            // The preference token is filled only when it is missing. An existing preference token
            // is never overwritten here.
            if (tokenFromPreferences.isNullOrBlank() && !tokenFromCurrentUser.isNullOrBlank()) {
                preferenceStorage.authToken = tokenFromCurrentUser
            }
            if (updatedUser != null) {
                setCurrentUser(
                        mCurrentUser?.merge(updatedUser)?.also { it.token = tokenFromCurrentUser })
            }
        } else setCurrentUser(updatedUser)
    }

    val isPaired: Boolean
        get() = mCurrentUser?.isPaired() ?: false

    /**
     * Writes under the same "user" key that loadUser reads and clearData removes. A user without
     * an id is not written.
     */
    fun storeUser() {
        if (mCurrentUser?.id != null) {
            val userJson = GsonHelper.gsonBuilder.toJson(mCurrentUser)
            PreferencesHelper.writePreference("user", userJson)
        }
    }

    fun loadUser(): User? {
        var user: User? = null
        // Tries the configured Gson first. Any failure leaves the result null, and the outer catch
        // swallows every other throwable. A successful load also sets mCurrentUser.
        val userJson = PreferencesHelper.getStringPreference("user")
        try {
            try {
                user = GsonHelper.gsonBuilder.fromJson(userJson, User::class.java)
            } catch (e1: JsonSyntaxException) {
                try {
                    // This fallback uses a default Gson and is reached only on a
                    // JsonSyntaxException. Any other failure in the first parse goes straight to
                    // the outer catch.
                    user = Gson().fromJson(userJson, User::class.java)
                } catch (e2: Exception) {
                    Timber.e(e2)
                }
            }
            if (user != null) {
                mCurrentUser = user
            }
        } catch (e: Throwable) {
        }
        return user
    }

    /**
     * Checks only the in-memory user. Before anything has called getCurrentUser this returns
     * false, even when a stored user with a token exists.
     */
    fun isLoggedIn(): Boolean {
        return mCurrentUser?.token != null
    }

    /**
     * Looks in three places in turn: the token in preferenceStorage, then the token on the stored
     * user object (or the current user's token when that one is blank), then the current user's
     * token. Example: if the preference token and the stored object are both absent, the result is
     * the in-memory user's token, or null.
     */
    fun getAuthToken(): String? {
        var authToken: String? = preferenceStorage.authToken
        if (authToken.isNullOrBlank()) {
            authToken = preferenceStorage.userObj?.let { user ->
                if (!user.token.isNullOrBlank()) user.token
                else getCurrentUser()?.let { if (!it.token.isNullOrBlank()) it.token else null }


            }
            if (authToken.isNullOrBlank()) {
                authToken = getCurrentUser()?.let { if (!it.token.isNullOrBlank()) it.token else null }
            }
        }
        return authToken
    }

    /**
     * With a current user present, the response is merged through updateCurrentUser, and reminder
     * 0 is cancelled if the updated user may not view coach sessions. With no current user, the
     * converted user is assigned directly, skipping the token handling. In both cases storeUser
     * runs afterwards, and it writes only when the user has an id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse) {
        val user = UserConverter.fromResponse(response).toDataUser()
        if (mCurrentUser != null) {
            val updatedUser = user
            if (updatedUser != null) {
                updateCurrentUser(updatedUser)
                if (!updatedUser.isAllowedToViewCoachSession()) {
                    val reminder = ReminderController.shared().getReminderById(0)
                    if (reminder != null) {
                        NotificationScheduler.cancelReminder(ReduxLastingApplication.getContext(), reminder)
                    }
                }
            }
        } else {
            mCurrentUser = user
        }
        storeUser()
    }

    /**
     * Copies only the profile image id and URL. A response that arrives before any user is in
     * memory is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: ImageResponse) {
        if (mCurrentUser != null) {
            mCurrentUser?.profileImageID = response.profileImage?.id?.toLong()
            mCurrentUser?.profileImageURL = response.profileImage?.imageURL
            shared().storeUser()
        }
    }

    /**
     * The preference key is the user id followed by the key. Example: user id 42 and key "Events"
     * give "42Events". Nothing is written when there is no user id, which also means a later user
     * cannot see these values.
     */
    fun storePersistentDataForUser(
            key: String,
            data: Any?
    ) {
        if (mCurrentUser != null && mCurrentUser?.id != null) {
            val json = GsonHelper.gsonBuilder.toJson(data)
            PreferencesHelper.writePreference("${mCurrentUser?.id}$key", json)
        }
    }

    /**
     * Returns null when there is no user id, when nothing is stored under the key, or when parsing
     * throws, because every exception is swallowed.
     */
    fun <T> getPersistentDataForUser(
            key: String,
            clazz: Class<T>
    ): T? {
        var returnedObject: T? = null
        if (mCurrentUser != null && mCurrentUser?.id != null) {
            try {
                val json = PreferencesHelper.getStringPreference("${mCurrentUser?.id}$key")
                returnedObject = GsonHelper.gsonBuilder.fromJson(json, clazz)
            } catch (ignore: Exception) {
            }
        }
        return returnedObject
    }

    /**
     * A null or empty list leaves the existing concepts untouched. Otherwise the map is rebuilt
     * from scratch, and for duplicate ids the last entry wins.
     */
    fun setKeyConcepts(keyConcepts: ArrayList<KeyConcept>?) {
        if (keyConcepts == null || keyConcepts.isEmpty()) {
            return
        }
        this.keyConcepts = SparseArray()
        for (concept in keyConcepts) {
            this.keyConcepts.put(concept.id, concept)
        }
    }

    fun getKeyConcept(id: Int): KeyConcept? {
        return keyConcepts.get(id)
    }

    fun addKeyConcept(kc: KeyConcept?) {
        if (kc == null) {
            return
        }
        keyConcepts.put(kc.id, kc)
    }

    // True as soon as one of the given key concepts is unlocked
    fun hasKeyConceptsAndNotSeen(keyConceptIDs: ArrayList<Int>): Boolean {
        if (keyConceptIDs.isEmpty()) {
            return false
        }
        for (id in keyConceptIDs) {
            if (getKeyConcept(id)?.isUnlocked == true) {
                return true
            }
        }
        return false
    }

    /**
     * Returns series in the order of userSeriesList, and only those that have both a user series
     * and loaded detail. Example: user series for ids 3 and 7 with detail loaded only for 7 give
     * [series 7]. If Util.asList yields null, the result is an empty list.
     */
    val seriesWithDetailList: ArrayList<Series>
        get() {
            val bk = Util.asList(seriesDetailMap)
            return if (bk != null) {
                val filteredList = ArrayList<Series>(seriesDetailMap.size())
                for (us in userSeriesList) {
                    for (series in bk) {
                        if (us.seriesID == series.id) {
                            filteredList.add(series)
                            break
                        }
                    }
                }
                filteredList
            } else ArrayList()
        }

    fun getSeriesWithDetail(id: Int?): Series? {
        return if (id != null) seriesDetailMap[id] else null
    }

    fun getSeriesFromCollection(id: Int): Series? {
        for (series in seriesCollection) {
            if (series.id == id) return series
        }
        return null
    }

    fun getSeries(id: Int): Series? {
        // Get series with detail, use series from collection if it doesn't exist
        return getSeriesWithDetail(id) ?: getSeriesFromCollection(id)
    }

    /**
     * Replaces the list reference rather than merging. A response whose series list is null keeps
     * the previous collection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(
            response: SeriesArrayResponse?
    ) {
        if (response != null && response.series != null) {
            seriesCollection = response.series ?: seriesCollection
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SeriesResponse?) {
        if (response != null) {
            processSeries(response.series)
        }
    }

    private fun processSeries(series: Series?) {
        if (series != null) {
            seriesDetailMap.put(series.id, series)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: DeviceInfoResponse?) {
        if (response != null) {
            deviceInfoResponse = response
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SinglesArrayResponse?) {
        if (response != null && response.sessions != null) {
            singlesCollection = response.sessions ?: singlesCollection
        }
    }

    /**
     * An already-cached session is updated in place, so any caller holding that Session object
     * sees the new values. Only an unseen id is inserted as a new entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SinglesResponse?) {
        if (response != null) {
            val session = response.session
            if (session != null) {
                val oldSession = singlesDetailMap[session.id]
                if (oldSession != null) {
                    oldSession.updateValuesFromSession(session)
                } else {
                    processSingles(response.session)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSinglesArrayResponse?) {
        if (response != null) {
            processUserSinglesArray(response.userSingles)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSinglesResponse) {
        processUserSingle(response.userSession)
    }

    /**
     * Fetches the user's singles, then requests details for each one and calls handler once every
     * request has finished. On a null response the error is passed on at once.
     */
    fun fetchAllSinglesData(
            handler: WebserviceResponseHandler
    ) {
        UserSingleHandler.getUserSingles(object : WebserviceResponseHandler {
            override fun handleResponse(
                    response: BaseResponse?,
                    errorResponse: ErrorResponse?
            ) {
                if (response == null) {
                    handler.handleResponse(null, errorResponse)
                } else if (response is UserSinglesArrayResponse) {

                    val group = DispatchGroup()
                    // The detail cache is emptied before the fetches begin. This callback stores
                    // nothing itself, so entries come back only through the SinglesResponse
                    // subscriber.
                    singlesDetailMap = SparseArray()
                    response.userSingles?.takeIf { it.isNotEmpty() }?.forEach {
                        // Every enter is matched by exactly one leave, either on the null-id path
                        // or in the detail callback. group.notify depends on that balance before
                        // it calls handler.
                        group.enter()

                        val singleId = it.id
                        if (singleId == null) {
                            group.leave()
                            return@forEach
                        }

                        SinglesHandler.getSingleDetails(singleId, object : WebserviceResponseHandler {
                            override fun handleResponse(
                                    response: BaseResponse?,
                                    errorResponse: ErrorResponse?
                            ) {
                                group.leave()
                            }
                        })
                    }

                    // The response passed here is the user-singles array from the outer callback,
                    // not any of the detail responses. The inner response parameter is local to
                    // its own anonymous object.
                    group.notify { handler.handleResponse(response, errorResponse) }
                }
            }
        })
    }

    private fun processSingles(singles: Session?) {
        if (singles != null) {
            singlesDetailMap.put(singles.id, singles)
        }
    }

    fun getSingleWithDetail(id: Int?): Session? {
        return id?.let { singlesDetailMap.get(it) }
    }

    fun getUserSingle(id: Int): UserSession? {
        return userSinglesMap.get(id)
    }

    private fun processUserSinglesArray(userSingles: ArrayList<UserSession>?) {
        if (userSingles != null) {
            for (us in userSingles) {
                processUserSingle(us)
            }
        }
    }

    /**
     * Entries with a null id are skipped, so the fallback to 0 is never what gets stored.
     */
    private fun processUserSingle(us: UserSession?) {
        if (us != null) {
            if (us.id != null) {
                userSinglesMap.put(us.id ?: 0, us)
            }
        }
    }

    /**
     * Stores a placeholder UserSession that carries only the id. It replaces any existing record
     * for that single until a server response overwrites it.
     */
    fun setUserSingleStarted(id: Int) {
        val newSession = UserSession()
        newSession.id = id
        userSinglesMap.put(id, newSession)
    }

    fun getSession(id: Int?): Session? {
        return if (id != null) sessionsMap.get(id) else null
    }

    /**
     * Scans every cached session and each of its pages in SparseArray index order and returns the
     * first page whose id matches. It returns null when no sessions are cached or no page matches.
     * The index check stops the loop after the last session.
     */
    fun getPage(id: Int): Page? {
        var page: Page? = null
        val numSessions = sessionsMap.size()
        if (numSessions > 0) {
            var i = 0
            loop@ do {
                val session = sessionsMap.valueAt(i)
                val pages = session.pages
                for (p in pages) {
                    val pageId = p.id
                    if (pageId != null) {
                        if (pageId == id) {
                            page = p
                            break@loop
                        }
                    }
                }
                if (i == numSessions - 1) {
                    break
                }
                i++
            } while (true)
        }
        return page
    }

    /**
     * Each session in the list replaces its cached entry. Unlike the single SessionResponse
     * subscriber, it does not update an existing object in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionsResponse) {
        val sessions = response.sessions
        if (sessions != null) {
            for (s in sessions) {
                processSession(s)
            }
        }
    }

    private fun processSession(session: Session) {
        sessionsMap.put(session.id, session)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionResponse) {
        val resSession = response.session
        if (resSession != null) {
            val oldSession = sessionsMap.get(resSession.id)
            if (oldSession != null) {
                oldSession.updateValuesFromSession(resSession)
            } else {
                processSession(resSession)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: GetMessagesResponse) {
        response.data?.let {
            processMessages(it)
        }
    }

    @Suppress("NAME_SHADOWING")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: GetCoachingSessionResponse) {
        val data = response.data
        if (data != null) {
            processCoachingMessages(data)
        }
    }

    /**
     * Only a reply whose data has an id, attributes and createdAt produces a message. That message
     * is then inserted or replaced and the list is re-sorted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SendMessagesResponse) {
        val msg: Message?
        val data = response.data
        msg = if (data == null) null else processMessageData(data)
        if (msg != null) {
            processMessage(msg)
        }
    }

    /**
     * Builds the new list from valid response entries first, then adds cached messages not equal
     * to any of them, sorts the result descending and makes it the new contents. Example: cached
     * [A, B] and response [B', C], where B' equals B, give the sorted [B', C, A].
     */
    private fun processCoachingMessages(data: List<MessagesDataResponse>) {
        if (data.isNotEmpty()) {
            val listToAdd = ArrayList<Message>()

            for (messageData in data) {
                val id = messageData.id
                val attributes = messageData.attributes
                if (id != null && attributes?.createdAt != null) {
                    processMessageData(messageData)?.let { listToAdd.add(it) }
                }
            }

            if (messageList.isNotEmpty()) {
                listToAdd.addAll(messageList.filter { it !in listToAdd })
                messageList.clear()
            }

            if (listToAdd.isNotEmpty()) {
                listToAdd.sortDescending()
                messageList.addAll(listToAdd)

            }
        }
    }

    /**
     * The whole response is ignored when it holds fewer entries than the cache. Example: 10 cached
     * and 8 received means nothing changes. Otherwise the cache is cleared and each valid entry is
     * added through processMessage.
     */
    private fun processMessages(data: List<MessagesDataResponse>) {
        if (data.isNotEmpty()) {
            if (data.size >= messageList.size) {
                messageList.clear()
                for (messageData in data) {
                    processMessageData(messageData)
                    val id = messageData.id
                    val attributes = messageData.attributes
                    if (id == null || attributes?.createdAt == null) {
                        continue
                    }
                    val msg = processMessageData(messageData)
                    if (msg != null) {
                        processMessage(msg)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the id, the attributes or createdAt is missing, so callers can treat null
     * as "skip this entry".
     */
    @Suppress("NAME_SHADOWING")
    private fun processMessageData(data: MessagesDataResponse): Message? {
        val id = data.id ?: return null

        val messageAttributes = data.attributes ?: return null

        return Message(id,
                messageAttributes.fromUserId, messageAttributes.text,
                messageAttributes.clientId, messageAttributes.createdAt ?: return null,
                messageAttributes.coachingSessionId, messageAttributes.readAt
        )
    }

    /**
     * When an equal message is already cached, the first entry with the same clientId is replaced.
     * If no entry shares the clientId, nothing is replaced. A message not yet cached is appended.
     * The list is re-sorted in every case.
     */
    fun processMessage(message: Message) {
        if (messageList.contains(message)) {
            messageList.indexOfFirst { it.clientId == message.clientId }
                    .takeIf { it != -1 }
                    ?.run {
                        messageList[this] = message
                    }
        } else {
            messageList.add(message)
        }
        messageList.sortDescending()
    }

    /**
     * A note needs an id, attributes and createdAt. attr.userId must be non-null here, or the
     * non-null assertion throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: NotesResponse?) {
        val data = response?.data ?: return

        data.id?.let { id ->
            val attr = data.attributes ?: return
            attr.createdAt?.let { date ->
                val note = Note(id, attr.userId!!, attr.text,
                        attr.partnerReadAt, attr.noteType, attr.notableId,
                        date, attr.seriesId, attr.sessionId
                )
                processNote(note)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: NotesListResponse?) {
        val data = response?.data
        if (data != null) {
            // Notes are built only from entries that have an id, attributes and createdAt, and the
            // same non-null rule for userId applies.
            processNotes(data as ArrayList<NoteDataResponse>?)
        }
    }

    private fun processNotes(data: ArrayList<NoteDataResponse>?) {
        if (data == null) return
        for (notesData in data) {
            notesData.id?.let { id ->
                notesData.attributes?.let { attr ->
                    attr.createdAt?.let { date ->
                        val note = Note(id, attr.userId!!, attr.text,
                                attr.partnerReadAt, attr.noteType, attr.notableId,
                                date, attr.seriesId, attr.sessionId
                        )
                        processNote(note)
                    }
                }
            }
        }
    }

    /**
     * Handles only the "Page" and "Session" note types; any other type is ignored. For page notes,
     * a duplicate replaces the cached copy only when the cached one lacks partnerReadAt and the
     * new one has it, in both the per-page list and the global list.
     */
    @Suppress("NAME_SHADOWING")
    private fun processNote(note: Note) {
        // Page note
        if (note.noteType == "Page") {
            // Local here
            val tempArray = ArrayList<Note>()
            pageNotesMap[note.notableId]?.let { tempArray.addAll(it) }
            if (tempArray.contains(note)) {
                tempArray.indexOfFirst { it.id == note.id && it.partnerReadAt == null && note.partnerReadAt != null }
                        .takeIf { it != -1 }
                        ?.run { tempArray[this] = note }
            } else {
                tempArray.add(note)
            }

            // Global here
            if (pageNotes.contains(note)) {
                pageNotes.indexOfFirst { it.id == note.id }
                        .takeIf { it != -1 }
                        ?.run {
                            if (pageNotes[this].partnerReadAt == null && note.partnerReadAt != null) {
                                pageNotes[this] = note
                            }
                        }
            } else {
                pageNotes.add(note)
            }
            // A note with a null notableId still enters the global pageNotes list but gets no
            // per-page entry.
            note.notableId?.let { pageNotesMap[it] = tempArray }

            // Session note
        } else if (note.noteType == "Session") {
            // For session notes, a duplicate always replaces the cached copy whatever its read
            // state. These notes are not added to pageNotes.
            val tempArray = ArrayList<Note>()
            sessionNotesMap[note.notableId]?.let { tempArray.addAll(it) }
            if (tempArray.contains(note)) {
                tempArray.indexOfFirst { it.id == note.id }
                        .takeIf { it != -1 }
                        ?.run { tempArray[this] = note }
            } else {
                tempArray.add(note)
            }

            note.notableId?.let { sessionNotesMap[it] = tempArray }
        }
    }

    /**
     * The map is cleared first, so a response with a null list leaves no user series at all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSeriesArrayResponse) {
        userSeriesMap.clear()
        if (response.userSeries != null) {
            processUserSeriesArray(response.userSeries ?: arrayListOf())
        }
    }

    private fun processUserSeriesArray(userSeries: ArrayList<UserSeries>) {
        for (us in userSeries) {
            processUserSeries(us)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: PartnerUserSeriesArrayResponse) {
        partneruserSeriesMap.clear()
        if (response.userSeries != null) {
            processPartnerUserSeriesArray(response.userSeries ?: arrayListOf())
        }
    }

    private fun processPartnerUserSeriesArray(userSeries: ArrayList<UserSeries>) {
        for (us in userSeries) {
            processPartnerUserSeries(us)
        }
    }

    private fun processPartnerUserSeries(us: UserSeries?) {
        if (us != null) {
            partneruserSeriesMap[us.seriesID] = us
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSeriesResponse) {
        processUserSeries(response.userSeries)
    }

    /**
     * Sets userHasCompletedASession once any series reports completed sessions. Nothing in this
     * class sets it back to false.
     */
    private fun processUserSeries(us: UserSeries?) {
        if (us != null) {
            userSeriesMap[us.seriesID] = us
            val completedSessions = us.completedSessionWithDates
            if (mCurrentUser != null && completedSessions.size > 0) {
                mCurrentUser?.userHasCompletedASession = true
            }
        }
    }

    fun getUserSeries(id: Int): UserSeries? {
        return userSeriesMap[id]
    }

    fun getPartnerUserSeries(id: Int): UserSeries? {
        return partneruserSeriesMap[id]
    }

    fun removeUserSeries(id: Int) {
        userSeriesMap.remove(id)
    }

    /**
     * Starts from a new array on each response. append gives the same result as put when ids are
     * out of order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionComparisonListResponse) {
        sessionComparisonMap = SparseArray()
        val sessions = response.sessions
        if (sessions != null) {
            for (session in sessions) {
                sessionComparisonMap.append(session.id, session)
            }
        }
    }

    fun sessionComparisonAvailable(sessionId: Int): Boolean {
        return sessionComparisonMap[sessionId] != null
    }

    fun sessionComparisonSeen(sessionId: Int) {
        sessionComparisonMap.remove(sessionId)
    }

    fun getSessionComparison(sessionId: Int): Session? {
        return sessionComparisonMap[sessionId]
    }

    fun getFireBaseToken(): String? {
        return PreferencesHelper.getStringPreference("FireBaseToken")
    }

    fun setFireBaseToken(token: String?) {
        PreferencesHelper.writePreference("FireBaseToken", token)
    }

    /**
     * Builds the device record from the stored FireBase token and the persistent identifier.
     * timezoneOffset is in seconds and reflects daylight saving at the current instant. Example:
     * an offset of 7,200,000 ms becomes 7200.
     */
    fun getDeviceInfo(): UserDevice {
        val deviceInfo = UserDevice()
        deviceInfo.deviceId = appUniqueIdentifier
        deviceInfo.deviceModel = android.os.Build.MODEL
        deviceInfo.deviceOS = Build.VERSION.RELEASE
        deviceInfo.deviceToken = getFireBaseToken()
        deviceInfo.platform = "Android"
        val deviceTimeZone = TimeZone.getDefault()
        deviceInfo.timezoneOffset = deviceTimeZone.getOffset(Instant.now().millis).toLong() / 1000
        val appVersionInfo = UserDevice.AppVersionInfo()
        appVersionInfo.name = ReduxLastingApplication.getContext().getString(R.string.app_name)
        appVersionInfo.version = "2.8.0"
        appVersionInfo.platform = "Android"
        deviceInfo.appVersion = appVersionInfo
        return deviceInfo
    }

    /**
     * A random UUID is created and saved the first time the stored value is missing or empty.
     * After that the same value is reused.
     */
    private val appUniqueIdentifier: String?
        get() {
            var identifier = PreferencesHelper.getStringPreference("AppUniqueIdentifier")
            if (identifier == null || identifier.isEmpty()) {
                identifier = UUID.randomUUID().toString()
                PreferencesHelper.writePreference("AppUniqueIdentifier", identifier)
            }
            return identifier
        }

    /**
     * Setting true also starts a fetch at once. Setting false only records the flag, and the fetch
     * itself never clears the flag.
     */
    fun setRefreshNextSession(state: Boolean) {
        refreshNextSession = state
        if (state) refreshNextSession()
    }

    fun shouldRefreshNextSession(): Boolean {
        return refreshNextSession
    }

    fun shouldRefreshSeries(): Boolean {
        return refreshSeries
    }

    fun setRefreshSeries(refreshSeries: Boolean) {
        this.refreshSeries = refreshSeries
    }

    /**
     * Any result that is not a SessionResponse, including an error, clears nextSession. For the
     * session at position 1, the header image load is started with no display target.
     */
    fun refreshNextSession() {
        UserHandler.getNextSession(object : WebserviceResponseHandler {
            override fun handleResponse(
                response: BaseResponse?,
                errorResponse: ErrorResponse?
            ) {
                if (response is SessionResponse) {
                    nextSession = response.session
                    if (nextSession?.position == 1) {
                        GlideApp.with(ReduxLastingApplication.getContext())
                                .load(nextSession?.headerImage)
                                .submit()
                    }
                } else {
                    nextSession = null
                }
            }
        })
    }

    /**
     * Returns a sorted copy, so callers cannot change the cached list.
     */
    fun getMessages(): List<Message> {
        val allMessages = ArrayList<Message>()
        if (messageList.isNotEmpty()) {
            allMessages.addAll(messageList)
        }
        return allMessages.sortedDescending()
    }

    /**
     * Filters the global page-note list by notableId. The result is a new list each time.
     */
    fun getPageNotes(id: Long): List<Note> {
        val pageNotes = ArrayList<Note>()
        if (this.pageNotes.isNotEmpty()) {
            for (note in this.pageNotes) {
                if (note.notableId == id) {
                    pageNotes.add(note)
                }
            }
        }
        return pageNotes
    }

    /**
     * Matches on sessionId among page-type notes only. The notes kept in sessionNotesMap are not
     * consulted.
     */
    fun getSessionNotes(id: Int): List<Note> {
        val pageNotes = ArrayList<Note>()
        if (this.pageNotes.isNotEmpty()) {
            for (note in this.pageNotes) {
                if (note.sessionId == id.toLong()) {
                    pageNotes.add(note)
                }
            }
        }
        return pageNotes
    }

    /**
     * Same filter as getSessionNotes, but matching on seriesId.
     */
    fun getSeriesNotes(id: Int): List<Note> {
        val pageNotes = ArrayList<Note>()
        if (this.pageNotes.isNotEmpty()) {
            for (note in this.pageNotes) {
                if (note.seriesId == id.toLong()) {
                    pageNotes.add(note)
                }
            }
        }
        return pageNotes
    }

    companion object {

        /**
         * Replaced by clearData, which is why shared() must be called again after a reset rather
         * than keeping an old reference.
         */
        private lateinit var dataController: DataController

        const val FOUNDATION_TITLE = "Foundations"
        const val FOUNDATION_POSITION = 1

        /**
         * Creates and registers the instance on the first call. A registration failure is
         * swallowed and the unregistered instance is still returned.
         */
        @JvmStatic
        fun shared(): DataController {
            if (!this::dataController.isInitialized) {
                dataController = DataController()
                try {
                    EventBus.getDefault().register(dataController)
                } catch (ignored: EventBusException) {
                }
            }
            return dataController
        }
    }
}
