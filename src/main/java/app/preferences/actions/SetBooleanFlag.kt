/*
 * Writes the given Boolean as the first-purchase-tracked flag that FetchFirstPurchaseInfo reads
 * back.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class SetBooleanFlag(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Boolean, Unit>() {
    override fun execute(parameters: Boolean) {
        preferenceStorage.setFirstPurchasedTracked(parameters)
    }
}
