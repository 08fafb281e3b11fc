package evbebex

import app.repository2.EvbeBexRepository
import com.garvovel.core.domain.model.EvbeBex
import usecase.BaseLoader

/**
 * Loads one key concept by its id.
 */
class FetchEvbeBexByIdUseCase(
    private val repository: EvbeBexRepository
) : BaseLoader<Long, EvbeBex>() {
    override suspend fun load(input: Long): EvbeBex = repository.fetchEvbeBexById(input)
}
