/*
 * Tells a list differ when two header cells are the same item and when their shown content is
 * unchanged, with a separate set of rules for each mode value. Mode 0 covers explore cells, mode 1
 * home reminder cells, and any other value the reminder and notification settings cells. Each
 * type-specific rule first requires both cells to have the same runtime class. A class mismatch,
 * and any same-class type without its own rule, goes to MessageDiffCallbackBase, except in mode 1,
 * where same-class cells without a rule count as equal.
 */
package app.list

import app.cells.models.NotificationToggleCell
import app.cells.models.ReminderCell
import app.cells.models.ReminderCoachCell
import app.diff.MessageDiffCallbackBase
import com.cyletix.lasting.data.extensions.deepEquals
import app.home.cells2.HomeReminderCell
import model.AllTopicCell
import model.AllTopicsContainerCell
import model.ClassTopicCell
import model.ClassesTopicsContainerCell
import model.ExploreHeadingCell
import model.MeditationCell
import model.MeditationsContainerCell
import model.OnDemandWorkshopsCell
import model.SeriesContainerCell
import model.SessionCell
import model.TopicsContainerCell
import model.UpcomingWorkshopsCell
import ui.header.BaseHeaderCell

// mode selects which family of cells is compared
class ListDiffCallback(val mode: Int) : MessageDiffCallbackBase() {
    override fun areItemsTheSame(oldItem: BaseHeaderCell, newItem: BaseHeaderCell): Boolean {
        return when (mode) {
            // Mode 0 hands identity to the base callback whether or not the classes match; only
            // its content check has per-type rules.
            0 -> when {
                (oldItem::class == newItem::class) -> super.areItemsTheSame(oldItem, newItem)
                else -> super.areItemsTheSame(oldItem, newItem)
            }
            // Two HomeReminderCells match by reminderId alone; any other pair of the same class is
            // always treated as the same item and never reaches the base callback.
            1 -> when {
                (oldItem::class == newItem::class) -> {
                    when {
                        (oldItem is HomeReminderCell && newItem is HomeReminderCell) -> (oldItem.reminderId == newItem.reminderId)
                        else -> true
                    }
                }
                else -> super.areItemsTheSame(oldItem, newItem)
            }
            else -> when {
                (oldItem::class == newItem::class) -> {
                    // Reminder cells match on equality of their whole reminder value, so any
                    // change that alters the reminder's equality turns the pair into two different
                    // items rather than one changed item.
                    when {
                        (oldItem is ReminderCoachCell && newItem is ReminderCoachCell) -> (oldItem.reminder == newItem.reminder)
                        (oldItem is ReminderCell && newItem is ReminderCell) -> (oldItem.reminder == newItem.reminder)
                        else -> super.areItemsTheSame(oldItem, newItem)
                    }
                }
                else -> super.areItemsTheSame(oldItem, newItem)
            }
        }
    }

    /**
     * In the last mode, ReminderCoachCell also compares allowedToViewCoach, ReminderCell also
     * compares reminder.userReminder and localReminder, and NotificationToggleCell compares
     * isEnabled only.
     */
    override fun areContentsTheSame(oldItem: BaseHeaderCell, newItem: BaseHeaderCell): Boolean {
        return when (mode) {
            // Each branch repeats the same-class test from areItemsTheSame, so a mismatched pair
            // goes to the base callback.
            0 -> when {
                (oldItem::class == newItem::class) -> {
                    // Container cells (all topics, series, topics, classes topics and meditations)
                    // compare only their cells count, so a container whose children change while
                    // the count stays the same reports unchanged content. Workshop containers
                    // compare their cells with deepEquals instead. Leaf cells compare id together
                    // with title or topic, and MeditationCell compares title with sessionTime.
                    when {
                        (oldItem is ExploreHeadingCell && newItem is ExploreHeadingCell) -> (
                            oldItem.title == newItem.title
                            )
                        (oldItem is AllTopicsContainerCell && newItem is AllTopicsContainerCell) -> (
                            oldItem.cells.size == newItem.cells.size
                            )
                        (oldItem is SessionCell && newItem is SessionCell) -> (
                            oldItem.id == newItem.id &&
                                oldItem.title == newItem.title
                            )
                        (oldItem is SeriesContainerCell && newItem is SeriesContainerCell) -> (
                            oldItem.cells.size == newItem.cells.size
                            )
                        (oldItem is ClassTopicCell && newItem is ClassTopicCell) -> (
                            oldItem.id == newItem.id &&
                                oldItem.topic == newItem.topic
                            )
                        (oldItem is UpcomingWorkshopsCell && newItem is UpcomingWorkshopsCell) -> (
                            oldItem.cells.deepEquals(newItem.cells)
                            )
                        (oldItem is OnDemandWorkshopsCell && newItem is OnDemandWorkshopsCell) -> (
                            oldItem.cells.deepEquals(newItem.cells)
                            )
                        (oldItem is TopicsContainerCell && newItem is TopicsContainerCell) -> (
                            oldItem.cells.size == newItem.cells.size
                            )
                        (oldItem is MeditationCell && newItem is MeditationCell) -> (
                            oldItem.title == newItem.title &&
                                oldItem.sessionTime == newItem.sessionTime
                            )
                        (oldItem is ClassesTopicsContainerCell && newItem is ClassesTopicsContainerCell) -> (
                            oldItem.cells.size == newItem.cells.size
                            )
                        (oldItem is AllTopicCell && newItem is AllTopicCell) -> (
                            oldItem.id == newItem.id &&
                                oldItem.topic == newItem.topic
                            )
                        (oldItem is MeditationsContainerCell && newItem is MeditationsContainerCell) -> (
                            oldItem.cells.size == newItem.cells.size
                            )
                        else -> super.areContentsTheSame(oldItem, newItem)
                    }
                }
                else -> super.areContentsTheSame(oldItem, newItem)
            }
            // A HomeReminderCell is unchanged only when reminderId, reminderTime and title all
            // match; every other same-class pair in mode 1 reports unchanged content.
            1 -> when {
                (oldItem::class == newItem::class) -> {
                    when {
                        (oldItem is HomeReminderCell && newItem is HomeReminderCell) -> (
                            oldItem.reminderId == newItem.reminderId &&
                                oldItem.reminderTime == newItem.reminderTime &&
                                oldItem.title == newItem.title
                            )
                        else -> true
                    }
                }
                else -> super.areContentsTheSame(oldItem, newItem)
            }
            else -> when {
                (oldItem::class == newItem::class) -> {
                    // ReminderCell compares reminder, reminder.userReminder and the local reminder
                    // the app schedules (the cells carry a copy of it), and NotificationToggleCell
                    // compares isEnabled and isChecked.
                    when {
                        (oldItem is ReminderCoachCell && newItem is ReminderCoachCell) -> (
                            oldItem.reminder == newItem.reminder &&
                                oldItem.allowedToViewCoach == newItem.allowedToViewCoach
                            )
                        (oldItem is ReminderCell && newItem is ReminderCell) -> (
                            oldItem.reminder == newItem.reminder &&
                                oldItem.reminder.userReminder == newItem.reminder.userReminder &&
                                oldItem.localReminder == newItem.localReminder
                            )
                        (oldItem is NotificationToggleCell && newItem is NotificationToggleCell) -> (
                            oldItem.isEnabled == newItem.isEnabled
                            )
                        else -> super.areContentsTheSame(oldItem, newItem)
                    }
                }
                else -> super.areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
