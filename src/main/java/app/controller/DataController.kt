/*
 * Holds the app's shared data controller, a single instance reached through getInstance() and
 * registered on the EventBus, which inherits its caches from NoteCache. updateUserSeries posts a
 * series addition whose reply arrives by the bus. reset2 tears down all signed-in state: it clears
 * credentials, preferences and caches, cancels the current user's reminder alarms, zeroes the
 * badges, and swaps new instances of QuizAnswerStore and DataController onto the bus. Calls
 * elsewhere that hold an old instance keep that object, while getInstance() hands out the
 * replacement.
 */
package app.controller

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.recyclerview.widget.RetrofitCalls
import app.api.ApiClient
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.requests.UserSeriesRequest
import com.cyletix.lasting.data_source.remote.user_series.UserSeriesApiService
import com.cyletix.lasting.legacy.util.AlarmReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import qy.BadgeHelper
import storage.DimensionUtils
import java.util.ArrayList

/**
 * Inherits seriesList, the id-keyed maps, the loaded flag and saveCachedObject from NoteCache, and
 * reset2 empties them.
 */
class DataController : NoteCache() {

    /** A local premium override; nothing in the program sets it, so the user's own premium flag decides. */
    var forcePremium = false

    /**
     * Adds the series to the user's series (POST user_series). The answer comes back on the event
     * bus, where onSuccessResponse(UserSeriesResponse) caches it.
     */
    fun updateUserSeries(seriesId: Long, sessionPosition: Int, seriesName: String?) {
        // Retrofit builds a fresh service proxy on each call, and the body carries seriesId
        // wrapped in UserSeriesRequest.UserSeries.
        RetrofitCalls.enqueue(null, ApiClient.retrofit.create(UserSeriesApiService::class.java)
            .addUserSeries(UserSeriesRequest(UserSeriesRequest.UserSeries(seriesId))))
    }
    /** Whether a subscription was bought on this device; false until a purchase sets it. */
    var isPremium = false

    /** The user's next session (users/next_session), as last fetched. */
    var nextSession: Session? = null

    /** Keeps the next session in the session cache as well. */
    fun saveNextSession(session: Session?) {
        // A null session is skipped, so the session cache never gets a null entry.
        if (session != null) putSession(session)
    }

