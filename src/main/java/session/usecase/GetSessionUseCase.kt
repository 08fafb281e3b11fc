package session.usecase

import app.repository.single.SingleRepository
import base.BaseLoader
import com.garvovel.core.domain.model.Session

class GetSessionUseCase(
    private val repository: SingleRepository
) : BaseLoader<Long, Session>() {
    /**
     * The Long input is passed unchanged as the id to fetchSingleById.
     */
    override suspend fun invoke(input: Long) = repository.fetchSingleById(input)
}
