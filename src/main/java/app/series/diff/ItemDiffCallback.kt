/*
 * Tells a list differ whether two entries are the same item and whether their shown content
 * changed. kind picks the item type: 0 compares activity items, and any other value compares key
 * concept cells.
 */
package app.series.diff

import androidx.recyclerview.widget.DiffUtil
import app.cells.models.KeyConceptCell
import app.items.ActivityItemModel

class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Every item must be of the type that kind selects, or the cast throws. Activity items match
     * on id, position and title together.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

        return when (kind) {
            0 -> {

                (oldItem as ActivityItemModel).id == (newItem as ActivityItemModel).id
                    && oldItem.position == newItem.position
                    && oldItem.title == newItem.title
                    && ActivityItemModel::class == ActivityItemModel::class
            }
            else -> {
                ((oldItem as KeyConceptCell).keyConcept == (newItem as KeyConceptCell).keyConcept) && KeyConceptCell::class == KeyConceptCell::class
            }
        }


    }

    /**
     * Activity items count as the same item when their ids match, so a moved or retitled one is
     * reported as changed rather than replaced.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                (oldItem as ActivityItemModel).id == (newItem as ActivityItemModel).id
                    && ActivityItemModel::class == ActivityItemModel::class
            }
            else -> {
                ((oldItem as KeyConceptCell).keyConcept == (newItem as KeyConceptCell).keyConcept) && KeyConceptCell::class == KeyConceptCell::class
            }
        }
    }

}
