/*
 * Marks a session complete through the remote repository alone, leaving the local cache untouched,
 * and passes the repository's result back untyped.
 */
package welterio.usecase

import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest
import app.usecase.SingleShotUseCase

class CompleteUserSeriesUseCase(
    private val repository: UserSeriesRepository
) : SingleShotUseCase<CompleteUserSeriesRequest, Any>() {
    override fun execute(parameters: CompleteUserSeriesRequest): Any {
        return repository.completeSession(parameters)
    }
}
