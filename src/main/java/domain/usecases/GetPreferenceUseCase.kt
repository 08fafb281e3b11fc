package domain.usecases

import app.prefs.PreferenceStorage
import usecase.SingleShotUseCase

class GetPreferenceUseCase(
  private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, Any?>() {

  /**
   * Takes no input and returns the storage result unchanged as Any?.
   */
  override fun execute(parameters: Unit)= preferenceStorage.getPreference()

}
