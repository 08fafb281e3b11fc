package evbebex

import app.repository2.EvbeBexRepository
import com.garvovel.core.domain.model.EvbeBex
import app.domain.response.BaseLoader

/**
 * Loads one key concept by its id.
 */
class FetchEvbeBexByIdUseCase(
    private val repository: EvbeBexRepository
) : BaseLoader<Long, EvbeBex>() {
    override suspend fun doExecute(input: Long): EvbeBex = repository.fetchEvbeBexById(input)
}
