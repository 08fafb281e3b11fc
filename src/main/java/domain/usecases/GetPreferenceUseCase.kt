package domain.usecases

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetPreferenceUseCase(
  private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, String>() {

  /**
   * Takes no input and returns the stored draft message.
   */
  override fun execute(parameters: Unit)= preferenceStorage.getDraftMessage()

}
