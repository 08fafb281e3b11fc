/*
 * Extends the common settings screen with a key concepts entry that opens the intro flow, leaving
 * every other action to the base class.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.graphics.drawable.Drawable
import app.cells.models.SettingsItemCell
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.menu.KeyConcept2
import settings.CommonSettingsFragment
import app.util.AppUtils

class SettingsFragment : CommonSettingsFragment() {

    /**
     * Appends to the list it is given and returns that same list, so any entries already in it
     * stay ahead of key concepts.
     */
    override fun buildSettingsItems(
        user: User,
        itemCells: ArrayList<SettingsItemCell<*>>
    ): ArrayList<SettingsItemCell<*>> {
        val keyConcepts = KeyConcept2.KEY_CONCEPTS

        val drawable: Drawable? =
            AppUtils.getDrawableCompat(requireContext(), R.drawable.ic_key_concepts)
        itemCells.add(
            SettingsItemCell(
                keyConcepts,
                getString(R.string.key_concepts_label),
                drawable,
                null,
                null,
                this
            )
        )
        return itemCells
    }

    /**
     * A null action does nothing, not even a call to the base class.
     */
    override fun <T : Enum<T>> onActionClicked(settingsEnum: T?) {
        if (settingsEnum != null) {
            when (settingsEnum) {
                KeyConcept2.KEY_CONCEPTS -> router.navigateToIntro()
                else -> super.onActionClicked(settingsEnum)
            }
        }
    }
}