    /**
     * Wipes everything tied to the signed-in user so the next sign-in starts from empty state.
     */
    fun reset2() {
        val application = MainApplication.getAppContext() as MainApplication
        application.authStore.token = null
        application.authStore.saveUser(null)
        val edit = application.getSharedPreferences("lasting", Context.MODE_PRIVATE).edit()
        edit.putBoolean("express_login_allowed", false)
        edit.apply()
        (MainApplication.getAppContext() as MainApplication).tracker.reset()
        // This loop runs before the caches are cleared below, so seriesList still holds the ids
        // needed to build each series_tooltip_<id> key, for example series_tooltip_7.
        if (seriesList.isNotEmpty()) {
            for (series in seriesList) {
                val name = "series_tooltip_" + series.id
                val editor = MainApplication.getAppContext().getSharedPreferences("lasting", Context.MODE_PRIVATE).edit()
                editor.remove(name)
                editor.apply()
            }
        }
        // Empties the inherited caches along with the loaded flag and the current session, so
        // nothing from the previous user stays in memory.
        seriesById.clear()
        userSessionById.clear()
        userSeriesById.clear()
        sessionById.clear()
        // Copies the already cleared values and discards the copy
        ArrayList(userSeriesById.values).clear()
        pendingMessages.clear()
        currentSession = null
        sessions.clear()
        keyConceptById.clear()
        loaded = false
        // Writes null under these cache keys, while the DimensionUtils calls below remove their
        // keys outright.
        saveCachedObject("SHOW_PARTNER_NOTIFICATION_7DAYS_KEY", null)
        saveCachedObject("SHOW_PARTNER_NOTIFICATION_7DAYS_SHOWN_KEY", null)
        saveCachedObject("SHOW_PARTNER_NOTIFICATION_ONCE_KEY", null)
        saveCachedObject("SHOW_PARTNER_PAIRING_ONCE_KEY", null)
        saveCachedObject("Events", null)
        saveCachedObject("show_rate_app_preference_key", null)
        saveCachedObject("account_timestamp", null)
        saveCachedObject("numKeyConceptsSeen", null)
        saveCachedObject("session_complete_got_it_seen", null)
        DimensionUtils.removeCachedObject("show_premium_preference_key")
        DimensionUtils.removeCachedObject("complete_rate_app_preference_key")
        DimensionUtils.removeCachedObject("first_session_tooltip")
        DimensionUtils.removeCachedObject("other_session_tooltip")
        DimensionUtils.removeCachedObject("user")
        DimensionUtils.removeCachedObject("FireBaseToken");
        (MainApplication.getAppContext() as MainApplication).settingsStore.clearPreferences()
        // Unregisters the old quiz store before registering a fresh one, so bus events reach only
        // the empty store.
        val instance = QuizAnswerStore.getInstance()
        EventBus.getDefault().unregister(instance)
        QuizAnswerStore.instance = QuizAnswerStore()
        EventBus.getDefault().register(QuizAnswerStore.instance)
        val reminderController = ReminderController.getInstance()
        val reminderWrapper = reminderController.wrapper
        if (reminderWrapper != null) {
            val dataController = getInstance()
            val currentUser = dataController.currentUser
            if (currentUser != null) {
                // Reminders are keyed by the user id converted to Int, so user 42L looks up entry
                // 42, and a missing entry gives an empty list.
                val set = reminderWrapper.reminderMap[currentUser.id.toInt()]
                val reminders = set?.toList() ?: emptyList()
                if (reminders.isNotEmpty()) {
                    for (localReminder in reminders) {
                        val localReminder2 = reminders.find { it.id == localReminder.id }
                        if (localReminder2 != null) {
                            val context = MainApplication.getAppContext()
                            val receiver = ComponentName(context, AlarmReceiver::class.java)
                            // Disables the manifest AlarmReceiver without killing the app, so it
                            // stops receiving broadcasts once reminders are gone.
                            context.packageManager.setComponentEnabledSetting(
                                receiver,
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP
                            )
                            val i = Intent(context, AlarmReceiver::class.java)
                            // FLAG_IMMUTABLE exists from API 23 (M), hence the version check
                            // before adding it.
                            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The request code is the reminder id, so this yields the
                                // PendingIntent for that code and intent, which the two cancel
                                // calls below use.
                                PendingIntent.getBroadcast(
                                    context,
                                    localReminder2.id.toInt(),
                                    i,
                                    PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE)
                            } else {
                                PendingIntent.getBroadcast(context,
                                                           localReminder2.id.toInt(),
                                                           i,
                                                           PendingIntent.FLAG_UPDATE_CURRENT)
                            }
                            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            // AlarmManager.cancel drops any alarm that matches the intent, and
                            // pendingIntent.cancel then invalidates the intent itself.
                            am.cancel(pendingIntent)
                            pendingIntent.cancel()
                        }
                    }
                    // Runs once after the loop, and only when the user had reminders, to store the
                    // reminder state.
                    reminderController.saveLocalReminders()
                }
            }
        }

        val badgeController = BadgeController.getInstance()
        badgeController.sessionCount = 0
        badgeController.messageCount = 0
        badgeController.reminderCount = 0

        // After the zeroing above, the launcher badge gets 0 + 0 + 0 = 0.
        BadgeHelper.setCount(MainApplication.getAppContext(), badgeController.messageCount + badgeController.reminderCount + badgeController.sessionCount)

        // Clears every key in the "lasting" preferences file, including express_login_allowed and
        // the tooltip keys handled above.
        MainApplication.getAppContext().getSharedPreferences("lasting", Context.MODE_PRIVATE).edit().clear().apply()
        // Swaps the singleton: the old instance leaves the bus, and a new empty one is stored and
        // registered, so later getInstance() calls return it.
        EventBus.getDefault().unregister(dataController)
        dataController = DataController()
        EventBus.getDefault().register(dataController)
    }

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, which is
         * why instance and getInstance() check isInitialized first.
         */
        lateinit var dataController: DataController

        /** The same singleton as dataController; null until one exists. */
        @get:JvmName("getInstanceOrNull") var instance: DataController?
            get() = if (::dataController.isInitialized) dataController else null
            set(value) {
                // Assigning null is ignored, so the stored singleton is never cleared this way.
                if (value != null) dataController = value
            }

        @Synchronized
        fun getInstance(): DataController {
            // The instance is created lazily on the first call, by one thread at a time.
            if (!::dataController.isInitialized) {
                dataController = DataController()
                // EventBus.register can throw EventBusException, for example for a class with no
                // @Subscribe methods, and it is caught so the instance is still returned.
                try {
                    // The isRegistered check keeps a second register from happening for the same
                    // object.
                    if (!EventBus.getDefault().isRegistered(dataController)) {
                        EventBus.getDefault().register(dataController)
                    }
                } catch (e: EventBusException) {
                }
            }
            return dataController
        }
    }

    /** The shared controller as the bindings and listeners reach it. */
    object DataControllerHolder {
        @JvmStatic
        fun getInstance(): DataController = DataController.getInstance()
    }
}
