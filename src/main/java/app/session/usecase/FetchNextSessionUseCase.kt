/*
 * Single-shot use case that logs the request and delegates straight to the session repository for
 * the next session, passing through its nullable result.
 */
package app.session.usecase

import app.util.getSimpleClassName
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionRepository
import timber.log.Timber
import app.usecase.SingleShotUseCase
class FetchNextSessionUseCase(private val sessionRepository: SessionRepository) : SingleShotUseCase<Unit, Session?>() {

    override fun execute(parameters: Unit): Session? {

        Timber.tag(this.getSimpleClassName())
            .i("Fetching next session")

        return sessionRepository.fetchNextSession()
    }
}
