package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import yx.l_2

class CheckSessionUseCase(
    private val preferenceStorage: PreferenceStorage,
) : SingleShotUseCase<Unit, Boolean>() {

    override fun execute(params: Unit): Boolean {
        val hasUser = !l_2.k1(preferenceStorage.user)
        val hasToken = !l_2.k1(preferenceStorage.token)

        // Either check passing counts as a session. Only when both fail is the result false.
        return hasUser || hasToken
    }
}
