package app.controller

import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.converter.CoachingConverter
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import com.cyletix.lasting.data.extensions.getDateTime
import com.cyletix.lasting.data.messages.responses.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.responses.MessageListResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.data.user_session.responses.UnreadSessionComparisonsResponse
import com.cyletix.lasting.data.user_session.responses.UserSessionResponse
import com.cyletix.lasting.legacy.model.events.BadgeCountEvent
import a00.AnalyticsHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qy.BadgeHelper
import java.util.ArrayList
import java.util.Calendar

/**
 * Keeps the launcher badge at the sum of unread messages, completed sessions and a coaching
 * reminder worth 0 or 1, recomputed on each subscribed response.
 */
class BadgeController() {

    var reminderCount = 0
    var sessionCount = 0
    var messageCount = 0

    /** Clears the three counts (on logout). */
    fun clearData() {
        reminderCount = 0
        sessionCount = 0
        messageCount = 0
    }
    var coachingActive = false

    fun countCompletedSessions(): Int {
        val allSeries = ArrayList(DataController.getInstance().userSeriesById.values)

        // The counter is reset first so repeated calls do not add up.
        sessionCount = 0
        for (series in allSeries) {
            for (sessionId in series.sessionIds) {
                // Session ids are narrowed to Int to key the sessions map. A session counts only
                // if it is in that map and the series holds a completion timestamp for it.
                val session = DataController.getInstance().sessions[sessionId.toLong().toInt()]
                if (session != null) {
                    if (series.completedSessionWithTimestamps[session.id] != null) {
                        sessionCount++
                    }
                }
            }
        }

        return sessionCount
    }

    fun countUnreadMessages(): Int {
        val messages = DataController.getInstance().messages

        messageCount = AnalyticsHolder.countUnread(messages)

        return messageCount
    }

    fun updateBadge() {
        // The reminder adds at most 1, and only when coaching is active and the account is stale.
        reminderCount = if (coachingActive && isAccountStale) 1 else 0

        countCompletedSessions()
        countUnreadMessages()

        // For example, 2 unread messages, 1 reminder and 3 sessions set the badge to 6.
        BadgeHelper.setCount(MainApplication.getAppContext(), messageCount + reminderCount + sessionCount + 0)

        EventBus.getDefault().post(BadgeCountEvent())
    }

    /**
     * MAIN thread mode delivers these handlers on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(messageListResponse: MessageListResponse) {
        updateBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: CoachingResponse?) {
        val reminder = ReminderManager.DailyReflectionFactory.create()

        // This is true whenever a partner is paired; otherwise it falls back to isAccountStale.
        val showPrompt = if (hasPairedPartner()) hasPairedPartner() else isAccountStale
        val shouldShowCoaching = reminder != null && reminder.userReminder != null && reminder.userReminder!!.active
        if (!shouldShowCoaching && !showPrompt) {
            coachingActive = false
            BadgeHelper.setCount(MainApplication.getAppContext(), 0)
        } else {
            // coachingActive becomes true only for an unopened coaching session with an active
            // user reminder. A null response leaves it false.
            val coaching: CoachingSession? = if (response != null) CoachingConverter.fromResponse(response) else null
            if (coaching != null && !coaching.isOpened) {
                val shouldShowCoaching = reminder != null && reminder.userReminder != null && reminder.userReminder!!.active
                if (shouldShowCoaching) {
                    coachingActive = true
                    BadgeHelper.setCount(MainApplication.getAppContext(), 1)
                } else {
                    coachingActive = false
                    BadgeHelper.setCount(MainApplication.getAppContext(), 0)
                }
            } else {
                coachingActive = false
                BadgeHelper.setCount(MainApplication.getAppContext(), 0)
            }
        }

        // updateBadge overwrites the 0 or 1 set above with the full total, which includes the
        // reminder only when coachingActive is true.
        updateBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(getCoachingSessionResponse: GetCoachingSessionResponse) {
        updateBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(seriesResponse: UserSeriesListResponse?) {
        updateBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(seriesResponse: UnreadSessionComparisonsResponse?) {
        updateBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(sessionResponse: UserSessionResponse?) {
        updateBadge()
    }

    companion object {
        lateinit var badgeController: BadgeController

        /** The same singleton as badgeController; null until one exists. */
        @get:JvmName("getInstanceOrNull") var instance: BadgeController?
            get() = if (::badgeController.isInitialized) badgeController else null
            set(value) {
                if (value != null) badgeController = value
            }

        fun getInstance(): BadgeController {
            if (!::badgeController.isInitialized) {
                badgeController = BadgeController()
                try {
                    // Exceptions from register are swallowed, so the instance is returned even if
                    // registration failed.
                    EventBus.getDefault().register(badgeController)
                } catch (e: EventBusException) {
                }
            }
            return badgeController
        }

        fun hasPairedPartner(): Boolean {
            val cachedUser = DataController.getInstance().currentUser

            return cachedUser != null && cachedUser.isPaired
        }

        /**
         * True when no account timestamp is cached and false when it cannot be parsed. Otherwise
         * it becomes true once now passes four o'clock on the day after the timestamp.
         */
        val isAccountStale: Boolean
            get() {
                var afterNoon = true

                val accountTimeStamp = DataController.getInstance().loadCachedObject(String::class.java, "account_timestamp") as String?

                if (accountTimeStamp != null) {
                    val dateTime = accountTimeStamp.getDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    if (dateTime != null) {
                        val now = Calendar.getInstance()

                        val tomorrowAfterNoon = Calendar.getInstance()
                        tomorrowAfterNoon.time = dateTime
                        tomorrowAfterNoon.add(Calendar.DATE, 1)
                        // Calendar.HOUR is the 12-hour field, so the timestamp's AM/PM half is
                        // kept: 9:30 AM gives 4:00 AM the next day, and 3:00 PM gives 4:00 PM.
                        // Milliseconds are not reset.
                        tomorrowAfterNoon.set(Calendar.HOUR, 4)
                        tomorrowAfterNoon.set(Calendar.MINUTE, 0)
                        tomorrowAfterNoon.set(Calendar.SECOND, 0)

                        afterNoon = now.time.after(tomorrowAfterNoon.time)
                    } else {
                        afterNoon = false
                    }
                }

                return afterNoon
            }
    }
}
