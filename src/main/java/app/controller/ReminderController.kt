/*
 * Builds the ordered remindersById map from a reminder list response. The EventBus handler sorts
 * reminders by position. groupRemindersByCategory then groups them by category, orders the groups,
 * flattens them and rebuilds the map with the daily reflection entry first. getInstance creates
 * the single instance and registers it with the default EventBus so that the handler runs.
 */
package app.controller

import android.os.Build
import com.cyletix.lasting.data.reminders.converter.RemindersConverter
import com.cyletix.lasting.data.reminders.responses.ReminderListResponse
import com.garvovel.core.domain.model.Reminder
import java.util.Comparator
import java.util.LinkedList
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReminderController : ReminderManager() {
    /**
     * Orders reminders by ascending position; it is used to sort the incoming list before
     * grouping.
     */
    class ReminderPositionComparator : Comparator<Reminder> {
        override fun compare(o1: Reminder, o2: Reminder): Int {
            return o1.position.compareTo(o2.position)
        }
    }

    fun groupRemindersByCategory(reminders: List<Reminder>?) {
        if (reminders == null) return
        val map: MutableMap<String, ArrayList<Reminder>> = HashMap()
        val groupedReminders: Map<String, List<Reminder>>
        // On API 24 and above, grouping uses streams keyed by ReminderCategoryGetter; older
        // versions group by reminder.category. Both drop reminders whose key is null, and each
        // group keeps input order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            groupedReminders = reminders.stream().filter { reminder: Reminder -> ReminderCategoryGetter(reminder) != null }.collect(Collectors.groupingBy { reminder: Reminder -> ReminderCategoryGetter(reminder)!! })
        } else {
            for (reminder in reminders) {
                val category = reminder.category
                if (category != null) {
                    var container = map[category]
                    // A list is created on a category's first reminder and stored back after each
                    // add.
                    if (container == null) container = ArrayList()
                    container.add(reminder)
                    map[category] = container
                }
            }
            groupedReminders = map
        }

        //Sort groups
        val sourceMap: MutableMap<String, List<Reminder>> = linkedMapOf()
        // Groups are sorted by the position of their first reminder and copied into a linked map,
        // so the flatten step below follows that order.
        val list: MutableList<Map.Entry<String, List<Reminder>>> = LinkedList(groupedReminders.entries)
        list.sortWith(app.controller.ReminderPositionComparator<Map.Entry<String, List<Reminder>>>())
        for ((key, value) in list) {
            sourceMap[key] = value
        }
        val orderedGroups = LinkedHashMap(sourceMap)

        //Flatten group items
        val groupRemindersList = ArrayList<Reminder>()
        // Concatenates the groups in map order. Input sorted as B(Y, pos 1), A(X, pos 2), C(X, pos
        // 3) gives X:[A, C] and Y:[B], so each group keeps position order.
        for ((_, value) in orderedGroups) {
            val groupReminders = value
            groupRemindersList.addAll(groupReminders)
        }
        // A new map replaces the old one on each call, so reminders missing from this list
        // disappear. The daily reflection goes in first so it leads iteration order; a reminder
        // with id 0 would replace its value but keep that first slot.
        remindersById = LinkedHashMap()
        val dailyReflection = ReminderManager.DailyReflectionFactory.create()
        if (dailyReflection != null) {
            remindersById.put(0L, dailyReflection) // 0 is a flag for daily reflection
        }
        for (reminder in groupRemindersList) {
            remindersById.put(reminder.id, reminder)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: ReminderListResponse?) {
        val userReminders = RemindersConverter.fromResponse(response)
        // A null or empty result leaves remindersById as it was.
        if (userReminders != null && !userReminders.isEmpty()) {
            DataController.getInstance().currentUser
            groupRemindersByCategory(userReminders.sortedWith(ReminderPositionComparator()))
        }
    }

    //region Singleton
    companion object {
        @get:JvmName("getInstanceOrNull") var instance: ReminderController? = null

        /**
         * Lazily creates the instance and registers it so that onSuccessResponse receives events.
         * An EventBusException from registering is ignored.
         */
        fun getInstance(): ReminderController {
            if (instance == null) {
                instance = ReminderController()
                try {
                    EventBus.getDefault().register(instance)
                } catch (ignored: EventBusException) {
                }
            }
            return instance!!
        }
    }
    //endregion
}
